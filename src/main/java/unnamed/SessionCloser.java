/*
 * No-argument Kotlin lambda that pops the top entry from the back stack of the
 * SaveVehicleDataFragment's parent FragmentManager and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionCloser extends Lambda implements Function0 {
    public final SaveVehicleDataFragment fragment;

    public SessionCloser(SaveVehicleDataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // popBackStack is asynchronous, so the pop takes effect when the manager next runs its
        // pending transactions.
        this.fragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
