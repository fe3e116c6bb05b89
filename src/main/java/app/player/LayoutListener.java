/*
 * Reacts to global layout passes for one of several owners, chosen by kind. It refits the video
 * and ad banner of a MainActivity. It keeps cascading and standard menu popups and a spinner
 * dropdown in line with their anchors, or dismisses them when the anchor is gone. It also opens an
 * AppCompatSpinner popup once. The owner must match the type its kind casts to.
 */
package app.player;

import android.view.View;
import android.view.ViewTreeObserver;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;

import java.util.ArrayList;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.StandardMenuPopup;
import viewcompat.ViewAttachHelper;
import widget.AppCompatSpinner;
import widget.ListPopupWindow;
import widget.SpinnerDropdownPopup;
import widget.TextDirectionHelper;
import widget.ViewTreeObserverCompat;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public LayoutListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) owner;
                // The video is refitted only while a banner reload is pending and a video is
                // prepared.
                if (activity.layoutState == MainActivity.AD_RELOAD_ON_CONFIG || activity.layoutState == MainActivity.AD_RELOAD_ON_PAUSE) {
                    if (activity.playState != MainActivity.VIDEO_STOP) {
                        activity.fitVideoToView();
                    }
                }
                // setupAdBanner runs on every layout pass, whatever the layout or play state.
                activity.setupAdBanner();
                break;
            case 1:
                CascadingMenuPopup cascadingPopup = (CascadingMenuPopup) owner;
                if (cascadingPopup.isShowing()) {
                    ArrayList<CascadingMenuInfo> showingMenus = cascadingPopup.showingMenus;
                    // The menus track their anchor only when the first window is non-modal; modal
                    // ones are left as shown.
                    if (showingMenus.size() > 0 && !showingMenus.get(0).window.modal) {
                        View anchor = cascadingPopup.shownAnchorView;
                        // An anchor that is gone or no longer shown dismisses the whole cascade;
                        // otherwise each window is shown again so it follows the anchor's new
                        // position.
                        if (anchor == null || !anchor.isShown()) {
                            cascadingPopup.dismiss();
                        } else {
                            for (CascadingMenuInfo popup : showingMenus) {
                                popup.window.show();
                            }
                        }
                    }
                }
                break;
            case 2:
                StandardMenuPopup standardPopup = (StandardMenuPopup) owner;
                if (standardPopup.isShowing()) {
                    ListPopupWindow popupInternal = standardPopup.popup;
                    // Same rule as the cascading case, applied to a single popup window.
                    if (!popupInternal.modal) {
                        View anchorView = standardPopup.shownAnchorView;
                        if (anchorView == null || !anchorView.isShown()) {
                            standardPopup.dismiss();
                        } else {
                            popupInternal.show();
                        }
                    }
                }
                break;
            case 3:
                AppCompatSpinner spinner = (AppCompatSpinner) owner;
                // The popup is shown only if it is not already showing, and then the listener
                // removes itself, so this kind acts on the first layout pass alone.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = TextDirectionHelper.getTextDirection(spinner);
                    int textAlignment = TextDirectionHelper.getTextAlignment(spinner);
                    spinner.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver observer = spinner.getViewTreeObserver();
                if (observer != null) {
                    ViewTreeObserverCompat.removeOnGlobalLayoutListener(observer, this);
                }
                break;
            default:
                SpinnerDropdownPopup listPopupWindow = (SpinnerDropdownPopup) owner;
                View spinnerView = listPopupWindow.spinner;
                // getGlobalVisibleRect also fills visibleRect; a false result means the spinner
                // has no visible area on screen, and the popup is dismissed just as for a detached
                // spinner.
                if (!ViewAttachHelper.isAttachedToWindow(spinnerView) || !spinnerView.getGlobalVisibleRect(listPopupWindow.visibleRect)) {
                    listPopupWindow.dismiss();
                } else {
                    // The width is recomputed before showing again, so the popup matches the
                    // spinner after the layout change.
                    listPopupWindow.computeContentWidth();
                    listPopupWindow.show();
                }
        }
    }
}
