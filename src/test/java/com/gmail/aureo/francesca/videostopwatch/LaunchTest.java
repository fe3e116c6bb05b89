package com.gmail.aureo.francesca.videostopwatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity as the launcher does and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchShowsVersionAndPenValuesAndOpensThePicker() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
        assertEquals("Video Stopwatch ver. 1.0", activity.versionText.getText().toString());
        assertEquals("50", activity.penWidthText.getText().toString());
        assertEquals("255", activity.penAlphaText.getText().toString());
        // The launch itself has already asked for a video, so the picker intent is waiting in the
        // shadow.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());
    }

    /**
     * Walks the view tree depth first. A view that is not shown is skipped along with its
     * children. A TextView, which includes buttons, is printed and not descended into.
     */
    static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("screen: " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
