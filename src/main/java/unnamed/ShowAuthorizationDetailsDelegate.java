package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import pl.zalroto.dynoroad.home.HomeActivity;

/**
 * HomeActivity's ::updateAuthorizationState as a function object (IgnoreAuthorizationStateFunction's
 * counterpart): set as the authorization-state delegate while the authorization details are shown.
 */
public final class ShowAuthorizationDetailsDelegate extends FunctionReferenceImpl implements OneArgCallback {

    public ShowAuthorizationDetailsDelegate(HomeActivity activity) {
        super(1, activity, HomeActivity.class, "updateAuthorizationState", "updateAuthorizationState(I)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        ((HomeActivity) this.receiver).updateAuthorizationState(((Number) object).intValue());
        return Unit.INSTANCE;
    }
}
