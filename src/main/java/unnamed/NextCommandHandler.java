/*
 * Bound reference to FwUpdateProcedure.onNextCommandCallback that takes the last Fw reply, a
 * version and the next-command callback, and picks the next chunk step. It stores the callback on
 * the procedure. Depending on the reply status, it then sends a chunk, resends the last chunk, or
 * passes a result to the failure callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NextCommandHandler extends FunctionReferenceImpl implements Function3 {
  public NextCommandHandler(FwUpdateProcedure procedure) {
    // Arity 3 with the procedure as bound receiver; the name and JVM signature identify the
    // referenced method for reflection, equality and toString.
    super(3, procedure, FwUpdateProcedure.class, "onNextCommandCallback", "onNextCommandCallback(Lpl/zalroto/dynoroad/esp32/models/Fw;Lpl/zalroto/dynoroad/esp32/models/Version;Lkotlin/jvm/functions/Function1;)V", 0);
  }

  @Override
  public Object invoke(Object arg, Object arg2, Object arg3) {
    Fw fw = (Fw)arg;
    Version version = (Version)arg2;
    Function1 callback = (Function1)arg3;
    Intrinsics.checkNotNullParameter(callback, "p2");
    FwUpdateProcedure receiver = (FwUpdateProcedure)this.receiver;
    // Saved on the procedure in every branch, including the ones that only report a result.
    receiver.nextCallback = callback;
    Function0<Unit> chunkSentAction;
    // With no reply, a chunk is sent and a ProcedureAction on the same procedure is the follow-up
    // action.
    if(fw == null) {
      chunkSentAction = new ProcedureAction(receiver);
      receiver.sendChunk(null, callback, chunkSentAction);
    } else {
      int status = fw.status;
      // Status 0 sends the next chunk with the procedure's success callback as follow-up; throws
      // if that callback was never set.
      if(status == 0) {
        chunkSentAction = receiver.successCallback;
        if(chunkSentAction == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mSuccessCallback");
          throw null;
        }
        receiver.sendChunk(null, callback, chunkSentAction);
      } else if(status == 40) {
        receiver.logger.logRelease("FwUpdateProcedure", "Chunk's CRC check failed, retrying!");
        String lastChunk = receiver.lastChunk;
        if(lastChunk == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mLastChunk");
          throw null;
        }
        receiver.sendChunk(lastChunk, callback, null);
      } else {
        OneArgCallback failureCallback = receiver.failureCallback;
        if(failureCallback == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mFailureCallback");
          throw null;
        }

        FwUpdateProcedure.UpdateResult result;
        // Status 41 passes Success to the failure callback; every other status passes a Failure
        // with an unrecognized-firmware message.
        if(status == 41) {
          result = FwUpdateProcedure.UpdateResult.Success.INSTANCE;
        } else {
          result = new FwUpdateProcedure.UpdateResult.Failure("Unrecognized fw!");
        }

        failureCallback.invoke(result);
      }
    }

    return Unit.INSTANCE;
  }
}
