package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The measurements screen's enabled save button: asks the view model to save the prepared changes. */
public final class SaveChangesAction extends Lambda<Unit> implements Function0<Unit> {
    public final MeasurementsFragment fragment;

    public SaveChangesAction(MeasurementsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getMainViewModel().mSavePreparedMeasurementChangesSubject.onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
