package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once the firmware file is read: a file that could not be read ends the update with its
 * error message, else the procedure starts sending it and its handle goes to initCallback.
 */
public final class FwDataLoadedCallback implements Function0<Unit> {
    public final FwUpdateInitAction initCallback;
    public final FwUpdateProcedure procedure;
    public final String address;

    public FwDataLoadedCallback(FwUpdateInitAction initCallback, FwUpdateProcedure procedure, String address) {
        this.initCallback = initCallback;
        this.procedure = procedure;
        this.address = address;
    }

    @Override
    public Unit invoke() {
        String errorMessage = procedure.dataProvider.errorMessage;
        if (errorMessage != null) {
            procedure.failureCallback.invoke(new FwUpdateProcedure.UpdateResult.Failure(errorMessage));
        } else {
            initCallback.invoke(procedure.start(address));
        }
        return Unit.INSTANCE;
    }
}
