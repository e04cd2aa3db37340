package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;
import pl.zalroto.dynoroad.rest.model.CarsUpdateModel;

/**
 * Builds the car edit form as a set of reactive streams. Text inputs drive brand, model and engine
 * suggestions, and a save request is sent to the service and then written to the car store.
 */
public final class CarEditViewModel extends BaseViewModel {
    public final CarStoreFacade mCarStoreFacade;
    public final CarsServiceFacade mCarsServiceFacade;
    public final yw2 mUiScheduler;
    public final VehicleSelectionViewModel mVehiclesProvider;
    public final VinValidator<String> mVinValidator;
    public final k23<String> mBrandInputSubject;
    public final k23<b83<VehicleBrandModel>> mBrandSelectionSubject;
    public final k23<CarModel> mCarSelectedSubject;
    public final k23<String> mEngineInputSubject;
    public final k23<b83<VehicleEngineModel>> mEngineSelectionSubject;
    public final k23<Boolean> mInternetConnectedSubject;
    public final k23<String> mModelInputSubject;
    public final k23<b83<VehicleModelModel>> mModelSelectionSubject;
    public final k23<String> mNameInputSubject;
    public final k23<String> mRegistrationNumberInputSubject;
    public final l23<v83> mSaveChangesSubject;
    public final k23<String> mVinInputSubject;
    public final tw2<String> delayedBrandInputObservable;
    public final tw2<v83> emptyBrandInputObservable;
    public final tw2<String> nonEmptyBrandInputObservable;
    public final tw2<v83> nonEmptyBrandInputFlow;
    public final tw2<b83<List<VehicleBrandModel>>> brandSuggestionsObservable;
    public final tw2<v83> emptyBrandSuggestionsObservable;
    public final tw2<List<VehicleBrandModel>> presentBrandSuggestionsObservable;
    public final tw2<String> delayedEngineInputObservable;
    public final tw2<v83> emptyEngineInputObservable;
    public final tw2<String> nonEmptyEngineInputObservable;
    public final tw2<v83> nonEmptyEngineInputFlow;
    public final tw2<b83<List<VehicleEngineModel>>> engineSuggestionsObservable;
    public final tw2<v83> emptyEngineSuggestionsObservable;
    public final tw2<List<VehicleEngineModel>> presentEngineSuggestionsObservable;
    public final tw2<String> delayedModelInputObservable;
    public final tw2<v83> emptyModelInputObservable;
    public final tw2<String> nonEmptyModelInputObservable;
    public final tw2<v83> nonEmptyModelInputFlow;
    public final tw2<b83<List<VehicleModelModel>>> modelSuggestionsObservable;
    public final tw2<v83> emptyModelSuggestionsObservable;
    public final tw2<List<VehicleModelModel>> presentModelSuggestionsObservable;
    public final tw2<Boolean> canSaveChangesObservable;
    public final tw2<Integer> carDataVisibilityObservable;
    public final tw2<ChangeCarParams> changeCarParamsObservable;
    public final tw2<r83<ChangeCarParams, Integer, b83<CarsUpdateModel>>> serviceUpdatePerformedObservable;
    public final tw2<v83> emptyServiceUpdateObservable;
    public final tw2<r83<ChangeCarParams, Integer, CarsUpdateModel>> serviceUpdateSucceededObservable;
    public final tw2<v83> carStoreUpdatedObservable;
    public final tw2<v83> saveCompletedObservable;

