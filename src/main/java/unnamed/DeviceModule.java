/*
 * Builds the device side of the object graph from providers given by the component and by
 * MeasurementModule. The command dispatcher, auth controller, firmware repository, update
 * procedure and firmware updater sit behind DoubleCheck, so each is made once on first get, while
 * view models are built fresh per request. putViewModels and putInjectors fill the component's
 * maps. The firmware updater is wired to its presenter and to the connection relay when it is
 * first built.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * The device part of the component, as Dagger's generated code would hold it: the bonded-device
 * list and device settings view models, the firmware backend, and the members injectors of the
 * device screens and dialogs.
 */
public final class DeviceModule {
    /**
     * Providers kept for later lookups. Constructor arguments used only inside the DoubleCheck
     * lambdas, namely the data source, auth facade and Retrofit, are captured there instead of
     * stored.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<AppAbortHandler> appAbortHandlerProvider;
    private final Provider<BrowserLauncher> browserLauncherProvider;
    private final Provider<HwConnectionManager> hwConnectionManagerProvider;
    private final Provider<HwStore> hwStoreProvider;
    private final Provider<HwStoreFacade> hwStoreFacadeProvider;
    private final Provider<TokenStoreFacade> tokenStoreFacadeProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    private final Provider<SettingsServiceFacade> settingsServiceFacadeProvider;
    private final Provider<CommandDispatcher> commandDispatcherProvider;
    private final Provider<DriveRecordFactory> driveRecordFactoryProvider;
    public final Provider<FirmwareRepository> firmwareRepositoryProvider;
    public final Provider<HwAuthController> hwAuthControllerProvider;
    public final Provider<FirmwareUpdater> firmwareUpdaterProvider;
    private final Provider<FwUpdateProcedure> fwUpdateProcedureProvider;
    /**
     * Tells HwConnectionManager (the home screen's device panel and drawer) what the firmware
     * updater finds: connected and ready, connected with a firmware update required, each status
     * reading, the connection lost, and no device. Held here because the updater holds its listeners weakly.
     */
    private final FirmwareUpdateCallbackBase connectionStateRelay;

