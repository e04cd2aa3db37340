/*
 * Builds the results screens' view models and injects the results fragments and dialogs from a
 * fixed set of providers stored at construction. putViewModels fills a class-to-provider map whose
 * providers create a new view model, pulling its dependencies, on each get. putInjectors fills a
 * class-to-injector-factory map whose injectors run the shared base injection first and then the
 * screen's own setters. measurementController builds the device command chain that
 * MeasurementsViewModel receives.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator_Factory;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * The results part's bindings of the app graph (DaggerAppComponent hands it the shared providers):
 * the results view models and the members injectors of the results screens and dialogs.
 */
public final class ResultsModule {
    /**
     * Providers, not instances: each get happens only when a view model is built or a screen is
     * injected, so nothing is resolved when the module is created.
     */
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<MeasurementResultStoreFacade> measurementResultStoreFacadeProvider;
    private final Provider<MeasurementSettingsStoreFacade> measurementSettingsStoreFacadeProvider;
    private final Provider<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider;
    private final Provider<BaseMeasurementService> measurementServiceProvider;
    private final Provider<HwStoreFacade> hwStoreFacadeProvider;
    private final Provider<DriveRecordFactory> driveRecordFactoryProvider;
    private final Provider<AppAbortHandler> appAbortHandlerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<HwConnectionManager> hwConnectionManagerProvider;
    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private final Provider<CommandExecutorProvider2> commandExecutorProvider;
    private final Provider<DataSource> dataSourceProvider;

    /**
     * Parameter order differs from field order (the three store facades come after the
     * connectivity monitor), so callers must pass arguments by this signature, not by the field
     * list.
     */
    public ResultsModule(Provider<Scheduler> uiSchedulerProvider, Provider<BaseMeasurementService> measurementServiceProvider,
                         Provider<HwStoreFacade> hwStoreFacadeProvider, Provider<DriveRecordFactory> driveRecordFactoryProvider,
                         Provider<AppAbortHandler> appAbortHandlerProvider, Provider<Logger> loggerProvider,
                         Provider<HwConnectionManager> hwConnectionManagerProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider,
                         Provider<MeasurementResultStoreFacade> measurementResultStoreFacadeProvider,
                         Provider<MeasurementSettingsStoreFacade> measurementSettingsStoreFacadeProvider,
                         Provider<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider,
                         Provider<CommandExecutorProvider2> commandExecutorProvider, Provider<DataSource> dataSourceProvider) {
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.measurementResultStoreFacadeProvider = measurementResultStoreFacadeProvider;
        this.measurementSettingsStoreFacadeProvider = measurementSettingsStoreFacadeProvider;
        this.resultSettingsStoreFacadeProvider = resultSettingsStoreFacadeProvider;
        this.measurementServiceProvider = measurementServiceProvider;
        this.hwStoreFacadeProvider = hwStoreFacadeProvider;
        this.driveRecordFactoryProvider = driveRecordFactoryProvider;
        this.appAbortHandlerProvider = appAbortHandlerProvider;
        this.loggerProvider = loggerProvider;
        this.hwConnectionManagerProvider = hwConnectionManagerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.commandExecutorProvider = commandExecutorProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public void putViewModels(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map) {
        // The compute scheduler is Schedulers.computation() rather than a provider, so every
        // MeasurementResultViewModel uses RxJava's shared computation scheduler.
        map.put(MeasurementResultViewModel.class, () -> new MeasurementResultViewModel(Schedulers.computation(),
                measurementResultStoreFacadeProvider.get(), measurementSettingsStoreFacadeProvider.get(),
                resultSettingsStoreFacadeProvider.get()));
        // RecalculationViewModel takes no dependencies, so its constructor reference serves as the
        // provider.
        map.put(RecalculationViewModel.class, RecalculationViewModel::new);
        map.put(ReportGenerator.class, () -> new ReportGenerator(loggerProvider.get(), measurementServiceProvider.get()));
        map.put(MeasurementsViewModel.class, () -> {
            // Fetched once so that MeasurementDeletionManager and the view model get the same
            // service object; measurementResultStoreFacadeProvider and driveRecordFactoryProvider
            // are each called twice below, so whether those pairs are one object depends on how
            // their providers are scoped.
            BaseMeasurementService measurementService = measurementServiceProvider.get();
            // The pressure check accepts only finite values above zero: 1013f passes, while 0f,
            // -1f, NaN and infinity fail; each temperature test builds a new
            // TemperatureRangeFilter.
            return new MeasurementsViewModel(
                    pressure -> !Float.isNaN(pressure) && !Float.isInfinite(pressure) && pressure > 0f,
                    driveRecordFactoryProvider.get(), hwStoreFacadeProvider.get(),
                    new MeasurementDeletionManager(measurementResultStoreFacadeProvider.get(), measurementService),
                    measurementResultStoreFacadeProvider.get(), measurementService, measurementSettingsStoreFacadeProvider.get(),
                    NormalizationTranslator_Factory.newInstance(appAbortHandlerProvider.get()), resultSettingsStoreFacadeProvider.get(),
                    temperature -> new TemperatureRangeFilter().test(temperature),
                    measurementController(commandExecutorProvider.get(), dataSourceProvider.get(), driveRecordFactoryProvider.get(), loggerProvider.get()));
        });
    }

    /**
     * What recalculates a measurement on the device: the edit procedure (raw data sent back, car
     * data, calculate, status, get_measure), then the fetch of the new chart and raw data, each
     * command chain on its own dispatcher.
     */
    public static MeasurementController measurementController(CommandExecutorProvider2 executors, DataSource dataSource,
                                                              DriveRecordFactory factory, Logger logger) {
        // Eight CommandDispatchers are built, all over the same executors and data source: five
        // for HwCommandSequence, two for ChunkedDataTransfer and one for MeasureProgressTracker.
        // HwCommandSequence takes its dispatchers positionally around the logger, so the argument
        // order must match its constructor.
        return new MeasurementController(
                new HwCommandSequence(factory, new CommandDispatcher(executors, dataSource), new CommandDispatcher(executors, dataSource),
                        new CommandDispatcher(executors, dataSource), logger, new CommandDispatcher(executors, dataSource),
                        new CommandDispatcher(executors, dataSource)),
                new MeasurementFetcher(new ChunkedDataTransfer(factory, new CommandDispatcher(executors, dataSource),
                        new CommandDispatcher(executors, dataSource), logger),
                        new MeasureProgressTracker(factory, logger, new CommandDispatcher(executors, dataSource))));
    }

    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> membersInjector) {
        // The factory ignores the instance it is asked for and returns the one members injector,
        // and the provider returns that same factory on every get, so all instances of a screen
        // class share one injector.
        AndroidInjector.Factory<T> factory = instance -> membersInjector;
        return () -> factory;
    }