    public CarEditViewModel(CarStoreFacade mCarStoreFacade, CarsServiceFacade mCarsServiceFacade, yw2 mUiScheduler,
            VehicleSelectionViewModel mVehiclesProvider, VinValidator<String> mVinValidator) {
        super();
        this.mCarStoreFacade = mCarStoreFacade;
        this.mCarsServiceFacade = mCarsServiceFacade;
        this.mUiScheduler = mUiScheduler;
        this.mVehiclesProvider = mVehiclesProvider;
        this.mVinValidator = mVinValidator;
        this.mBrandInputSubject = k23.R();
        // The brand, model and engine selection subjects all start from this same value, so no
        // pick is carried over until the user makes one.
        b83 empty = b83.a;
        this.mBrandSelectionSubject = new k23<>(empty);
        this.mCarSelectedSubject = k23.R();
        this.mEngineInputSubject = k23.R();
        this.mEngineSelectionSubject = new k23<>(empty);
        // Connectivity counts as absent until a value is pushed, so nothing that depends on it
        // treats the form as online at start.
        this.mInternetConnectedSubject = k23.S(Boolean.FALSE);
        this.mModelInputSubject = k23.R();
        this.mModelSelectionSubject = new k23<>(empty);
        this.mNameInputSubject = k23.R();
        // Registration number and VIN start as empty strings. This matches the orEmpty comparison
        // in calculateCarDataChanged, where a car with no registration or VIN shows as unchanged.
        this.mRegistrationNumberInputSubject = new k23<>("");
        this.mSaveChangesSubject = new l23<>();
        this.mVinInputSubject = new k23<>("");

        // Brand input: skips the first value and waits 300 ms after the user stops typing
        h23<String> delayedBrandInput = mBrandInputSubject.F(1L)
                .l(300L, TimeUnit.MILLISECONDS, mUiScheduler).E(1);
        this.delayedBrandInputObservable = new f03<>(delayedBrandInput);
        this.emptyBrandInputObservable = ObservableExtensions.mapToUnit(
                delayedBrandInputObservable.r(EmptyBrandInputFilter.INSTANCE));
        h23<String> nonEmptyBrandInput = delayedBrandInputObservable.r(NonEmptyBrandInputFilter.INSTANCE).E(1);
        this.nonEmptyBrandInputObservable = new f03<>(nonEmptyBrandInput);
        this.nonEmptyBrandInputFlow = ObservableExtensions.mapToUnit(nonEmptyBrandInputObservable);
        // Brand suggestions depend only on the typed text. Engine and model suggestions below also
        // take the brand text and the brand selection.
        h23 brandSuggestions = nonEmptyBrandInputObservable.L(new BrandSuggestionsFetcher(this)).E(1);
        this.brandSuggestionsObservable = new f03<>(brandSuggestions);
        this.emptyBrandSuggestionsObservable = ObservableExtensions.mapToUnit(brandSuggestionsObservable.r(b83::b));
        this.presentBrandSuggestionsObservable = brandSuggestionsObservable.r(b83::c).y(b83::a);

        // Engine input: suggestions are looked up within the entered or selected brand
        h23<String> delayedEngineInput = mEngineInputSubject.F(1L)
                .l(300L, TimeUnit.MILLISECONDS, mUiScheduler).E(1);
        this.delayedEngineInputObservable = new f03<>(delayedEngineInput);
        this.emptyEngineInputObservable = ObservableExtensions.mapToUnit(
                delayedEngineInputObservable.r(EmptyEngineInputFilter.INSTANCE));
        h23<String> nonEmptyEngineInput = delayedEngineInputObservable.r(NonEmptyEngineInputFilter.INSTANCE).E(1);
        this.nonEmptyEngineInputObservable = new f03<>(nonEmptyEngineInput);
        this.nonEmptyEngineInputFlow = ObservableExtensions.mapToUnit(nonEmptyEngineInputObservable);
        h23 engineSuggestions = fu2.B4(nonEmptyEngineInputObservable, mBrandInputSubject, mBrandSelectionSubject)
                .L(new EngineSuggestionsFetcher(this)).E(1);
        this.engineSuggestionsObservable = new f03<>(engineSuggestions);
        this.emptyEngineSuggestionsObservable = ObservableExtensions.mapToUnit(engineSuggestionsObservable.r(b83::b));
        this.presentEngineSuggestionsObservable = engineSuggestionsObservable.r(b83::c).y(b83::a);

        // Model input: suggestions are looked up within the entered or selected brand
        h23<String> delayedModelInput = mModelInputSubject.F(1L)
                .l(300L, TimeUnit.MILLISECONDS, this.mUiScheduler).E(1);
        this.delayedModelInputObservable = new f03<>(delayedModelInput);
        this.emptyModelInputObservable = ObservableExtensions.mapToUnit(
                delayedModelInputObservable.r(EmptyModelInputFilter.INSTANCE));
        h23<String> nonEmptyModelInput = delayedModelInputObservable.r(NonEmptyModelInputFilter.INSTANCE).E(1);
        this.nonEmptyModelInputObservable = new f03<>(nonEmptyModelInput);
        this.nonEmptyModelInputFlow = ObservableExtensions.mapToUnit(nonEmptyModelInputObservable);
        h23 modelSuggestions = fu2.B4(nonEmptyModelInputObservable, mBrandInputSubject, mBrandSelectionSubject)
                .L(new ModelSuggestionsFetcher(this)).E(1);
        this.modelSuggestionsObservable = new f03<>(modelSuggestions);
        this.emptyModelSuggestionsObservable = ObservableExtensions.mapToUnit(modelSuggestionsObservable.r(b83::b));
        this.presentModelSuggestionsObservable = modelSuggestionsObservable.r(b83::c).y(b83::a);

        // Index 8 of these inputs is the internet connection state
        this.canSaveChangesObservable = tw2.i(d93.A(new k23[]{mNameInputSubject, mBrandInputSubject,
                mBrandSelectionSubject, mModelInputSubject, mEngineInputSubject, mRegistrationNumberInputSubject,
                mVinInputSubject, mCarSelectedSubject, mInternetConnectedSubject}), new CanSaveChangesCombiner(this));
        // This uses the same input order as canSaveChangesObservable. Reorder both together or
        // neither.
        this.carDataVisibilityObservable = tw2.i(d93.A(new k23[]{mNameInputSubject, mBrandInputSubject,
                mBrandSelectionSubject, mModelInputSubject, mEngineInputSubject, mRegistrationNumberInputSubject,
                mVinInputSubject, mCarSelectedSubject, mInternetConnectedSubject}), new CarDataVisibilityCombiner(this));

        // This list has a different order from the ones above. It adds the model and engine
        // selections and drops the selected car and connectivity, so the positions above do not
        // apply here.
        List saveInputs = d93.A(new k23[]{mNameInputSubject, mBrandInputSubject, mBrandSelectionSubject,
                mModelInputSubject, mModelSelectionSubject, mEngineInputSubject, mEngineSelectionSubject,
                mRegistrationNumberInputSubject, mVinInputSubject});
        this.changeCarParamsObservable = new u03<>(mSaveChangesSubject, saveInputs, ChangeCarParamsCombiner.INSTANCE);

        // The selected car is attached to each save request so the service update knows which car
        // it changes.
        tw2 changesWithSelectedCar = new t03<>(changeCarParamsObservable, g23.a, mCarSelectedSubject);
        h23 serviceUpdate = changesWithSelectedCar.L(new CarServiceUpdater(this)).E(1);
        this.serviceUpdatePerformedObservable = new f03<>(serviceUpdate);
        this.emptyServiceUpdateObservable = ObservableExtensions.mapToUnit(
                serviceUpdatePerformedObservable.r(EmptyServiceUpdateFilter.INSTANCE));
        // Only updates that returned a value move on to the store update. Empty results go to
        // emptyServiceUpdateObservable instead.
        this.serviceUpdateSucceededObservable = serviceUpdatePerformedObservable
                .r(PresentServiceUpdateFilter.INSTANCE).y(ServiceUpdateUnwrapper.INSTANCE);
        this.carStoreUpdatedObservable = serviceUpdateSucceededObservable.L(new CarStoreUpdater(this))
                .y(new SelectedCarPublisher(this));
        // Save completion is the same stream as the store update, so it never signals before the
        // store step has run.
        this.saveCompletedObservable = carStoreUpdatedObservable;
    }

