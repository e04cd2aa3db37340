package unnamed;

import android.animation.Animator;
import android.widget.CheckBox;

/**
 * A check box with the state it is to take and the animator to start after it (CheckAnimationListener
 * applies the state when the previous animation ends).
 */
public final class CheckController {
    public final CheckBox checkBox;
    public final Animator animator;
    public boolean checked;

    public CheckController(CheckBox checkBox, Animator animator) {
        this.checkBox = checkBox;
        this.animator = animator;
    }
}
