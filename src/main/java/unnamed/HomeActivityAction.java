package unnamed;

import pl.zalroto.dynoroad.home.HomeActivity;

/**
 * Deferred call that shows the target fragment with the message and returns the unit value.
 */
public final class HomeActivityAction extends LambdaBase implements Callback0 {
   public HomeActivityAction(HomeActivity activity, BaseHomeFragment<?> target, String message) {
      super(0);
      this.activity = activity;
      this.target = target;
      this.message = message;
   }

   @Override
   public Object invoke() {
      this.activity.showFragment(this.target, this.message);
      return UnitValue.INSTANCE;
   }

   public final HomeActivity activity;
   public final BaseHomeFragment<?> target;
   public final String message;
}
