/*
 * Maps an UpdateMeasurementDetails request from MeasurementsViewModel to an Observable of
 * UpdateMeasurementNameResult. If the edited name differs from the model's current name, a
 * MeasurementNameUpdate for the model's remote id is sent through the view model's measurement
 * service facade, using its relogin-aware call. The outcome then goes to a NameUpdateResultHandler
 * that holds the same owner and details. If the name is unchanged, no service call is made and a
 * successful result is emitted at once.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MeasurementNameUpdateMapper implements ThrowingFunction {
    public final MeasurementsViewModel owner;

    public MeasurementNameUpdateMapper(MeasurementsViewModel measurementEditViewModel) {
        this.owner = measurementEditViewModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object input) {
        MeasurementsViewModel owner = this.owner;
        MeasurementsViewModel.UpdateMeasurementDetails updateDetails = (MeasurementsViewModel.UpdateMeasurementDetails) input;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(updateDetails, "updateDetails");
        Observable observable;
        String description;
        // Intrinsics.areEqual handles null, so a null original name compared with a non-null new
        // name counts as a change.
        if (!Intrinsics.areEqual(updateDetails.originalModel.getName(), updateDetails.updatedName)) {
            BaseMeasurementService facade = owner.mMeasurementServiceFacade;
            int remoteId = updateDetails.originalModel.getRemoteId();
            String updatedName = updateDetails.updatedName;
            Objects.requireNonNull(facade);
            Intrinsics.checkNotNullParameter(updatedName, "name");
            // switchMap drops any earlier inner stream when the facade emits again, so only the
            // handler output for the latest emission is passed on.
            observable = facade.performAndReloginIfRequired2(Boolean.FALSE, new MeasurementNameUpdate(facade, remoteId, updatedName))
                    .switchMap(new NameUpdateResultHandler(owner, updateDetails));
            // This text is used only as the message of the null check below, in case the update
            // observable is null.
            description = "{\n                mMeasurementServiceFacade.updateNameObservable(updateDetails.originalModel.remoteId, updateDetails.updatedName)\n                        .switchMap { result ->\n                            if (result) {\n                                mMeasurementResultStoreFacade.updateObservable(\n                                        measurementId = updateDetails.originalModel.remoteId,\n                                        measurementName = updateDetails.updatedName\n                                ).doOnNext {\n                                    val measurementDetails = mLastMeasurementPreparedToEditSubject.value\n\n                                    mLastMeasurementPreparedToEditSubject.onNext(\n                                            measurementDetails.first to measurementDetails.second.apply {\n                                                name = updateDetails.updatedName\n                                            })\n                                }.map {\n                                    UpdateMeasurementNameResult(true, updateDetails)\n                                }\n                            } else {\n                                mMeasurementNameChangeFailedSubject.onNext(Unit)\n\n                                Observable.just(UpdateMeasurementNameResult(false, updateDetails))\n                            }\n                        }\n            }";
        } else {
            // An unchanged name succeeds immediately, so a no-op edit needs neither the facade nor
            // a connection.
            MeasurementsViewModel.UpdateMeasurementNameResult result = new MeasurementsViewModel.UpdateMeasurementNameResult(true, updateDetails);
            observable = Observable.just(result);
            description = "{\n                Observable.just(UpdateMeasurementNameResult(true, updateDetails))\n            }";
        }
        // Throws a NullPointerException carrying the description of whichever branch was taken if
        // the observable is null.
        Intrinsics.checkNotNullExpressionValue(observable, description);
        return observable;
    }
}
