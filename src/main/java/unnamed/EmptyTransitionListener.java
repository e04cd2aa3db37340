package unnamed;

public class EmptyTransitionListener implements SceneTransition.Listener {
   @Override
   public void onTransitionCancel(SceneTransition transition) {
   }

   @Override
   public void onTransitionEnd(SceneTransition transition) {
   }

   @Override
   public void onTransitionPause(SceneTransition transition) {
   }

   @Override
   public void onTransitionStart(SceneTransition transition) {
   }
}