    /**
     * Reports whether any edited field differs from the selected car. Inputs use the positions
     * from canSaveChangesObservable, and index 2 (brand selection) is ignored. Missing car fields
     * compare as "", so an empty VIN input against a car with no VIN counts as unchanged. The name
     * is compared without that mapping, so a null car name against "" counts as changed. The
     * selected car must be non-null.
     */
    public final boolean calculateCarDataChanged(Object[] inputs) {
        String nameInput = (String) inputs[0];
        String brandInput = (String) inputs[1];
        String modelInput = (String) inputs[3];
        String engineInput = (String) inputs[4];
        String registrationNumberInput = (String) inputs[5];
        String vinInput = (String) inputs[6];
        CarModel selectedCar = (CarModel) inputs[7];
        return !Objects.equals(nameInput, selectedCar.getName())
                || !Objects.equals(brandInput, orEmpty(selectedCar.getBrandName()))
                || !Objects.equals(modelInput, orEmpty(selectedCar.getModelName()))
                || !Objects.equals(engineInput, orEmpty(selectedCar.getEngineName()))
                || !Objects.equals(registrationNumberInput, orEmpty(selectedCar.getRegistrationNumber()))
                || !Objects.equals(vinInput, orEmpty(selectedCar.getVin()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Requires a non-empty name and a VIN accepted by the validator. Whether an empty VIN passes
     * is up to the validator.
     */
    public final boolean calculateCarDataProvided(Object[] inputs) {
        String nameInput = (String) inputs[0];
        String vinInput = (String) inputs[6];
        return nameInput.length() > 0 && mVinValidator.validate(vinInput);
    }

    /**
     * Typing a brand drops any earlier brand pick. The brand selection is combined with the text
     * for model and engine lookups and for saving, so a stale pick would stay paired with
     * different text.
     */
    public final void onBrandInputChanged(String input) {
        mBrandInputSubject.h(input);
        mBrandSelectionSubject.h(b83.a);
    }

    /**
     * The text and the selection are reset together so they never disagree.
     */
    public final void clearEngineSelection() {
        mEngineInputSubject.h("");
        mEngineSelectionSubject.h(b83.a);
    }

    /**
     * Field values for one save request. equals and hashCode cover all seven fields.
     */
    public static final class ChangeCarParams {
        public final String name;
        public final String brandName;
        public final Integer vehicleBrandId;
        public final String modelName;
        public final String engineName;
        public final String registrationNumber;
        public final String vin;

        public ChangeCarParams(String name, String brandName, Integer vehicleBrandId, String modelName,
                String engineName, String registrationNumber, String vin) {
            this.name = name;
            this.brandName = brandName;
            this.vehicleBrandId = vehicleBrandId;
            this.modelName = modelName;
            this.engineName = engineName;
            this.registrationNumber = registrationNumber;
            this.vin = vin;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChangeCarParams)) {
                return false;
            }
            ChangeCarParams params = (ChangeCarParams) other;
            if (!Objects.equals(name, params.name)) {
                return false;
            }
            if (!Objects.equals(brandName, params.brandName)) {
                return false;
            }
            if (!Objects.equals(vehicleBrandId, params.vehicleBrandId)) {
                return false;
            }
            if (!Objects.equals(modelName, params.modelName)) {
                return false;
            }
            if (!Objects.equals(engineName, params.engineName)) {
                return false;
            }
            if (!Objects.equals(registrationNumber, params.registrationNumber)) {
                return false;
            }
            if (!Objects.equals(vin, params.vin)) {
                return false;
            }
            return true;
        }

        /**
         * name, brandName, modelName and engineName must be non-null here. The other fields may be
         * null and then hash as 0.
         */
        @Override
        public int hashCode() {
            int result = name.hashCode() * 31;
            result = (result + brandName.hashCode()) * 31;
            result = (result + (vehicleBrandId == null ? 0 : vehicleBrandId.hashCode())) * 31;
            result = (result + modelName.hashCode()) * 31;
            result = (result + engineName.hashCode()) * 31;
            result = (result + (registrationNumber == null ? 0 : registrationNumber.hashCode())) * 31;
            return result + (vin != null ? vin.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("ChangeCarParams(name=").append(name).append(", brandName=").append(brandName)
                    .append(", vehicleBrandId=").append(vehicleBrandId).append(", modelName=").append(modelName)
                    .append(", engineName=").append(engineName)
                    .append(", registrationNumber=").append((Object) registrationNumber).append(", vin=")
                    .append((Object) vin).append(')')
                    .toString();
        }
    }
}
