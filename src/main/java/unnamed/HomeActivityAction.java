/*
 * Deferred no-argument action that, when invoked, asks the captured HomeActivity to show the
 * captured fragment with the captured message and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import pl.zalroto.dynoroad.home.HomeActivity;

public final class HomeActivityAction extends Lambda implements Function0 {
   public HomeActivityAction(HomeActivity activity, BaseHomeFragment<?> target, String message) {
      super(0);
      this.activity = activity;
      this.target = target;
      this.message = message;
   }

   @Override
   public Object invoke() {
      this.activity.showFragment(this.target, this.message);
      return Unit.INSTANCE;
   }

   public final HomeActivity activity;
   public final BaseHomeFragment<?> target;
   public final String message;
}
