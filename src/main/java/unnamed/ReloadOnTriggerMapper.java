/*
 * RxJava mapping function that ignores the Boolean it receives and returns the owner view model's
 * tokenStoreFacade observable, so each emitted trigger is mapped to that same observable.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadOnTriggerMapper implements Function {

    public final SaveVehicleDataViewModel owner;

    public ReloadOnTriggerMapper(SaveVehicleDataViewModel saveVehicleDataViewModel) {
        this.owner = saveVehicleDataViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SaveVehicleDataViewModel saveVehicleDataViewModel = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(saveVehicleDataViewModel, "this$0");
        return saveVehicleDataViewModel.tokenStoreFacade.getObservable();
    }
}
