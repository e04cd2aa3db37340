/*
 * Callback object bound to a HomeActivity under the label ignoreAuthorizationState, taking an int
 * state and returning Unit. Its invoke only unboxes the argument and checks that the activity is
 * non-null.
 */
package unnamed;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReferenceImpl;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class IgnoreAuthorizationStateFunction extends FunctionReferenceImpl implements OneArgCallback {

    public IgnoreAuthorizationStateFunction(HomeActivity activity) {
        super(1, activity, HomeActivity.class, "ignoreAuthorizationState", "ignoreAuthorizationState(I)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        ((Number) object).intValue();
        HomeActivity activity = (HomeActivity) this.receiver;
        int state = HomeActivity.AUTHORIZATION_STATE;
        Objects.requireNonNull(activity);
        return Unit.INSTANCE;
    }
}