    public DeviceModule(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<Scheduler> uiSchedulerProvider,
                        Provider<AppAbortHandler> appAbortHandlerProvider, Provider<BrowserLauncher> browserLauncherProvider,
                        Provider<DataSource> dataSourceProvider, Provider<HwStore> hwStoreProvider, Provider<HwStoreFacade> hwStoreFacadeProvider,
                        Provider<TokenStoreFacade> tokenStoreFacadeProvider, Provider<SettingsRepository> settingsRepositoryProvider,
                        Provider<SettingsServiceFacade> settingsServiceFacadeProvider, Provider<AuthServiceFacade> authServiceFacadeProvider,
                        Provider<retrofit2.Retrofit> retrofitProvider, Provider<HwConnectionManager> hwConnectionManagerProvider,
                        MeasurementModule measurementModule) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.appAbortHandlerProvider = appAbortHandlerProvider;
        this.browserLauncherProvider = browserLauncherProvider;
        this.hwConnectionManagerProvider = hwConnectionManagerProvider;
        this.hwStoreProvider = hwStoreProvider;
        this.hwStoreFacadeProvider = hwStoreFacadeProvider;
        this.tokenStoreFacadeProvider = tokenStoreFacadeProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.settingsServiceFacadeProvider = settingsServiceFacadeProvider;
        // Taken from MeasurementModule, so both modules hand out the same drive record factory.
        this.driveRecordFactoryProvider = measurementModule.driveRecordFactoryProvider;
        // DoubleCheck makes the dispatcher lazily, once and thread-safely; every later get returns
        // that instance.
        commandDispatcherProvider = DoubleCheck.provider(() -> new CommandDispatcher(measurementModule.commandExecutorProvider.get(),
                dataSourceProvider.get()));
        // The Retrofit service is created inside the lambda, so this happens only on the first
        // get.
        hwAuthControllerProvider = DoubleCheck.provider(() -> new HwAuthController(retrofitProvider.get().create(AuthService.class),
                measurementModule.commandExecutorProvider.get(), measurementModule.driveRecordFactoryProvider.get(), hwStoreProvider.get(),
                loggerProvider.get(), uiSchedulerProvider.get(), tokenStoreFacadeProvider.get()));
        firmwareRepositoryProvider = DoubleCheck.provider(() -> new FirmwareRepository(authServiceFacadeProvider.get(),
                retrofitProvider.get().create(FirmwareService.class), loggerProvider.get(), tokenStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        // Local because only the procedure factory below uses it; DoubleCheck still makes it at
        // most once.
        Provider<FwDataProvider> fwDataProvider = DoubleCheck.provider(() -> new FwDataProvider(contextProvider.get().getResources(),
                loggerProvider.get(), uiSchedulerProvider.get()));
        // BleManagerFactory gets providers rather than instances, so its dependencies are made
        // only when the procedure is first needed.
        fwUpdateProcedureProvider = DoubleCheck.provider(new BleManagerFactory(measurementModule.driveRecordFactoryProvider, fwDataProvider,
                loggerProvider, commandDispatcherProvider));
        connectionStateRelay = new FirmwareUpdateCallbackBase() {
            @Override
            public void onFwCheckStarted(String address) {
                // Each callback asks the provider for the manager at call time rather than holding
                // it; a firmware check starting is passed on as onDeviceReady.
                hwConnectionManagerProvider.get().onDeviceReady(address);
            }

            @Override
            public void onFwUpdateRequired(String address) {
                // A required update is passed on as onDeviceConnected.
                hwConnectionManagerProvider.get().onDeviceConnected(address);
            }

            @Override
            public void onStatsUpdated(float pressure, float temperature, Integer speed, int authExpireS, float batteryVoltage, boolean active, Integer ping) {
                // Readings are forwarded unchanged, the nullable speed and ping included.
                hwConnectionManagerProvider.get().onHwStatusUpdated(pressure, temperature, speed, authExpireS, batteryVoltage, active, ping);
            }

            @Override
            public void onDisconnectedWithThreshold0() {
                hwConnectionManagerProvider.get().onConnectionLost();
            }

            @Override
            public void onDeviceReady() {
                // Skipped when the manager already reports NO_DEVICE, so a repeated no-device
                // report changes nothing.
                if (hwConnectionManagerProvider.get().getState() != HwConnectionManager.State.NO_DEVICE) {
                    hwConnectionManagerProvider.get().onDeviceDisconnected();
                }
            }
        };
        // The selected device's connection tracker, told of the stored device by the presenter's
        // store poll. The code names no firmware version rule, so every version passes.
        firmwareUpdaterProvider = DoubleCheck.provider(() -> {
            // The presenter comes from MeasurementModule's provider; the updater is built around
            // it and then set as its listener, so the two refer to each other.
            HwStatusPresenter presenter = measurementModule.hwStatusPresenterProvider.get();
            FirmwareUpdater updater = new HwFwUpdateInteractor(measurementModule.commandExecutorProvider.get(),
                    measurementModule.driveRecordFactoryProvider.get(), contextProvider.get(), new HwFwUpdateFlow(
                    measurementModule.commandExecutorProvider.get(), measurementModule.driveRecordFactoryProvider.get(), loggerProvider.get(),
                    firmwareRepositoryProvider.get(), uiSchedulerProvider.get()), presenter, loggerProvider.get(), uiSchedulerProvider.get(),
                    version -> true);
            // Done before returning, so the first get already yields an updater that the presenter
            // reports to and the relay listens on.
            presenter.listener = updater;
            // This lambda runs once under DoubleCheck, so the relay is added a single time.
            updater.addListener(connectionStateRelay);
            return updater;
        });
    }

    public void putViewModels(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map) {
        // Not memoized: each request builds a new scan view model, with a new BleScanner on the
        // computation scheduler.
        map.put(BleScanViewModel.class, () -> new BleScanViewModel(new BleScanner(new DynoRoadFilter(), device -> false,
                Schedulers.computation(), contextProvider.get(), loggerProvider.get(), uiSchedulerProvider.get())));
        // A fresh holder each time, but over the single shared auth controller.
        map.put(HwAuthStepsHolder.class, () -> new HwAuthStepsHolder(hwAuthControllerProvider.get(), uiSchedulerProvider.get()));
        // The content resolver and resources are read from the context at each creation, while the
        // procedure provider is the memoized one.
        map.put(DeviceFwUpdateViewModel.class, new ViewModelFactoryProvider(() -> contextProvider.get().getContentResolver(),
                fwUpdateProcedureProvider, loggerProvider, () -> contextProvider.get().getResources()));
        // A fresh view model and BluetoothModeTranslator per request; the dispatcher inside it is
        // the shared one.
        map.put(DeviceSettingsViewModel.class, () -> new DeviceSettingsViewModel(new BluetoothModeTranslator(appAbortHandlerProvider.get()),
                driveRecordFactoryProvider.get(), hwStoreProvider.get(), hwStoreFacadeProvider.get(), loggerProvider.get(),
                commandDispatcherProvider.get(), settingsServiceFacadeProvider.get(), settingsRepositoryProvider.get(), tokenStoreFacadeProvider.get()));
    }

    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> membersInjector) {
        // The factory ignores the instance given to create and returns the same members injector,
        // so injecting just runs that lambda on the instance.
        AndroidInjector.Factory<T> factory = instance -> membersInjector;
        return () -> factory;
    }

