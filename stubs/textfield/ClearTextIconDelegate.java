// Stand-in for the text field's clear-text icon: records whether it is shown and how often it animated.
package textfield;

public class ClearTextIconDelegate {
    public boolean iconShown;
    public int animations;

    public void animateIcon(boolean show) {
        iconShown = show;
        animations++;
    }
}
