/*
 * Holds a SharedPreferences and its editor in one pair of public, unset fields.
 */
package app.player;

import android.content.SharedPreferences;

/**
 * Holds the tool preferences and their editor.
 */
public final class ToolPreferences {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
}
