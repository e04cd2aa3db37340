/*
 * A Kotlin function reference that lets the sequence's onStatusNextCommandCallback be passed as a
 * three-argument function. Invoking it stores the status callback on the HwCommandSequence, then
 * either requests status again or starts the measure command.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StatusCommandCallback extends FunctionReferenceImpl implements Function3 {
    public StatusCommandCallback(HwCommandSequence sequence) {
        // The arity 3, the receiver, and the method's name and JVM signature identify the
        // referenced method for the reference.
        super(3, sequence, HwCommandSequence.class, "onStatusNextCommandCallback",
                "onStatusNextCommandCallback(Lpl/zalroto/dynoroad/esp32/models/Status;Lpl/zalroto/dynoroad/esp32/models/Version;Lkotlin/jvm/functions/Function1;)V",
                0);
    }

    @Override
    public Object invoke(Object status, Object version, Object callback) {
        StatusPacket currentStatus = (StatusPacket) status;
        Version currentVersion = (Version) version;
        Function1 statusCallback = (Function1) callback;
        // Only the callback is null-checked; status may be null and is handled below.
        Intrinsics.checkNotNullParameter(statusCallback, "p2");
        HwCommandSequence hwCommandSequence = (HwCommandSequence) this.receiver;
        hwCommandSequence.statusCallback = statusCallback;
        // A null status, or any state other than CALCULATE_END, means the calculation is not
        // finished, so the sequence requests status again with the same callback.
        if (currentStatus == null || currentStatus.state != StatusPacket.Kind.CALCULATE_END) {
            hwCommandSequence.requestStatus(statusCallback);
            return Unit.INSTANCE;
        }
        MeasureDoneCallback doneCallback = new MeasureDoneCallback(hwCommandSequence);
        MeasureErrorCallback errorCallback = new MeasureErrorCallback(hwCommandSequence);
        CommandDispatcher dispatcher = hwCommandSequence.measureExecutor;
        String address = hwCommandSequence.label;
        // The measure command starts only when label is set, and its returned handle is kept in
        // cancelable; an unset label throws the uninitialized-property error naming mAddress.
        if (address != null) {
            hwCommandSequence.cancelable = dispatcher.startCommand(address, doneCallback, errorCallback);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAddress");
        throw null;
    }
}
