/*
 * Builds the measurement and calibration part of the app's dependency graph from providers the
 * caller passes in, and registers it in the caller's maps. The constructor keeps those providers
 * and wraps the shared objects in DoubleCheck providers. As a result, the command executors,
 * status poller, status presenter, measurement settings store and drive record factory are each
 * built once per module on first get, while the downloader and uploader are built anew on each
 * get. putViewModels adds view model providers keyed by class. putInjectors adds a members
 * injector per screen and dialog class, each calling a BaseInjectors method first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.Pair;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/**
 * The measurement part's bindings of the app graph (DaggerAppComponent hands it the shared
 * providers): the device's command executors, the status poller, the measurement view models and
 * the members injectors of the measurement screens and dialogs.
 */
public final class MeasurementModule {
    /** The component's members injectors every screen and dialog starts with. */
    public interface BaseInjectors {
        /**
         * Screens extending BaseHomeFragment go through injectBaseHomeFragment, and dialogs
         * extending BaseViewBindingDialog go through injectDialog, before their own fields are
         * set.
         */
        void injectBaseHomeFragment(BaseHomeFragment<?> instance);

        void injectDialog(BaseViewBindingDialog<?> instance);
    }

    /**
     * Resolved only inside the providers and injectors below, so nothing is fetched from the graph
     * until one of them runs.
     */
    private final Provider<Resources> resourcesProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<AppAbortHandler> appAbortHandlerProvider;
    private final Provider<HwConnectionManager> hwConnectionManagerProvider;
    private final Provider<HwStore> hwStoreProvider;
    private final Provider<CalibrationSettingsStoreFacade> calibrationSettingsStoreFacadeProvider;
    private final Provider<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider;
    private final Provider<PendingMeasurementResultStoreFacade> pendingMeasurementResultStoreFacadeProvider;

