package unnamed;

import kotlin.Unit;

/** How the update ended, told by the procedure: Success as the success action, a Failure's message to the failure stream. */
public final class FwUpdateFailureAction implements OneArgCallback<FwUpdateProcedure.UpdateResult, Unit> {
    public final DeviceFwUpdateViewModel viewModel;

    public FwUpdateFailureAction(DeviceFwUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(FwUpdateProcedure.UpdateResult result) {
        if (result instanceof FwUpdateProcedure.UpdateResult.Failure) {
            String message = ((FwUpdateProcedure.UpdateResult.Failure) result).message;
            viewModel.logger.logRelease("DeviceFwUpdateViewModel", "fw update: failure: " + message);
            viewModel.updateFailureSubject.onNext(message);
        } else {
            new FwUpdateSuccessAction(viewModel).invoke();
        }
        return Unit.INSTANCE;
    }
}
