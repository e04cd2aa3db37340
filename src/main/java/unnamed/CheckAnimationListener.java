/*
 * When an animation ends, copies the controller's checked flag onto its check box and then starts
 * the controller's animator, so the box changes before that animation begins.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CheckAnimationListener extends AnimatorListenerAdapter {
   public final CheckController owner;

   @Override
    public void onAnimationEnd( Animator animation) {
      CheckController controller = owner;
      controller.checkBox.setChecked(controller.checked);
      this.owner.animator.start();
   }


   public CheckAnimationListener(CheckController owner) {
      super();
      this.owner = owner;
   }
}
