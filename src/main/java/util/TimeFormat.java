/*
 * Turns millisecond counts into time strings and integers into decimal text for display.
 */
package util;

import java.util.Locale;

public final class TimeFormat {
    /**
     * Fixed-width HH:MM:SS.mmm, so two results compare as strings; a negative value gets a leading
     * minus.
     */
    public static String formatTime(int ms) {
        // Casting to long before abs keeps Integer.MIN_VALUE from staying negative. For 61001,
        // hours 0, minutes 1, seconds 1 and millis 1 give 00:01:01.001.
        long t = Math.abs((long) ms);
        return String.format(Locale.US, "%s%02d:%02d:%02d.%03d", ms < 0 ? "-" : "",
                t / 3600000, t / 60000 % 60, t / 1000 % 60, t % 1000);
    }

    /**
     * Plain decimal text, for example 128 gives "128".
     */
    public static String formatValue(int value) {
        return String.valueOf(value);
    }
}
