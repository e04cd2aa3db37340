package unnamed;

public final class SaveButtonClickFunction extends TypedFieldHolder implements Function0 {
  public SaveButtonClickFunction(ChangeVehicleDataFragment fragment) {
    super(0, fragment, ChangeVehicleDataFragment.class, "onSaveButtonClicked", "onSaveButtonClicked()V", 0);
  }
  
  @Override
  public Object invoke() {
    ChangeVehicleDataFragment fragment = (ChangeVehicleDataFragment)this.receiver;
    int defaultFlag = ChangeVehicleDataFragment.DEFAULT_FLAG;
    // Save data must be set before the overlay is shown and the click is published.
    CheckUtils.checkNotNull(fragment.getSaveData());
    fragment.showProgressOverlay();
    PublishSubject<Unit> saveClickSubject = fragment.getViewModel().saveClickSubject;
    Unit unit = Unit.INSTANCE;
    // Emitting Unit on the subject is how the view model learns of the save click.
    saveClickSubject.onNext(unit);
    return unit;
  }
}
