/*
 * Function0 that pops the back stack of the held HomeActivity's support fragment manager and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class HomeActivityTask extends Lambda implements Function0 {
    public final HomeActivity activity;

    public HomeActivityTask(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public Object invoke() {
        this.activity.popBackStack(this.activity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