    public void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, MeasurementModule.BaseInjectors base) {
        // Base dialog fields go in first, then the logger, on every injection of this dialog.
        map.put(SelectBondedDeviceDialogFragment.class, injector((SelectBondedDeviceDialogFragment instance) -> {
            base.injectDialog(instance);
            instance.setLogger(loggerProvider.get());
        }));
        // Home-fragment base injection comes first, then the UI scheduler and the shared firmware
        // updater. Getting the updater here may be its first build, which wires the presenter and
        // the relay.
        map.put(SettingsDeviceFragment.class, injector((SettingsDeviceFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setMUiScheduler(uiSchedulerProvider.get());
            instance.setFirmwareUpdater$dynoroad(firmwareUpdaterProvider.get());
        }));
        map.put(AuthorizationFailedDueUnknownProblemDialogFragment.class, injector((AuthorizationFailedDueUnknownProblemDialogFragment instance) -> {
            base.injectDialog(instance);
            instance.setBrowserLauncher(browserLauncherProvider.get());
        }));
        map.put(FwDownloadInProgressDialog.class, injector((FwDownloadInProgressDialog instance) -> {
            base.injectDialog(instance);
            // A new FirmwareDownloader per injected dialog, built over the shared dispatcher and
            // repository.
            instance.setFirmwareDownloader(new FirmwareDownloader(hwStoreFacadeProvider.get(), commandDispatcherProvider.get(),
                    firmwareRepositoryProvider.get()));
        }));
        map.put(AuthorizingDialogFragment.class, injector((AuthorizingDialogFragment instance) -> {
            base.injectDialog(instance);
            instance.setController(hwConnectionManagerProvider.get());
        }));
        map.put(DeviceFwUpdateAwaitingPowerSupplyDialogFragment.class, injector((DeviceFwUpdateAwaitingPowerSupplyDialogFragment instance) -> {
            base.injectDialog(instance);
            instance.setPowerSupplyMonitor(hwConnectionManagerProvider.get());
        }));
        // These dialogs need only the base dialog fields. The loop runs after the puts above, so
        // listing one of those classes here too would replace its fuller injector.
        for (Class<?> dialog : new Class<?>[]{DeviceConfigurationFailedDialog.class,
                DeviceNotDetectedWarningDialog.class, ReconnectingDialogFragment.class, SensorsFailureDialogFragment.class,
                DeviceNotConfiguredYetWarningDialogFragment.class, DeviceFwUpdateAvailableDialogFragment.class,
                DeviceFwUpdateDialogFragment.class, FwDownloadFailedDialog.class}) {
            // base::injectDialog serves as each class's members injector, bound to the base
            // injectors passed in.
            map.put(dialog, injector(base::injectDialog));
        }
    }
}
