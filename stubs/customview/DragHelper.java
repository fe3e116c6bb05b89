// Stand-in for the view drag helper: settling moves position towards target by step.
package customview;

public class DragHelper {
    public int position, target, step = 1;

    public boolean continueSettling() {
        int d = target - position;
        if (d == 0) {
            return false;
        }
        position += Math.abs(d) <= step ? d : Integer.signum(d) * step;
        return position != target;
    }
}