    /**
     * Each injector runs the base injection before the screen's own setters; a later put for the
     * same class would replace the earlier entry.
     */
    public void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, MeasurementModule.BaseInjectors base) {
        map.put(MeasurementResultFragment.class, injector((MeasurementResultFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            // MeasurementResultFragment's setters carry an M prefix (setMComputeScheduler), unlike
            // ResultsFragment's below.
            instance.setMComputeScheduler(Schedulers.computation());
            instance.setMUiScheduler(uiSchedulerProvider.get());
        }));
        map.put(ResultsFragment.class, injector((ResultsFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setComputeScheduler(Schedulers.computation());
            instance.setUiScheduler(uiSchedulerProvider.get());
        }));
        // The pop-up needs only the base fragment members, so the base method itself serves as the
        // injector.
        map.put(MeasurementResultPopUpFragment.class, injector(base::injectBaseHomeFragment));
        map.put(ReportGenerationDialogFragment.class, injector((ReportGenerationDialogFragment instance) -> {
            base.injectDialog(instance);
            // Assigned straight to the instance's logger field after the base dialog injection.
            instance.logger = loggerProvider.get();
        }));
        map.put(MeasurementRecalculationDialogFragment.class, injector((MeasurementRecalculationDialogFragment instance) -> {
            base.injectDialog(instance);
            instance.setConnectionManager(hwConnectionManagerProvider.get());
        }));
        // These three dialogs get only the base dialog injection, each through its own injector.
        for (Class<?> dialog : new Class<?>[]{ReportFailedDialog.class, StoragePermissionWarningDialog.class,
                MeasurementRecalculationFailedDialogFragment.class}) {
            map.put(dialog, injector(base::injectDialog));
        }
        // MeasurementsFragment gets the UI scheduler but no compute scheduler, plus the
        // connectivity monitor and the device connection manager.
        map.put(MeasurementsFragment.class, injector((MeasurementsFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setUiScheduler(uiSchedulerProvider.get());
            instance.setInternetMonitor(connectivityMonitorProvider.get());
            instance.setHwConnectionManager(hwConnectionManagerProvider.get());
        }));
    }
}
