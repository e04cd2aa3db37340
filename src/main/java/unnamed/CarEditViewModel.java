/*
 * Turns the car edit form into reactive streams: the UI pushes each field, each pick, the
 * connection flag and each save tap into its own subject, and the constructor wires those subjects
 * into debounced suggestion lookups, form-state flags and a save pipeline. Typed brand, model and
 * engine text, once typing pauses, either signals an empty field or drives a fetch through the
 * brands presenter, whose optional answer is split into empty and present streams. A save tap
 * collects the latest inputs into a ChangeCarParams and pairs it with the selected car. The
 * backend update then runs, and on success the stored car is replaced and reselected. All state
 * lives in the subjects, so nothing downstream emits until the subjects it reads hold a value.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;
import pl.zalroto.dynoroad.rest.model.CarsUpdateModel;

public final class CarEditViewModel extends BaseViewModel {
    public final CarStoreFacade mCarStoreFacade;
    public final CarsServiceFacade mCarsServiceFacade;
    public final Scheduler mUiScheduler;
    public final BrandsPresenter mVehiclesProvider;
    public final VinValidator<String> mVinValidator;
    /**
     * Subjects created without a default (name, brand, model and engine text, and the selected
     * car) hold nothing until the UI pushes a value, so every combineLatest and withLatestFrom
     * that reads them stays silent until then.
     */
    public final BehaviorSubject<String> mBrandInputSubject;
    /**
     * Picks are Optional so an empty value can mean no pick; the three selection subjects start
     * empty.
     */
    public final BehaviorSubject<Optional<VehicleBrandModel>> mBrandSelectionSubject;
    public final BehaviorSubject<CarModel> mCarSelectedSubject;
    public final BehaviorSubject<String> mEngineInputSubject;
    public final BehaviorSubject<Optional<VehicleEngineModel>> mEngineSelectionSubject;
    public final BehaviorSubject<Boolean> mInternetConnectedSubject;
    public final BehaviorSubject<String> mModelInputSubject;
    public final BehaviorSubject<Optional<VehicleModelModel>> mModelSelectionSubject;
    public final BehaviorSubject<String> mNameInputSubject;
    public final BehaviorSubject<String> mRegistrationNumberInputSubject;
    /**
     * A PublishSubject keeps no value, so a late subscriber never receives an earlier tap and
     * cannot start a second save from it.
     */
    public final PublishSubject<Unit> mSaveChangesSubject;
    public final BehaviorSubject<String> mVinInputSubject;
    public final Observable<String> delayedBrandInputObservable;
    public final Observable<Unit> emptyBrandInputObservable;
    public final Observable<String> nonEmptyBrandInputObservable;
    public final Observable<Unit> nonEmptyBrandInputFlow;
    public final Observable<Optional<List<VehicleBrandModel>>> brandSuggestionsObservable;
    public final Observable<Unit> emptyBrandSuggestionsObservable;
    public final Observable<List<VehicleBrandModel>> presentBrandSuggestionsObservable;
    public final Observable<String> delayedEngineInputObservable;
    public final Observable<Unit> emptyEngineInputObservable;
    public final Observable<String> nonEmptyEngineInputObservable;
    public final Observable<Unit> nonEmptyEngineInputFlow;
    public final Observable<Optional<List<VehicleEngineModel>>> engineSuggestionsObservable;
    public final Observable<Unit> emptyEngineSuggestionsObservable;
    public final Observable<List<VehicleEngineModel>> presentEngineSuggestionsObservable;
    public final Observable<String> delayedModelInputObservable;
    public final Observable<Unit> emptyModelInputObservable;
    public final Observable<String> nonEmptyModelInputObservable;
    public final Observable<Unit> nonEmptyModelInputFlow;
    public final Observable<Optional<List<VehicleModelModel>>> modelSuggestionsObservable;
    public final Observable<Unit> emptyModelSuggestionsObservable;
    public final Observable<List<VehicleModelModel>> presentModelSuggestionsObservable;
    public final Observable<Boolean> canSaveChangesObservable;
    public final Observable<Integer> carDataVisibilityObservable;
    public final Observable<ChangeCarParams> changeCarParamsObservable;
    public final Observable<Triple<ChangeCarParams, Integer, Optional<CarsUpdateModel>>> serviceUpdatePerformedObservable;
    public final Observable<Unit> emptyServiceUpdateObservable;
    public final Observable<Triple<ChangeCarParams, Integer, CarsUpdateModel>> serviceUpdateSucceededObservable;
    public final Observable<Unit> carStoreUpdatedObservable;
    public final Observable<Unit> saveCompletedObservable;

    public CarEditViewModel(CarStoreFacade mCarStoreFacade, CarsServiceFacade mCarsServiceFacade, Scheduler mUiScheduler,
            BrandsPresenter mVehiclesProvider, VinValidator<String> mVinValidator) {
        super();
        this.mCarStoreFacade = mCarStoreFacade;
        this.mCarsServiceFacade = mCarsServiceFacade;
        this.mUiScheduler = mUiScheduler;
        this.mVehiclesProvider = mVehiclesProvider;
        this.mVinValidator = mVinValidator;
        this.mBrandInputSubject = BehaviorSubject.create();
        this.mBrandSelectionSubject = BehaviorSubject.createDefault(Optional.empty());
        this.mCarSelectedSubject = BehaviorSubject.create();
        this.mEngineInputSubject = BehaviorSubject.create();
        this.mEngineSelectionSubject = BehaviorSubject.createDefault(Optional.empty());
        // Starts false, so the connection flag reads as offline until the UI reports otherwise.
        this.mInternetConnectedSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        this.mModelInputSubject = BehaviorSubject.create();
        this.mModelSelectionSubject = BehaviorSubject.createDefault(Optional.empty());
        this.mNameInputSubject = BehaviorSubject.create();
        // Registration and VIN start as empty strings, so the combinations that read them don't
        // wait for the user to touch these fields.
        this.mRegistrationNumberInputSubject = BehaviorSubject.createDefault("");
        this.mSaveChangesSubject = PublishSubject.create();
        this.mVinInputSubject = BehaviorSubject.createDefault("");

        // Brand input: skips the first value and waits 300 ms after the user stops typing
        this.delayedBrandInputObservable = mBrandInputSubject.skip(1L)
                .debounce(300L, TimeUnit.MILLISECONDS, mUiScheduler).replay(1).refCount();
        // The empty and non-empty branches filter one shared debounced stream. Example: typing A
        // at 0 ms and Au at 100 ms yields only Au, at about 400 ms.
        this.emptyBrandInputObservable = delayedBrandInputObservable.filter(String::isEmpty).map(it -> Unit.INSTANCE);
        // Shared again, so the flow signal and the suggestion fetch see the same non-empty text,
        // and a late subscriber gets the last one.
        this.nonEmptyBrandInputObservable = delayedBrandInputObservable.filter(it -> !it.isEmpty()).replay(1).refCount();
        this.nonEmptyBrandInputFlow = nonEmptyBrandInputObservable.map(it -> Unit.INSTANCE);
        // switchMap drops the fetch for an older text once a newer one arrives, so a slow answer
        // for Au that comes after the request for Aud has started is discarded.
        this.brandSuggestionsObservable = nonEmptyBrandInputObservable.switchMap(mVehiclesProvider::fetchBrands).replay(1).refCount();
        // An empty Optional from the provider becomes a bare signal; a present list is unwrapped
        // on the next line.
        this.emptyBrandSuggestionsObservable = brandSuggestionsObservable.filter(Optional::isEmpty).map(it -> Unit.INSTANCE);
        this.presentBrandSuggestionsObservable = brandSuggestionsObservable.filter(Optional::isPresent).map(Optional::get);

        // Engine input: suggestions are looked up within the entered or selected brand
        this.delayedEngineInputObservable = mEngineInputSubject.skip(1L)
                .debounce(300L, TimeUnit.MILLISECONDS, mUiScheduler).replay(1).refCount();
        this.emptyEngineInputObservable = delayedEngineInputObservable.filter(String::isEmpty).map(it -> Unit.INSTANCE);
        this.nonEmptyEngineInputObservable = delayedEngineInputObservable.filter(it -> !it.isEmpty()).replay(1).refCount();
        this.nonEmptyEngineInputFlow = nonEmptyEngineInputObservable.map(it -> Unit.INSTANCE);
        // The lookup runs again whenever the engine text, brand text or brand pick changes. The
        // brand id is passed only when a brand was picked, otherwise null, and the typed brand
        // text goes alongside it. Because mBrandInputSubject has no default, no engine lookup
        // happens until some brand text has been pushed.
        this.engineSuggestionsObservable = Observables.INSTANCE.combineLatest(nonEmptyEngineInputObservable, mBrandInputSubject, mBrandSelectionSubject)
                .switchMap(input -> mVehiclesProvider.fetchEngines(input.getSecond(),
                        input.getThird().map(VehicleBrandModel::getId).orElse(null), input.getFirst())).replay(1).refCount();
        this.emptyEngineSuggestionsObservable = engineSuggestionsObservable.filter(Optional::isEmpty).map(it -> Unit.INSTANCE);
        this.presentEngineSuggestionsObservable = engineSuggestionsObservable.filter(Optional::isPresent).map(Optional::get);

        // Model input: suggestions are looked up within the entered or selected brand
        this.delayedModelInputObservable = mModelInputSubject.skip(1L)
                .debounce(300L, TimeUnit.MILLISECONDS, this.mUiScheduler).replay(1).refCount();
        this.emptyModelInputObservable = delayedModelInputObservable.filter(String::isEmpty).map(it -> Unit.INSTANCE);
        this.nonEmptyModelInputObservable = delayedModelInputObservable.filter(it -> !it.isEmpty()).replay(1).refCount();
        this.nonEmptyModelInputFlow = nonEmptyModelInputObservable.map(it -> Unit.INSTANCE);
        // Same shape as the engine lookup: a change of brand text or pick queries models again for
        // the current model text, and switchMap discards the answer for the previous combination.
        this.modelSuggestionsObservable = Observables.INSTANCE.combineLatest(nonEmptyModelInputObservable, mBrandInputSubject, mBrandSelectionSubject)
                .switchMap(input -> mVehiclesProvider.fetchModels(input.getSecond(),
                        input.getThird().map(VehicleBrandModel::getId).orElse(null), input.getFirst())).replay(1).refCount();
        this.emptyModelSuggestionsObservable = modelSuggestionsObservable.filter(Optional::isEmpty).map(it -> Unit.INSTANCE);
        this.presentModelSuggestionsObservable = modelSuggestionsObservable.filter(Optional::isPresent).map(Optional::get);

        // Index 8 of these inputs is the internet connection state
        this.canSaveChangesObservable = Observable.combineLatest(Arrays.asList(mNameInputSubject, mBrandInputSubject,
                mBrandSelectionSubject, mModelInputSubject, mEngineInputSubject, mRegistrationNumberInputSubject,
                mVinInputSubject, mCarSelectedSubject, mInternetConnectedSubject), new ValidityCombiner(this));
        // The same nine subjects in the same order as the validity check, so each index means the
        // same input in both; this layout is what calculateCarDataChanged and
        // calculateCarDataProvided read. combineLatest emits only after every source has a value,
        // so neither flag appears before a car is selected and name, brand, model and engine text
        // are pushed.
        this.carDataVisibilityObservable = Observable.combineLatest(Arrays.asList(mNameInputSubject, mBrandInputSubject,
                mBrandSelectionSubject, mModelInputSubject, mEngineInputSubject, mRegistrationNumberInputSubject,
                mVinInputSubject, mCarSelectedSubject, mInternetConnectedSubject), new ReportVisibilityCalculator(this));

        // This list differs from the nine above because it adds the model and engine picks: brand
        // pick at 2, registration at 7, VIN at 8. toChangeCarParams reads this order.
        List<Observable<?>> saveInputs = Arrays.asList(mNameInputSubject, mBrandInputSubject, mBrandSelectionSubject,
                mModelInputSubject, mModelSelectionSubject, mEngineInputSubject, mEngineSelectionSubject,
                mRegistrationNumberInputSubject, mVinInputSubject);
        // withLatestFrom puts the tap's Unit at index 0 and the nine inputs after it, so
        // copyOfRange(values, 1, ...) shifts them back to saveInputs order. A tap is dropped until
        // every save input has emitted at least once.
        this.changeCarParamsObservable = mSaveChangesSubject.withLatestFrom(saveInputs,
                values -> toChangeCarParams(Arrays.copyOfRange(values, 1, values.length)));

        // A save made before any car is selected is dropped here for the same reason; the car
        // paired is the one selected at tap time.
        Observable<Pair<ChangeCarParams, CarModel>> changesWithSelectedCar =
                changeCarParamsObservable.withLatestFrom(mCarSelectedSubject, Pair::new);
        // With switchMap, a second tap while an update runs abandons the first. The shared replay
        // lets both branches below observe one update instead of each starting its own.
        this.serviceUpdatePerformedObservable = changesWithSelectedCar.switchMap(new UpdateCarCommand(this)).replay(1).refCount();
        // An empty response becomes a bare signal, and the params and Integer that came with it
        // are dropped.
        this.emptyServiceUpdateObservable = serviceUpdatePerformedObservable.filter(triple -> triple.getThird().isEmpty())
                .map(it -> Unit.INSTANCE);
        // Unwraps the response, so downstream code handles a plain CarsUpdateModel.
        this.serviceUpdateSucceededObservable = serviceUpdatePerformedObservable
                .filter(triple -> triple.getThird().isPresent())
                .map(triple -> new Triple<>(triple.getFirst(), triple.getSecond(), triple.getThird().get()));
        // The stored row is replaced by the car with the new values (the store keys cars by remote
        // id), and the edited car becomes the selected one, so the form counts as unchanged again.
        this.carStoreUpdatedObservable = serviceUpdateSucceededObservable.withLatestFrom(mCarSelectedSubject, Pair::new)
                .switchMap(update -> {
                    // update.getFirst() is the success triple: its getFirst() is the params and
                    // its getThird() the backend response. update.getSecond() is the car selected
                    // when the response arrived; it is both deleted and used as the base for
                    // unchanged values.
                    CarModel updatedCar = toUpdatedCar(update.getSecond(), update.getFirst().getFirst(), update.getFirst().getThird());
                    // The new row is saved only after the delete emits; a later success switches
                    // away from a delete or save still in progress.
                    return mCarStoreFacade.deleteObservable(update.getSecond())
                            .switchMap(deleted -> mCarStoreFacade.saveAllObservable(Collections.singletonList(updatedCar)))
                            .map(saved -> {
                                // Reselecting inside map happens before the Unit reaches
                                // saveCompletedObservable, and the new car also flows into the
                                // validity and visibility combinations.
                                mCarSelectedSubject.onNext(updatedCar);
                                return Unit.INSTANCE;
                            });
                });
        // Save completion is the store update itself; no further step runs after it.
        this.saveCompletedObservable = carStoreUpdatedObservable;
    }

    /**
     * The car with the edited name, brand, model, engine, registration and VIN, and the logo the
     * backend answered; its other values stay as they were.
     */
    private static CarModel toUpdatedCar(CarModel car, ChangeCarParams params, CarsUpdateModel response) {
        // The remote id comes from the old car, so the rebuilt car keeps it; vehicleBrandId is
        // null when the brand was typed rather than picked.
        return new CarModel(response.getBrandLogoUrl(), params.brandName, params.engineName, car.getGearNo(), car.getGearRatio(),
                params.modelName, car.getLastMeasurementUpdatedTimestampS(), car.getMassKg(), params.name, params.registrationNumber,
                car.getRemoteId(), car.getTransmission(), params.vehicleBrandId, params.vin, car.getWheelAspectRatio(),
                car.getWheelRimDiameterInches(), car.getWheelWidthMm(), car.getWheelDiameterM());
    }

    /**
     * One save request from the form inputs, in the order of saveInputs. A picked brand gives its
     * id; the names are the typed texts.
     */
    @SuppressWarnings("unchecked")
    private static ChangeCarParams toChangeCarParams(Object[] inputs) {
        // The unchecked cast relies on index 2 being mBrandSelectionSubject in saveInputs;
        // reordering that list makes this and the String casts below throw ClassCastException.
        Optional<VehicleBrandModel> brandSelection = (Optional<VehicleBrandModel>) inputs[2];
        // Example: name Daily with brand text Audi picked as id 7 gives brandName Audi and
        // vehicleBrandId 7; the same text typed with no pick gives vehicleBrandId null.
        return new ChangeCarParams((String) inputs[0], (String) inputs[1],
                brandSelection.map(VehicleBrandModel::getId).orElse(null), (String) inputs[3], (String) inputs[5],
                (String) inputs[7], (String) inputs[8]);
    }

    /**
     * Reports whether any form text differs from the selected car, with inputs in the nine-item
     * validity layout. A missing brand, model, engine, registration or VIN counts as empty text,
     * so a car with no VIN and an empty VIN field is unchanged. The name is compared as it stands,
     * so the input "Daily " against the name Daily counts as changed.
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
     * True only when the name is non-empty and the VIN passes the injected validator; brand,
     * model, engine and registration play no part. Example: name Daily with a VIN the validator
     * rejects gives false.
     */
    public final boolean calculateCarDataProvided(Object[] inputs) {
        String nameInput = (String) inputs[0];
        String vinInput = (String) inputs[6];
        return nameInput.length() > 0 && mVinValidator.validate(vinInput);
    }

    /**
     * The pick is cleared after the text is pushed, so a typed change never keeps the id of an
     * earlier pick. For a moment the lookups see the new text with the old pick, and switchMap
     * replaces that query as soon as the cleared pick arrives.
     */
    public final void onBrandInputChanged(String input) {
        mBrandInputSubject.onNext(input);
        mBrandSelectionSubject.onNext(Optional.empty());
    }

    /**
     * The empty engine text passes through the debounce and, unless it is the first engine value
     * and so dropped by skip(1), ends on emptyEngineInputObservable.
     */
    public final void clearEngineSelection() {
        mEngineInputSubject.onNext("");
        mEngineSelectionSubject.onNext(Optional.empty());
    }

    /**
     * Value object for one save request, built by toChangeCarParams and carried through the update
     * pipeline; equality covers all seven fields, null-safe.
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

        @Override
        public int hashCode() {
            // Folds the fields in the order equals checks them: each step adds a field's hash,
            // then multiplies by 31. A null brand id, registration or VIN adds 0. The name, brand
            // name, model name and engine name must be non-null here, since their hashCode is
            // called directly.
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
            // Prints every field in declaration order; a null field prints as null.
            return new StringBuilder("ChangeCarParams(name=").append(name).append(", brandName=").append(brandName)
                    .append(", vehicleBrandId=").append(vehicleBrandId).append(", modelName=").append(modelName)
                    .append(", engineName=").append(engineName)
                    .append(", registrationNumber=").append((Object) registrationNumber).append(", vin=")
                    .append((Object) vin).append(')')
                    .toString();
        }
    }
}
