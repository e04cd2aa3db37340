/*
 * Holds the providers the performance screens need and fills two maps from them. putViewModels
 * registers, per view model class, a lambda that builds a new instance each time it is called.
 * putInjectors registers, per fragment class, an AndroidInjector factory whose injector runs the
 * base home-fragment injection and then that fragment's own setters. Providers are called only
 * inside those lambdas, so each view model or fragment gets whatever each provider returns at that
 * moment, not a value fixed when the module is built.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import io.reactivex.rxjava3.core.Scheduler;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * The performance part's bindings of the app graph (DaggerAppComponent hands it the shared providers
 * and the measurement part's command executors): the run's view models, the save, and the members
 * injectors of the run screen and its card.
 */
public final class PerformanceModule {
    /**
     * Of the constructor's providers these nine are kept. The auth, performance service and token
     * store providers are used only inside the page loader provider built in the constructor.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DataSource> dataSourceProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<HwConnectionManager> hwConnectionManagerProvider;
    private final Provider<HwStoreFacade> hwStoreFacadeProvider;
    private final Provider<CommandExecutorProvider2> commandExecutorProvider;
    private final Provider<HwStatusPoller> hwStatusPollerProvider;
    private final Provider<PerformancesPageLoader> performancesPageLoaderProvider;

    public PerformanceModule(Provider<Context> contextProvider, Provider<DataSource> dataSourceProvider, Provider<Scheduler> uiSchedulerProvider,
                             Provider<Logger> loggerProvider, Provider<HwConnectionManager> hwConnectionManagerProvider,
                             Provider<HwStoreFacade> hwStoreFacadeProvider, Provider<CommandExecutorProvider2> commandExecutorProvider,
                             Provider<HwStatusPoller> hwStatusPollerProvider, Provider<AuthServiceFacade> authServiceFacadeProvider,
                             Provider<PerformanceService> performanceServiceProvider, Provider<TokenStoreFacade> tokenStoreFacadeProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.loggerProvider = loggerProvider;
        this.hwConnectionManagerProvider = hwConnectionManagerProvider;
        this.hwStoreFacadeProvider = hwStoreFacadeProvider;
        this.commandExecutorProvider = commandExecutorProvider;
        this.hwStatusPollerProvider = hwStatusPollerProvider;
        // A new provider is built here instead of storing one. Each get creates a new
        // PerformancesPageLoader, calling all five captured providers again at that time.
        this.performancesPageLoaderProvider = () -> new PerformancesPageLoader(authServiceFacadeProvider.get(), loggerProvider.get(),
                performanceServiceProvider.get(), tokenStoreFacadeProvider.get(), uiSchedulerProvider.get());
    }

    /**
     * The caller owns the map. Entries for these classes replace any earlier ones, since Map.put
     * overwrites by key.
     */
    public void putViewModels(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map) {
        // The watcher, fetch and stop providers below take the same three dependencies: an
        // executor, the hardware store and the UI scheduler, each fetched anew per creation.
        map.put(InitPerformanceViewModelProvider.class, () -> new InitPerformanceViewModelProvider(commandExecutorProvider.get(),
                hwStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        map.put(DistancePerformanceWatcherViewModelProvider.class, () -> new DistancePerformanceWatcherViewModelProvider(
                commandExecutorProvider.get(), hwStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        map.put(SpeedPerformanceWatcherViewModelProvider.class, () -> new SpeedPerformanceWatcherViewModelProvider(
                commandExecutorProvider.get(), hwStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        map.put(DistanceFetchViewModelProvider.class, () -> new DistanceFetchViewModelProvider(commandExecutorProvider.get(),
                hwStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        map.put(SpeedFetchViewModelProvider.class, () -> new SpeedFetchViewModelProvider(commandExecutorProvider.get(),
                hwStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        map.put(FetchDistanceForSpeedViewModelProvider.class, () -> new FetchDistanceForSpeedViewModelProvider(commandExecutorProvider.get(),
                hwStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        // DriveRecordFactory and DriveTypeTranslator are created fresh for each
        // PerformanceViewModel rather than taken from a provider.
        map.put(PerformanceViewModel.class, () -> new PerformanceViewModel(commandExecutorProvider.get(),
                new DriveRecordFactory(new DriveTypeTranslator()), hwStoreFacadeProvider.get()));
        map.put(StopMeasurementViewModelProvider.class, () -> new StopMeasurementViewModelProvider(commandExecutorProvider.get(),
                hwStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        // commandExecutorProvider.get() is called twice: once for the
        // ConditionAwaitingCommandExecutor wrapper and once as a direct argument. Whether both are
        // the same object depends on that provider.
        map.put(ActiveMeasurementWatcherViewModelProvider.class, () -> new ActiveMeasurementWatcherViewModelProvider(
                new ConditionAwaitingCommandExecutor(commandExecutorProvider.get(), uiSchedulerProvider.get()), commandExecutorProvider.get(),
                hwStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        map.put(PerformanceSpeedometerViewModel.class, () -> new PerformanceSpeedometerViewModel(
                new MeasurementSettingsStoreFacade(contextProvider.get(), dataSourceProvider.get())));
        // Each lambda builds its own MeasurementSettingsStoreFacade, so the speedometer and
        // results view models get separate instances from this module.
        map.put(PerformancesViewModel.class, () -> new PerformancesViewModel(new MeasurementSettingsStoreFacade(contextProvider.get(), dataSourceProvider.get()),
                new PerformanceResultClassifier(), new PerformanceResultStoreFacade(contextProvider.get(), dataSourceProvider.get())));
        // One resultStore is shared by PerformanceViewModel2 and MainViewModel.
        // performancesPageLoaderProvider.get() runs twice, and by the provider built in the
        // constructor that yields two distinct loaders.
        map.put(MainViewModel.class, () -> {
            PerformanceResultStoreFacade resultStore = new PerformanceResultStoreFacade(contextProvider.get(), dataSourceProvider.get());
            PerformanceViewModel2 gps = new PerformanceViewModel2(new GeodeticUtils(loggerProvider.get()), new LocationUtils(contextProvider.get()),
                    resultStore, performancesPageLoaderProvider.get());
            // gps::computeSlopeData binds the method to this gps instance, and
            // lastGpsHistoryUpdates is read once here, so MainViewModel keeps both from the
            // PerformanceViewModel2 built just above.
            return new MainViewModel(performancesPageLoaderProvider.get(), resultStore, gps::computeSlopeData, uiSchedulerProvider.get(),
                    gps.lastGpsHistoryUpdates);
        });
    }

    /**
     * Wraps a fixed members injector. The factory ignores the instance passed to create and
     * returns membersInjector each time, and the provider returns that same factory on each get.
     */
    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> membersInjector) {
        AndroidInjector.Factory<T> factory = instance -> membersInjector;
        return () -> factory;
    }

    public void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, MeasurementModule.BaseInjectors base) {
        // The base injection runs first, then the run screen's own setters. A new
        // PerformanceHelper and UiUtils are made per injection.
        map.put(PerformPerformanceFragment.class, injector((PerformPerformanceFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setUiScheduler(uiSchedulerProvider.get());
            instance.setFirmwareUpdater(hwConnectionManagerProvider.get());
            instance.setPerformanceHelper(new PerformanceHelper());
            instance.setUiUtils(new UiUtils());
            hwStatusPollerProvider.get();
        }));
        map.put(PerformanceSpeedometerFragment.class, injector((PerformanceSpeedometerFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setUiScheduler(uiSchedulerProvider.get());
            instance.setSpeedManager(hwConnectionManagerProvider.get());
        }));
        // The left card needs only the base home-fragment injection, so the method reference
        // itself serves as the AndroidInjector.
        map.put(PerformanceCardLeftFragment.class, injector(base::injectBaseHomeFragment));
        map.put(PerformancesFragment.class, injector((PerformancesFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setUiScheduler(uiSchedulerProvider.get());
        }));
    }
}
