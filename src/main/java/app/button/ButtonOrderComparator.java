/*
 * Orders MaterialButtons of one toggle group. A button whose u flag is false comes before one
 * where it is true. Then an unpressed button comes before a pressed one. Remaining ties fall back
 * to each button's child index in parentGroup, so any two distinct children of that group get a
 * definite order.
 */
package app.button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator<MaterialButton> {
    public final MaterialButtonToggleGroup parentGroup;

    public ButtonOrderComparator(MaterialButtonToggleGroup parentGroup) {
        this.parentGroup = parentGroup;
    }

    @Override
    public int compare(MaterialButton buttonA, MaterialButton buttonB) {
        int resultCompareBool = Boolean.valueOf(buttonA.u).compareTo(buttonB.u);
        if (resultCompareBool != 0) {
            return resultCompareBool;
        }

        resultCompareBool = Boolean.valueOf(buttonA.isPressed()).compareTo(buttonB.isPressed());
        if (resultCompareBool != 0) {
            return resultCompareBool;
        }

        return Integer.valueOf(parentGroup.indexOfChild(buttonA))
                .compareTo(parentGroup.indexOfChild(buttonB));
    }
}
