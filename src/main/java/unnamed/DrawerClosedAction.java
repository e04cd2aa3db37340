/*
 * Wraps a bound reference to HomeActivity.onNavigationDrawerClosed as a no-argument function;
 * invoke requires the bound activity to be non-null and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class DrawerClosedAction extends TypedFieldHolder implements Function0 {
    public DrawerClosedAction(HomeActivity homeActivity) {
        // Passes arity 0, the receiver, and the method's name and JVM signature to the base
        // holder.
        super(0, homeActivity, HomeActivity.class, "onNavigationDrawerClosed", "onNavigationDrawerClosed()V", 0);
    }

    @Override
    public Object invoke() {
        HomeActivity homeActivity = (HomeActivity) this.receiver;
        Objects.requireNonNull(homeActivity);
        return Unit.INSTANCE;
    }
}
