/*
 * Transition listener whose five callbacks all do nothing. Subclasses can extend it and override
 * only the callbacks they need.
 */
package unnamed;

import androidx.transition.Transition;

public class EmptyTransitionListener implements Transition.TransitionListener {
   @Override
   public void onTransitionCancel(Transition transition) {
   }

   @Override
   public void onTransitionEnd(Transition transition) {
   }

   @Override
   public void onTransitionPause(Transition transition) {
   }

   @Override
   public void onTransitionStart(Transition transition) {
   }

   @Override
   public void onTransitionResume(Transition transition) {
   }
}