    /**
     * DoubleCheck memoizes: the first get builds the object, and later gets from any thread return
     * that same object for the life of this module.
     */
    public final Provider<DriveRecordFactory> driveRecordFactoryProvider;
    public final Provider<CommandExecutorProvider2> commandExecutorProvider;
    public final Provider<MeasurementSettingsStoreFacade> measurementSettingsStoreFacadeProvider;
    public final Provider<HwStatusPoller> hwStatusPollerProvider;
    public final Provider<HwStatusPresenter> hwStatusPresenterProvider;
    /** The run's data download into the pending result, for the save screen's view model. */
    public final Provider<MeasurementDataDownloader> measurementDataDownloaderProvider;
    public final Provider<PendingMeasurementUploader> pendingMeasurementUploaderProvider;
    /** The gear the last measurement was prepared with (the run screen's view model gives it, the run's card shows it). */
    private final io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> runGear = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    /**
     * Only stores and wraps providers. Every get on the providers passed in happens inside
     * lambdas, so the context, data source, Retrofit and other inputs are read the first time a
     * built object is asked for.
     */
    public MeasurementModule(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<Logger> loggerProvider,
                             Provider<DataSource> dataSourceProvider, Provider<Scheduler> uiSchedulerProvider,
                             Provider<AppAbortHandler> appAbortHandlerProvider, Provider<HwConnectionManager> hwConnectionManagerProvider,
                             Provider<HwStore> hwStoreProvider, Provider<HwStoreFacade> hwStoreFacadeProvider,
                             Provider<CalibrationSettingsStoreFacade> calibrationSettingsStoreFacadeProvider,
                             Provider<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider,
                             Provider<PendingMeasurementResultStoreFacade> pendingMeasurementResultStoreFacadeProvider,
                             Provider<SettingsRepository> settingsRepositoryProvider, Provider<Retrofit> retrofitProvider,
                             Provider<TokenStoreFacade> tokenStoreFacadeProvider) {
        this.resourcesProvider = resourcesProvider;
        this.loggerProvider = loggerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.appAbortHandlerProvider = appAbortHandlerProvider;
        this.hwConnectionManagerProvider = hwConnectionManagerProvider;
        this.hwStoreProvider = hwStoreProvider;
        this.calibrationSettingsStoreFacadeProvider = calibrationSettingsStoreFacadeProvider;
        this.resultSettingsStoreFacadeProvider = resultSettingsStoreFacadeProvider;
        this.pendingMeasurementResultStoreFacadeProvider = pendingMeasurementResultStoreFacadeProvider;
        // One DriveRecordFactory is shared by both executors, every dispatcher built here and the
        // view models below.
        driveRecordFactoryProvider = DoubleCheck.provider(() -> new DriveRecordFactory(new DriveTypeTranslator()));
        // The Ble and Bt executors are built together in this one provider, each with the same
        // record factory, logger, data source and ui scheduler, with the settings repository
        // handed in beside them.
        commandExecutorProvider = DoubleCheck.provider(() -> new CommandExecutorProvider2(
                new BleCommandExecutor(driveRecordFactoryProvider.get(), contextProvider.get(), loggerProvider.get(), dataSourceProvider.get(), uiSchedulerProvider.get()),
                new BtCommandExecutor(driveRecordFactoryProvider.get(), contextProvider.get(), loggerProvider.get(), dataSourceProvider.get(), uiSchedulerProvider.get()),
                settingsRepositoryProvider.get()));
        measurementSettingsStoreFacadeProvider = DoubleCheck.provider(() -> new MeasurementSettingsStoreFacade(contextProvider.get(), dataSourceProvider.get()));
        // The poller and every CommandDispatcher here wrap the same memoized
        // CommandExecutorProvider2, so their device commands go through one pair of executors.
        hwStatusPollerProvider = DoubleCheck.provider(() -> new HwStatusPoller(hwConnectionManagerProvider.get(), commandExecutorProvider.get(),
                hwStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        hwStatusPresenterProvider = DoubleCheck.provider(() -> new HwStatusPresenter(hwStoreProvider.get(), loggerProvider.get(), uiSchedulerProvider.get()));
        // Not memoized: each get builds a new downloader around a fetcher taken at once from a
        // fresh factory. The factory's two suppliers make a ChunkedDataTransfer holding two new
        // CommandDispatchers and a MeasureProgressTracker holding a third.
        measurementDataDownloaderProvider = () -> new MeasurementDataDownloader(new MeasurementFetcherFactory(
                () -> new ChunkedDataTransfer(driveRecordFactoryProvider.get(), new CommandDispatcher(commandExecutorProvider.get(), dataSourceProvider.get()),
                        new CommandDispatcher(commandExecutorProvider.get(), dataSourceProvider.get()), loggerProvider.get()),
                () -> new MeasureProgressTracker(driveRecordFactoryProvider.get(), loggerProvider.get(),
                        new CommandDispatcher(commandExecutorProvider.get(), dataSourceProvider.get()))).get(),
                pendingMeasurementResultStoreFacadeProvider.get());
        // Also built anew on each get, with its own MeasurementsApi created from the Retrofit
        // instance, a new RealmOwner and a new NormalizationMapper.
        pendingMeasurementUploaderProvider = () -> new PendingMeasurementUploader(retrofitProvider.get().create(MeasurementsApi.class),
                tokenStoreFacadeProvider.get(), pendingMeasurementResultStoreFacadeProvider.get(), new RealmOwner(contextProvider.get(), dataSourceProvider.get()),
                resultSettingsStoreFacadeProvider.get(), new NormalizationMapper(appAbortHandlerProvider.get()));
    }

    /**
     * Meant to run on a map already holding the graph's other view models. Each put replaces any
     * entry of the same class.
     */
    public void putViewModels(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map) {
        // The save screen's view model gets its measurement half: the run's download and its save.
        Provider<? extends ViewModel> saveVehicleData = map.get(SaveVehicleDataViewModel.class);
        // The existing provider is captured before the put replaces it, so the wrapper calls the
        // graph's provider rather than itself. If there is no such entry, nothing is wrapped.
        if (saveVehicleData != null) {
            map.put(SaveVehicleDataViewModel.class, () -> {
                SaveVehicleDataViewModel viewModel = (SaveVehicleDataViewModel) saveVehicleData.get();
                // The flow is given the view model, a new downloader and a new uploader on each
                // get. Only the view model goes back to the caller.
                new SaveMeasurementFlow(viewModel, measurementDataDownloaderProvider.get(), pendingMeasurementUploaderProvider.get());
                return viewModel;
            });
        }
        // Under the CalibrationMeasurementViewModel key, this builds a CalibrationPresenter. One
        // executor provider and one ui scheduler are shared by the presenter and the
        // CommandViewModel, ConditionAwaitingCommandExecutor and CountDown it is given.
        map.put(CalibrationMeasurementViewModel.class, () -> {
            CommandExecutorProvider2 executors = commandExecutorProvider.get();
            Scheduler ui = uiSchedulerProvider.get();
            // The Pair supplier always returns 0 together with
            // SpeedometerViewModel.MIN_CALIBRATION_SPEED_KMH.
            CalibrationPresenter viewModel = new CalibrationPresenter(calibrationSettingsStoreFacadeProvider.get(),
                    new CommandViewModel(executors, driveRecordFactoryProvider.get(), ui), executors, driveRecordFactoryProvider.get(),
                    new ConditionAwaitingCommandExecutor(executors, ui), new CountDown(ui), hwStoreProvider.get(),
                    () -> new Pair<>(0, SpeedometerViewModel.MIN_CALIBRATION_SPEED_KMH), loggerProvider.get(),
                    measurementSettingsStoreFacadeProvider.get(), pendingMeasurementResultStoreFacadeProvider.get(), resourcesProvider.get(),
                    resultSettingsStoreFacadeProvider.get(), ui);
            // Every presenter gets this module's single runGear subject, the same one
            // MeasurementCardMiddleViewModel2 is built with. Being a BehaviorSubject, it replays
            // the latest gear to a subscriber that arrives later.
            viewModel.runGear = runGear;
            return viewModel;
        });
        map.put(SpeedometerViewModel.class, () -> new SpeedometerViewModel(hwConnectionManagerProvider.get(), measurementSettingsStoreFacadeProvider.get()));
        // Takes no dependencies, so its no-argument constructor serves as the provider.
        map.put(MeasurementCardViewModel.class, MeasurementCardViewModel::new);
        map.put(MeasurementViewModel.class, () -> new MeasurementViewModel(resourcesProvider.get(), measurementSettingsStoreFacadeProvider.get()));
        map.put(MeasurementCardMiddleViewModel2.class, () -> new MeasurementCardMiddleViewModel2(resourcesProvider.get(), runGear));
        map.put(CalibrationViewModel.class, () -> new CalibrationViewModel(calibrationSettingsStoreFacadeProvider.get(), measurementSettingsStoreFacadeProvider.get()));
        // The predicate holds when the pair's first value reaches its second: (40, 40) and (55,
        // 40) pass, while (39, 40) fails.
        map.put(CalibrationCardLeftViewModel.class, () -> new CalibrationCardLeftViewModel(calibrationSettingsStoreFacadeProvider.get(),
                measurementSettingsStoreFacadeProvider.get(), speedAndMinimum -> speedAndMinimum.getFirst() >= speedAndMinimum.getSecond(),
                loggerProvider.get(), resourcesProvider.get()));
        // A new view model on each get, but its executors and record factory are the shared
        // memoized ones.
        map.put(SelfCalibrationViewModel.class, () -> new SelfCalibrationViewModel(commandExecutorProvider.get(), driveRecordFactoryProvider.get(),
                hwStoreProvider.get(), loggerProvider.get()));
        // Registered like a view model, with the calibration and measurement settings stores.
        map.put(SettingsStreams.class, () -> new SettingsStreams(calibrationSettingsStoreFacadeProvider.get(), measurementSettingsStoreFacadeProvider.get()));
    }

    /**
     * The factory ignores the instance it is asked about and returns the one members injector, and
     * the provider hands back the same factory every time. Each class therefore keeps a single
     * injector for all its instances.
     */
    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> membersInjector) {
        AndroidInjector.Factory<T> factory = instance -> membersInjector;
        return () -> factory;
    }

    /**
     * Each entry runs its base injection before setting the class's own fields. A class put twice
     * would keep only its last entry.
     */
    public void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, BaseInjectors base) {
        // Each injection gives the fragment a new NormalizationMapper and three new caches, each
        // with its own acceptance test.
        map.put(CalibrationMeasurementFragment.class, injector((CalibrationMeasurementFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setUiScheduler(uiSchedulerProvider.get());
            instance.setHwConnectionManager(hwConnectionManagerProvider.get());
            instance.setHwStatusPresenter(hwStatusPresenterProvider.get());
            instance.setNormalizationMapper(new NormalizationMapper(appAbortHandlerProvider.get()));
            // A pressure passes only when finite and above zero: 1013.25 passes, while 0, a
            // negative value, NaN and infinity fail.
            instance.setPressureCache(new Function1Holder<>(pressure -> !Float.isNaN(pressure) && !Float.isInfinite(pressure) && pressure > 0f));
            // An ambient temperature passes when finite, with any sign, so -5 and 0 pass while NaN
            // and infinity fail.
            instance.setAmbientTemperatureCache(new Function1Holder<>(temperature -> !Float.isNaN(temperature) && !Float.isInfinite(temperature)));
            // Only a ConcreteValue of HomeViewModel.TemperatureFromService passes; any other kind
            // of that value, or null, fails the instanceof.
            instance.setTemperatureCache(new Function1Holder<>(temperature -> temperature instanceof pl.zalroto.dynoroad.home.HomeViewModel.TemperatureFromService.ConcreteValue));
            // The result is dropped. The get makes sure the single HwStatusPoller exists once this
            // fragment has been injected.
            hwStatusPollerProvider.get();
        }));
        map.put(SaveVehicleDataFragment.class, injector((SaveVehicleDataFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            // Fields are set directly here, not through setters. The compute scheduler is RxJava's
            // shared computation scheduler, not one taken from the graph.
            instance.uiScheduler = uiSchedulerProvider.get();
            instance.computeScheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
        }));
        map.put(SpeedometerFragment.class, injector((SpeedometerFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setUiScheduler(uiSchedulerProvider.get());
        }));
        map.put(MeasurementCardLeftFragment.class, injector((MeasurementCardLeftFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.uiScheduler = uiSchedulerProvider.get();
        }));
        // These two fragments need nothing beyond the base injection.
        map.put(MeasurementCardMiddleFragment1.class, injector(base::injectBaseHomeFragment));
        map.put(CalibrationCardRightFragment.class, injector(base::injectBaseHomeFragment));
        map.put(MeasurementCardMiddleFragment2.class, injector((MeasurementCardMiddleFragment2 instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setUiScheduler(uiSchedulerProvider.get());
        }));
        map.put(MeasurementCardRightFragment.class, injector((MeasurementCardRightFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setMUiScheduler(uiSchedulerProvider.get());
        }));
        map.put(CalibrationCardLeftFragment.class, injector((CalibrationCardLeftFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            // The connection manager is handed in as the sensor registry. The two calibration
            // dialogs below get it too, as their calibration controller and calibration manager.
            instance.setSensorRegistry(hwConnectionManagerProvider.get());
            instance.setUiScheduler(uiSchedulerProvider.get());
        }));
        map.put(ConsecutiveCalibrationDialogFragment.class, injector((ConsecutiveCalibrationDialogFragment instance) -> {
            base.injectDialog(instance);
            instance.setCalibrationController(hwConnectionManagerProvider.get());
        }));
        map.put(SelfCalibrationFailureDialog.class, injector((SelfCalibrationFailureDialog instance) -> {
            base.injectDialog(instance);
            instance.setCalibrationManager(hwConnectionManagerProvider.get());
        }));
        map.put(CalibrationTypeFragment.class, injector((CalibrationTypeFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setMUiScheduler(uiSchedulerProvider.get());
        }));
        map.put(SelectCalibrationTypeFragment.class, injector(base::injectBaseHomeFragment));
        map.put(PrepareManualCalibrationDataFragment.class, injector((PrepareManualCalibrationDataFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setUiScheduler(uiSchedulerProvider.get());
        }));
        // These 13 dialog classes get only the base dialog injection, each through its own
        // injector entry.
        for (Class<?> dialog : new Class<?>[]{CalibrationDefaultGearDialogFragment.class, RpmPickerDialogFragment.class, SpeedChangeWarningDialogFragment.class, BreakingDetectedDialogFragment.class,
                MeasurementLossWarningDialog.class, PostMeasurementInfoDialogFragment.class, AuthorizationServerErrorDialogFragment.class,
                AuthorizationUnknownProblemDialogFragment.class, AuthorizationTimeOutDialogFragment.class, DeviceNotConfiguredDialogFragment.class,
                InitSelfCalibrationDialogFragment.class, SelfCalibrationConsecutiveFailureDialog.class, MeasurementTipsDialog.class}) {
            map.put(dialog, injector(base::injectDialog));
        }
    }
}
