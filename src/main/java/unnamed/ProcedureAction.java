package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run when a firmware file has no chunk to send at all: the update ends as failed. */
public final class ProcedureAction implements Function0<Unit> {
    public final FwUpdateProcedure procedure;

    public ProcedureAction(FwUpdateProcedure procedure) {
        this.procedure = procedure;
    }

    @Override
    public Unit invoke() {
        procedure.failureCallback.invoke(new FwUpdateProcedure.UpdateResult.Failure("no data?!"));
        return Unit.INSTANCE;
    }
}
