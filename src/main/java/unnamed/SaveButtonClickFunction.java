/*
 * A Function0 bound to a ChangeVehicleDataFragment as a reference to its onSaveButtonClicked. Each
 * invoke shows the fragment's progress overlay, then pushes Unit into the car edit view model's
 * save-changes subject and returns Unit.
 */
package unnamed;

import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SaveButtonClickFunction extends FunctionReferenceImpl implements Function0 {
  public SaveButtonClickFunction(ChangeVehicleDataFragment fragment) {
    // The arguments give the reference's arity 0, the receiver fragment, the owning class, and the
    // method's name and JVM signature.
    super(0, fragment, ChangeVehicleDataFragment.class, "onSaveButtonClicked", "onSaveButtonClicked()V", 0);
  }
  
  @Override
  public Unit invoke() {
    ChangeVehicleDataFragment fragment = (ChangeVehicleDataFragment)this.receiver;
    int defaultFlag = ChangeVehicleDataFragment.DEFAULT_FLAG;
    // The overlay is shown before the click is published.
    fragment.showProgressOverlay();
    PublishSubject<Unit> saveClickSubject = fragment.getCarEditViewModel().mSaveChangesSubject;
    Unit unit = Unit.INSTANCE;
    // A PublishSubject delivers only to current subscribers, so a subscriber added later never
    // sees this click.
    saveClickSubject.onNext(unit);
    return unit;
  }
}
