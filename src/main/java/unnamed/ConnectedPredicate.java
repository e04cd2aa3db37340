/*
 * Passes only authorization results that carry an error, by testing whether optionalError is
 * present.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ConnectedPredicate implements Predicate {
    public static final ConnectedPredicate INSTANCE = new ConnectedPredicate();

    @Override
    public final boolean test(Object obj) {
        // Any other object type throws ClassCastException.
        return ((HwAuthController.ServiceAuthorizationResult) obj).optionalError.isPresent();
    }
}
