/*
 * Registration that holds a ListenerHolder for StatusResult and rejects a null holder up front.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class ListenerRegistration2 extends RegistrationBase {
    public ListenerHolder<StatusResult> listener;

    public ListenerRegistration2(ListenerHolder<StatusResult> listener) {
        // checkArgument throws IllegalArgumentException with this message when the holder is null.
        Preconditions.checkArgument(listener != null, "listener can't be null.");
        this.listener = listener;
    }
}
