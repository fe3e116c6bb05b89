/*
 * Supplies accessibility info for four kinds of widget through one delegate class, with kind
 * choosing the branch and target cast to the matching type in each. Each branch first lets the
 * View.AccessibilityDelegate held in a fill the node. It then overrides or adds fields, so
 * platform defaults stay unless a branch replaces them.
 */
package app.button;

import M.i_2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.gmail.aureo.francesca.videostopwatch.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import u0.k_2;

public final class ToggleAccessibilityDelegate extends L.c_2 {
    // 0: toggle group, 1: checkable image button, 2: navigation item, other: date picker toggle
    public final int kind;
    public final Object target;

    public ToggleAccessibilityDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        switch (kind) {
            case 1:
                super.c(host, event);
                event.setChecked(((CheckableImageButton) target).j);
                break;
            case 0:
            case 2:
            default:
                super.c(host, event);
                break;
        }
    }

    @Override
    public void d(View host, i_2 info) {
        View.AccessibilityDelegate delegate = a;
        switch (kind) {
            case 1:
                AccessibilityNodeInfo nodeInfo = info.a;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                CheckableImageButton button = (CheckableImageButton) target;
                nodeInfo.setCheckable(button.k);
                nodeInfo.setChecked(button.j);
                break;
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, info.a);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                // For example, children [button passing c, button failing c, a non-button view,
                // host] give index 1, since only the first is counted.
                int index = -1;
                int i = 0;
                // Position among the counted buttons before this one, -1 if not found
                if (host instanceof MaterialButton) {
                    for (int position = 0; position < group.getChildCount(); position++) {
                        if (group.getChildAt(position) == host) {
                            index = i;
                            break;
                        }
                        if (group.getChildAt(position) instanceof MaterialButton) {
                            if (group.c(position)) {
                                i++;
                            }
                        }
                    }
                }
                MaterialButton button2 = (MaterialButton) host;
                // The host's u flag and its computed index are passed through k_2.v and set on the
                // node with info.g.
                info.g(
                        k_2.v(
                                button2.u,
                                0,
                                1,
                                index, 1));
                break;
            case 2:
                AccessibilityNodeInfo itemInfo = info.a;
                delegate.onInitializeAccessibilityNodeInfo(host, itemInfo);
                NavigationMenuItemView item = (NavigationMenuItemView) target;
                // Only checkability comes from the item's D_3 flag; the checked state keeps the
                // delegate default.
                itemInfo.setCheckable(item.D_3);
                break;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, info.a);
                j_2 picker = (j_2) target;
                // The label depends on whether picker.i0 is visible: visible gives
                // date_input_to_text, otherwise date_input_to_calendar, both read from the
                // picker's resources.
                info.h(picker.i0.getVisibility() == View.VISIBLE ? (
                                picker.w().getResources().getString(R.string.date_input_to_text)) :
                        (picker.w().getResources().getString(R.string.date_input_to_calendar)));
                break;
        }
    }
}
