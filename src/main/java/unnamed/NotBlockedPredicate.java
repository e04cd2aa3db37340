/*
 * Reactive filter that passes a device status only when one is present and its auth expiry is not
 * positive.
 */
package unnamed;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;

public final class NotBlockedPredicate implements Predicate {
    public static final NotBlockedPredicate INSTANCE = new NotBlockedPredicate();

    @Override
    public final boolean test(Object item) {
        Optional<StatusPacket> optional = ((HwAuthController.LastDeviceStatus) item).optionalStatus;
        // Example: authExpireS 0 passes, 30 is rejected, and an empty status is rejected.
        return optional.isPresent() && !(optional.get().authExpireS > 0);
    }
}
