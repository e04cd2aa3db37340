/*
 * A zero-argument Kotlin lambda whose kind selects what it does to its HwCommandSequence owner:
 * kind 0 invokes the owner's string callback with a fixed message, and kind 1 passes the owner's
 * label to its command dispatcher and keeps the returned handle in the owner's cancelable field.
 * Both branches return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressRequestTask extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public AddressRequestTask(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 reports the failure, kind 1 starts the request for the stored address
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 failureCallback = ((HwCommandSequence) this.owner).stringCallback;
                // A null field here is an unset lateinit property, so Kotlin's
                // uninitialized-property exception is thrown instead of calling through null.
                if (failureCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFailureCallback");
                    throw null;
                }
                failureCallback.invoke("no data?!");
                break;
            case 1:
                HwCommandSequence sequence = (HwCommandSequence) this.owner;
                CommandDispatcher commandDispatcher = sequence.carDataExecutor;
                String str = sequence.label;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAddress");
                    throw null;
                }
                sequence.cancelable = commandDispatcher.startCommand(str, new CarDataSuccessCallback(sequence), new CarDataFailureCallback(sequence));
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
        return Unit.INSTANCE;
    }
}
