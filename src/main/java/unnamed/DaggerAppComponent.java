package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.home.HomeViewModel;
import pl.zalroto.dynoroad.login.LoginActivity;
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator_Factory;
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnitsTranslator_Factory;
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveParametersTranslator_Factory;
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator_Factory;
import pl.zalroto.dynoroad.rest.helpers.report.ColorTranslator_Factory;
import pl.zalroto.dynoroad.rest.helpers.report.LineSize;
import pl.zalroto.dynoroad.rest.helpers.report.LineSizeTranslator_Factory;
import pl.zalroto.dynoroad.rest.helpers.report.LineTypeTranslator_Factory;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator_Factory;
import pl.zalroto.dynoroad.rest.helpers.report.LineType;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandLogoUrl_Adapter_Factory;
import pl.zalroto.dynoroad.splash.SplashActivity;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/**
 * The app's object graph, written as Dagger's generated component would be: one provider per
 * binding (DoubleCheck for the app-wide ones), the view-model map behind ViewModelFactory, and one
 * members injector per activity, fragment and dialog, handed out by the DispatchingAndroidInjector
 * that BaseActivity and Injector2 use. A class that injects itself needs an entry in
 * injectorFactories(); a view model a screen asks for needs one in viewModels().
 */
@Generated(value = "dagger.internal.codegen.ComponentProcessor", comments = "https://dagger.dev")
public final class DaggerAppComponent implements AppComponent {
    private final App application;

    // app and system
    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<TelephonyManager> telephonyManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<DataSource> dataSourceProvider;
    private final Provider<AppMonitor> appMonitorProvider;
    private final Provider<AppAbortHandler> appAbortHandlerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> dbSchedulerProvider;
    private final Provider<WifiStateReceiver> wifiStateReceiverProvider;
    private final Provider<BrowserLauncher> browserLauncherProvider;
    private final Provider<RateAppAction> rateAppActionProvider;
    private final Provider<LingverWrapper> lingverWrapperProvider;
    private final Provider<LanguageResolver> languageResolverProvider;
    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    // REST
    private final ApiModule apiModule;
    private final Provider<String> apiBaseUrlProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<ValidateVersionApi> validateVersionApiProvider;
    private final Provider<VersionChecker> versionCheckerProvider;
    private final Provider<VersionCheckObservable> versionCheckObservableProvider;

    // home
    private final Provider<HwConnectionManager> hwConnectionManagerProvider;
    private final Provider<UserAccountManager> userAccountManagerProvider;
    private final Provider<ProfileService> profileServiceProvider;
    private final Provider<AdvancedFeaturesService> advancedFeaturesServiceProvider;
    private final Provider<DeviceStateHelper> deviceStateHelperProvider;

    // local stores (the db part's classes)
    private final Provider<TokenStoreFacade> tokenStoreFacadeProvider;
    private final Provider<HwStore> hwStoreProvider;
    private final Provider<HwStoreFacade> hwStoreFacadeProvider;
    private final Provider<CarStore> carStoreProvider;
    private final Provider<CarStoreFacade> carStoreFacadeProvider;
    private final Provider<MeasurementResultStoreFacade> measurementResultStoreFacadeProvider;
    private final Provider<PendingMeasurementResultStoreFacade> pendingMeasurementResultStoreFacadeProvider;
    private final Provider<MeasurementSettingsStoreFacade> trackStoreProvider;
    private final Provider<CalibrationSettingsStoreFacade> calibrationSettingsStoreFacadeProvider;
    private final Provider<ProfileSettingsStoreFacade> profileSettingsStoreFacadeProvider;
    private final Provider<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    private final Provider<VehiclesRepository> vehiclesRepositoryProvider;
    private final Provider<VehiclesTimestampsStoreFacade> vehiclesTimestampsStoreFacadeProvider;
    private final Provider<AuthServiceFacade> authServiceFacadeProvider;
    private final Provider<SettingsServiceFacade> settingsServiceFacadeProvider;
    private final Provider<ClearAllStoresUseCase> clearAllStoresUseCaseProvider;

    // view models
    private final Provider<AutoLoginViewModel> autoLoginViewModelProvider;
    private final Provider<EnvVersioningValidationHolder> envVersioningValidationHolderProvider;
    private final Provider<HomeViewModel> homeViewModelProvider;
    private final Provider<SettingsViewModel> settingsViewModelProvider;
    private final Provider<LoginViewModel> loginViewModelProvider;

    // measurement
    private final MeasurementModule measurementModule;
    private final PerformanceModule performanceModule;

    // results
    private final ResultsModule resultsModule;

    // device
    private final DeviceModule deviceModule;

    private DaggerAppComponent(App application) {
        this.application = application;
        contextProvider = () -> application;
        resourcesProvider = application::getResources;
        telephonyManagerProvider = () -> (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        loggerProvider = DoubleCheck.provider(new LoggerFactory(telephonyManagerProvider));
        dataSourceProvider = DoubleCheck.provider(DataSource::new);
        appMonitorProvider = DoubleCheck.provider(() -> new AppMonitor(loggerProvider.get()));
        appAbortHandlerProvider = DoubleCheck.provider(() -> new AppAbortHandler(loggerProvider.get()));
        uiSchedulerProvider = AndroidSchedulers::mainThread;
        ioSchedulerProvider = Schedulers::io;
        dbSchedulerProvider = DoubleCheck.provider(new SchedulerFactory(new SystemServiceModule()));
        wifiStateReceiverProvider = DoubleCheck.provider(() -> new WifiStateReceiver(contextProvider.get(), uiSchedulerProvider.get()));
        browserLauncherProvider = () -> new BrowserLauncher(contextProvider.get());
        rateAppActionProvider = () -> new RateAppAction(browserLauncherProvider.get());
        lingverWrapperProvider = DoubleCheck.provider(() -> new LingverWrapper(contextProvider.get()));
        languageResolverProvider = DoubleCheck.provider(new ResourceSettingsFactory(appAbortHandlerProvider, resourcesProvider));
        connectivityMonitorProvider = DoubleCheck.provider(new ServiceFactory5(contextProvider, uiSchedulerProvider));

        apiModule = new ApiModule();
        apiBaseUrlProvider = new ApiBaseUrlProvider(apiModule);
        retrofitProvider = DoubleCheck.provider(new ApiClientProvider(apiModule, apiBaseUrlProvider, ioSchedulerProvider, loggerProvider,
                DriveSystem.Adapter::new, LineSize.Adapter::new, LineType.Adapter::new,
                new VehiclesBrandLogoUrl_Adapter_Factory(this::displayDensitySuffix)));
        validateVersionApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(ValidateVersionApi.class));
        versionCheckerProvider = new LoggedServiceFactory(loggerProvider, validateVersionApiProvider);
        versionCheckObservableProvider = DoubleCheck.provider(() -> new VersionCheckObservable(uiSchedulerProvider.get(), versionCheckerProvider.get()));

        hwConnectionManagerProvider = DoubleCheck.provider(HwConnectionManager::new);
        profileServiceProvider = DoubleCheck.provider(() -> new ProfileService(contextProvider.get(), dataSourceProvider.get()));
        advancedFeaturesServiceProvider = DoubleCheck.provider(AdvancedFeaturesService::new);
        deviceStateHelperProvider = DoubleCheck.provider(DeviceStateHelper::new);

        // Each store owns one kind of Realm rows (context, preconditions); a facade puts it behind Rx.
        tokenStoreFacadeProvider = DoubleCheck.provider(() -> new TokenStoreFacade(new TokenStore(contextProvider.get(), dataSourceProvider.get())));
        hwStoreProvider = DoubleCheck.provider(() -> new HwStore(contextProvider.get(), dataSourceProvider.get()));
        hwStoreFacadeProvider = DoubleCheck.provider(() -> new HwStoreFacade(hwStoreProvider.get()));
        carStoreProvider = DoubleCheck.provider(() -> new CarStore(contextProvider.get(), dataSourceProvider.get()));
        carStoreFacadeProvider = DoubleCheck.provider(() -> new CarStoreFacade(carStoreProvider.get()));
        measurementResultStoreFacadeProvider = DoubleCheck.provider(() -> new MeasurementResultStoreFacade(new RealmOwner(contextProvider.get(), dataSourceProvider.get())));
        pendingMeasurementResultStoreFacadeProvider = DoubleCheck.provider(() -> new PendingMeasurementResultStoreFacade(contextProvider.get(), dataSourceProvider.get()));
        trackStoreProvider = DoubleCheck.provider(() -> new MeasurementSettingsStoreFacade(contextProvider.get(), dataSourceProvider.get()));
        calibrationSettingsStoreFacadeProvider = DoubleCheck.provider(() -> new CalibrationSettingsStoreFacade(contextProvider.get(), dataSourceProvider.get()));
        profileSettingsStoreFacadeProvider = DoubleCheck.provider(() -> new ProfileSettingsStoreFacade(contextProvider.get(), dataSourceProvider.get()));
        resultSettingsStoreFacadeProvider = DoubleCheck.provider(() -> new ResultSettingsStoreFacade(contextProvider.get(), dataSourceProvider.get()));
        settingsRepositoryProvider = DoubleCheck.provider(() -> new SettingsRepository(calibrationSettingsStoreFacadeProvider.get(),
                new MeasurementSettingsStoreFacade(contextProvider.get(), dataSourceProvider.get()),
                profileSettingsStoreFacadeProvider.get(),
                new ReportSettingsStoreFacade(contextProvider.get(), dataSourceProvider.get()),
                resultSettingsStoreFacadeProvider.get(),
                new SettingsStoreHolder(contextProvider.get(), dataSourceProvider.get())));
        vehiclesRepositoryProvider = DoubleCheck.provider(() -> new VehiclesRepository(new VehicleBrandRepository(contextProvider.get(), dbSchedulerProvider.get(), dataSourceProvider.get(), uiSchedulerProvider.get())));
        vehiclesTimestampsStoreFacadeProvider = DoubleCheck.provider(() -> new VehiclesTimestampsStoreFacade(contextProvider.get(), dataSourceProvider.get()));
        authServiceFacadeProvider = DoubleCheck.provider(() -> new AuthServiceFacade(retrofitProvider.get().create(AuthService.class), loggerProvider.get(),
                tokenStoreFacadeProvider.get(), uiSchedulerProvider.get()));
        settingsServiceFacadeProvider = DoubleCheck.provider(new FwFlowFactory(authServiceFacadeProvider, loggerProvider,
                () -> retrofitProvider.get().create(SettingsService.class), tokenStoreFacadeProvider, uiSchedulerProvider));
        userAccountManagerProvider = DoubleCheck.provider(() -> new UserAccountManager(tokenStoreFacadeProvider.get()));
        clearAllStoresUseCaseProvider = new BundleFactory(calibrationSettingsStoreFacadeProvider, carStoreFacadeProvider, hwStoreFacadeProvider,
                measurementResultStoreFacadeProvider, trackStoreProvider, pendingMeasurementResultStoreFacadeProvider,
                () -> new PerformanceResultStoreFacade(contextProvider.get(), dataSourceProvider.get()),
                profileSettingsStoreFacadeProvider, resultSettingsStoreFacadeProvider, settingsRepositoryProvider, tokenStoreFacadeProvider,
                vehiclesRepositoryProvider, vehiclesTimestampsStoreFacadeProvider);

        autoLoginViewModelProvider = () -> new AutoLoginViewModel(lingverWrapperProvider.get(), clearAllStoresUseCaseProvider.get(),
                settingsRepositoryProvider.get(), tokenStoreFacadeProvider.get());
        envVersioningValidationHolderProvider = new ProvidesValidationHolderFactory(versionCheckObservableProvider);
        homeViewModelProvider = () -> new HomeViewModel(carStoreFacadeProvider.get(), loggerProvider.get(), (OpenWeatherService) new WeatherServiceFactory(
                apiModule, new WeatherApiProvider(apiModule, ioSchedulerProvider, loggerProvider)).get(), new LocationUtils(contextProvider.get()), hwStoreFacadeProvider.get(),
                settingsRepositoryProvider.get());
        loginViewModelProvider = () -> {
            AppAbortHandler abort = appAbortHandlerProvider.get();
            return new LoginViewModel((AssetServiceFacade) new ResultWrapperFactory(new AssetServiceFactory(apiModule, retrofitProvider)).get(),
                    retrofitProvider.get().create(AuthService.class), authServiceFacadeProvider.get(), new BluetoothModeTranslator(abort),
                    ChartCurveTranslator_Factory.newInstance(abort, ChartCurveParametersTranslator_Factory.newInstance(ColorTranslator_Factory.newInstance(),
                            LineSizeTranslator_Factory.newInstance(abort), LineTypeTranslator_Factory.newInstance(abort))),
                    new EnginePowerUnitsTranslator(abort), loggerProvider.get(), NormalizationTranslator_Factory.newInstance(abort), new PowerTypeMapper(abort),
                    profileSettingsStoreFacadeProvider.get(), ResultsOrderTranslator_Factory.newInstance(abort), settingsServiceFacadeProvider.get(),
                    settingsRepositoryProvider.get(), SpeedUnitsTranslator_Factory.newInstance(abort), tokenStoreFacadeProvider.get(),
                    new TorqueUnitsTranslator(abort), uiSchedulerProvider.get());
        };
        measurementModule = new MeasurementModule(contextProvider, resourcesProvider, loggerProvider, dataSourceProvider, uiSchedulerProvider,
                appAbortHandlerProvider, hwConnectionManagerProvider, hwStoreProvider, hwStoreFacadeProvider, calibrationSettingsStoreFacadeProvider,
                resultSettingsStoreFacadeProvider, pendingMeasurementResultStoreFacadeProvider, settingsRepositoryProvider, retrofitProvider,
                tokenStoreFacadeProvider);
        performanceModule = new PerformanceModule(contextProvider, dataSourceProvider, uiSchedulerProvider, loggerProvider,
                hwConnectionManagerProvider, hwStoreFacadeProvider, measurementModule.commandExecutorProvider,
                measurementModule.hwStatusPollerProvider, authServiceFacadeProvider, () -> retrofitProvider.get().create(PerformanceService.class),
                tokenStoreFacadeProvider);
        resultsModule = new ResultsModule(uiSchedulerProvider,
                () -> new ChartMeasurementService(authServiceFacadeProvider.get(), loggerProvider.get(),
                        retrofitProvider.get().create(MeasurementsApi.class), apiBaseUrlProvider.get(), tokenStoreFacadeProvider.get(),
                        uiSchedulerProvider.get()),
                hwStoreFacadeProvider, measurementModule.driveRecordFactoryProvider, appAbortHandlerProvider, loggerProvider,
                hwConnectionManagerProvider, connectivityMonitorProvider, measurementResultStoreFacadeProvider,
                measurementModule.measurementSettingsStoreFacadeProvider, resultSettingsStoreFacadeProvider,
                measurementModule.commandExecutorProvider, dataSourceProvider);
        deviceModule = new DeviceModule(contextProvider, loggerProvider, uiSchedulerProvider, appAbortHandlerProvider, browserLauncherProvider,
                dataSourceProvider, hwStoreProvider, hwStoreFacadeProvider, tokenStoreFacadeProvider, settingsRepositoryProvider,
                settingsServiceFacadeProvider, authServiceFacadeProvider, retrofitProvider, hwConnectionManagerProvider, measurementModule);
        settingsViewModelProvider = new ResultsViewModelFactory(contextProvider, hwStoreProvider, hwStoreFacadeProvider, languageResolverProvider,
                lingverWrapperProvider, clearAllStoresUseCaseProvider, loggerProvider, settingsServiceFacadeProvider, settingsRepositoryProvider,
                tokenStoreFacadeProvider);
    }

    /**
     * The density bucket of the screen, which names the brand logo size the backend lists.
     */
    private String displayDensitySuffix() {
        int dpi = application.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= 160) return "mdpi";
        if (dpi <= 240) return "hdpi";
        if (dpi <= 320) return "xhdpi";
        if (dpi <= 480) return "xxhdpi";
        return "xxxhdpi";
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private App application;

        public Builder setApplication(App application) {
            this.application = application;
            return this;
        }

        public AppComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(application, App.class);
            return new DaggerAppComponent(application);
        }
    }

    // ---- view models ----

    private Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels() {
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map = new LinkedHashMap<>();
        map.put(AutoLoginViewModel.class, autoLoginViewModelProvider);
        map.put(EnvVersioningValidationHolder.class, envVersioningValidationHolderProvider);
        map.put(HomeViewModel.class, homeViewModelProvider);
        map.put(SettingsViewModel.class, settingsViewModelProvider);
        map.put(LoginViewModel.class, loginViewModelProvider);
        putVehiclesAndSettingsViewModels(map);
        measurementModule.putViewModels(map);
        performanceModule.putViewModels(map);
        resultsModule.putViewModels(map);
        deviceModule.putViewModels(map);
        return map;
    }

    private void putVehiclesAndSettingsViewModels(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map) {
        Context context = contextProvider.get();
        DataSource dataSource = dataSourceProvider.get();
        AppAbortHandler abort = appAbortHandlerProvider.get();
        Scheduler ui = uiSchedulerProvider.get();
        Provider<CarsServiceFacade> carsService = () -> new CarsServiceFacade(authServiceFacadeProvider.get(),
                retrofitProvider.get().create(CarsApi.class), loggerProvider.get(), tokenStoreFacadeProvider.get(), ui);
        Provider<BrandsPresenter> brands = () -> new BrandsPresenter(ui, new VehiclesServiceFacade(authServiceFacadeProvider.get(),
                loggerProvider.get(), tokenStoreFacadeProvider.get(), ui, retrofitProvider.get().create(VehiclesApi.class)),
                vehiclesRepositoryProvider.get());
        Provider<CarDeleteFlow> carDeleteFlow = () -> new CarDeleteFlow(carStoreFacadeProvider.get(), carsService.get(), loggerProvider.get(),
                measurementResultStoreFacadeProvider.get(), new ChartMeasurementService(authServiceFacadeProvider.get(), loggerProvider.get(),
                retrofitProvider.get().create(MeasurementsApi.class), apiBaseUrlProvider.get(), tokenStoreFacadeProvider.get(), ui));
        map.put(CarListViewModel.class, () -> new CarListViewModel(carDeleteFlow.get(), carStoreFacadeProvider.get(), hwStoreProvider.get(),
                measurementResultStoreFacadeProvider.get(), pendingMeasurementResultStoreFacadeProvider.get(),
                new PerformanceResultStoreFacade(context, dataSource), tokenStoreFacadeProvider.get(), ui));
        map.put(CarsFetchViewModel.class, () -> new CarsFetchViewModel(carStoreFacadeProvider.get(), carsService.get(),
                measurementResultStoreFacadeProvider.get(), new ChartMeasurementService(authServiceFacadeProvider.get(), loggerProvider.get(),
                retrofitProvider.get().create(MeasurementsApi.class), apiBaseUrlProvider.get(), tokenStoreFacadeProvider.get(), ui),
                new PerformanceResultStoreFacade(context, dataSource), new PerformancesPageLoader(authServiceFacadeProvider.get(),
                loggerProvider.get(), retrofitProvider.get().create(PerformanceService.class), tokenStoreFacadeProvider.get(), ui), ui));
        map.put(CarEditViewModel.class, () -> new CarEditViewModel(carStoreFacadeProvider.get(), carsService.get(), ui, brands.get(),
                new AllowedLengthValidator()));
        map.put(SaveVehicleDataViewModel.class, () -> new SaveVehicleDataViewModel(carStoreFacadeProvider.get(), carsService.get(),
                tokenStoreFacadeProvider.get(), ui, brands.get(), new AllowedLengthValidator()));
        map.put(OperationCompletedNotifier.class, () -> new OperationCompletedNotifier(ui));
        map.put(MeasurementVehiclesStartViewModel.class, MeasurementVehiclesStartViewModel::new);
        map.put(ChangeVehicleDataViewModel.class, () -> new ChangeVehicleDataViewModel(new MeasurementSettingsStoreFacade(context, dataSource)));
        map.put(SettingsController.class, () -> new SettingsController(new MeasurementSettingsStoreFacade(context, dataSource),
                resourcesProvider.get(), settingsServiceFacadeProvider.get(), SpeedUnitsTranslator_Factory.newInstance(abort),
                tokenStoreFacadeProvider.get()));
        map.put(CalibrationSettingsViewModel.class, () -> new CalibrationSettingsViewModel(calibrationSettingsStoreFacadeProvider.get(),
                resourcesProvider.get(), settingsServiceFacadeProvider.get(), tokenStoreFacadeProvider.get()));
        map.put(SettingsStore.class, () -> new SettingsStore(resultSettingsStoreFacadeProvider.get(), settingsServiceFacadeProvider.get(),
                tokenStoreFacadeProvider.get(), NormalizationTranslator_Factory.newInstance(abort)));
        map.put(ReportSettingsOwner.class, () -> new ReportSettingsOwner(new ReportSettingsStoreFacade(context, dataSource),
                settingsServiceFacadeProvider.get(), tokenStoreFacadeProvider.get(), chartCurveTranslator(abort),
                ResultsOrderTranslator_Factory.newInstance(abort)));
        map.put(ProfileSettingsPresenter.class, () -> new ProfileSettingsPresenter(authServiceFacadeProvider.get(), Schedulers.computation(),
                context, ioSchedulerProvider.get(), profileSettingsStoreFacadeProvider.get(), settingsServiceFacadeProvider.get(), ui));
        map.put(ChartPreviewViewModel.class, () -> new ChartPreviewViewModel(chartCurveTranslator(abort), Schedulers.computation(),
                profileSettingsStoreFacadeProvider.get(), new ReportSettingsStoreFacade(context, dataSource),
                ResultsOrderTranslator_Factory.newInstance(abort), settingsServiceFacadeProvider.get(), ui));
        map.put(LanguageSelectionViewModel.class, () -> new LanguageSelectionViewModel(settingsRepositoryProvider.get()));
        map.put(CarPerformanceViewModel.class, CarPerformanceViewModel::new);
    }

    private static pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator chartCurveTranslator(AppAbortHandler abort) {
        return ChartCurveTranslator_Factory.newInstance(abort, ChartCurveParametersTranslator_Factory.newInstance(ColorTranslator_Factory.newInstance(),
                LineSizeTranslator_Factory.newInstance(abort), LineTypeTranslator_Factory.newInstance(abort)));
    }

    private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModels());
    }

    // ---- members injection ----

    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> membersInjector) {
        AndroidInjector.Factory<T> factory = instance -> membersInjector;
        return () -> factory;
    }

    /**
     * One of the component's AndroidInjector factories, as ModelFactoryProvider makes them (its argument
     * is Dagger's synthetic accessor one): injects an instance with the members injector this component
     * keeps for the instance's class.
     */
    public class ModelFactory implements AndroidInjector.Factory<Object> {
        public ModelFactory(Object accessor) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public AndroidInjector<Object> create(Object instance) {
            return ((AndroidInjector.Factory<Object>) injectorFactories().get(instance.getClass()).get()).create(instance);
        }
    }

    /**
     * The generated component's other AndroidInjector factories, under the names their providers
     * (H2Provider, ScannerProviderV2, ...) use: each injects as ModelFactory does.
     */
    public final class ModuleBuilder extends ModelFactory {
        public ModuleBuilder(Object accessor) {
            super(accessor);
        }
    }

    public final class ConnectionSubcomponentFactory extends ModelFactory {
        public ConnectionSubcomponentFactory(Object accessor) {
            super(accessor);
        }
    }

    public final class H2Factory extends ModelFactory {
        public H2Factory(Object accessor) {
            super(accessor);
        }
    }

    public final class ComponentInnerFactory extends ModelFactory {
        public ComponentInnerFactory(Object accessor) {
            super(accessor);
        }
    }

    public final class J0Factory extends ModelFactory {
        public J0Factory(Object accessor) {
            super(accessor);
        }
    }

    public final class ModuleSubcomponentFactory extends ModelFactory {
        public ModuleSubcomponentFactory(Object accessor) {
            super(accessor);
        }
    }

    public final class P4Factory extends ModelFactory {
        public P4Factory(Object accessor) {
            super(accessor);
        }
    }

    public final class SubcomponentBuilder extends ModelFactory {
        public SubcomponentBuilder(Object accessor) {
            super(accessor);
        }
    }

    public final class RequestFactory extends ModelFactory {
        public RequestFactory(Object accessor) {
            super(accessor);
        }
    }

    public final class ScannerFactoryV2 extends ModelFactory {
        public ScannerFactoryV2(Object accessor) {
            super(accessor);
        }
    }

    public final class ScannerFactoryV4 extends ModelFactory {
        public ScannerFactoryV4(Object accessor) {
            super(accessor);
        }
    }

    public final class SubcomponentImpl extends ModelFactory {
        public SubcomponentImpl(Object accessor) {
            super(accessor);
        }
    }

    public final class SubcomponentFactory extends ModelFactory {
        public SubcomponentFactory() {
            super(null);
        }

        public SubcomponentFactory(Object accessor) {
            super(accessor);
        }
    }

    public final class AppModule extends ModelFactory {
        public AppModule() {
            super(null);
        }
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        map.put(SplashActivity.class, injector(this::injectSplashActivity));
        map.put(LoginActivity.class, injector(this::injectBaseActivity));
        map.put(HomeActivity.class, injector(this::injectHomeActivity));
        map.put(HomeFragment.class, injector(this::injectHomeFragment));
        map.put(AppUpdateAvailableDialogFragment.class, injector(this::injectDialog));
        map.put(GpsDataPermissionDialog.class, injector(this::injectDialog));
        map.put(NoInternetDialog.class, injector(this::injectNoInternetDialog));
        map.put(LoginFragment.class, injector(this::injectLoginFragment));
        map.put(SettingsFragment.class, injector(this::injectToggleBaseFragment));
        map.put(pl.zalroto.dynoroad.analysis.AnalysisFragment.class, injector(this::injectAnalysisFragment));
        map.put(pl.zalroto.dynoroad.performance.PerformanceFragment.class, injector(this::injectPerformanceFragment));
        map.put(MeasurementVehiclesStartFragment.class, injector(this::injectMeasurementVehiclesStartFragment));
        map.put(DataSyncDialogFragment.class, injector(this::injectDialog));
        map.put(SelectBondedDeviceDialogFragment.class, injector(this::injectDialog));
        // vehicles
        map.put(SaveVehicleDataFragment.class, injector(this::injectBaseHomeFragment));
        map.put(ChangeVehicleDataFragment.class, injector(this::injectBaseHomeFragment));
        map.put(ChangeVehicleDataWarningDialog.class, injector(this::injectDialog));
        map.put(NoMeasurementsWarningDialog.class, injector(this::injectDialog));
        // settings
        map.put(SettingsMeasurementFragment.class, injector(this::injectToggleBaseFragment));
        map.put(CalibrationSettingsFragment.class, injector(this::injectToggleBaseFragment));
        map.put(ResultSettingsFragment.class, injector(this::injectToggleBaseFragment));
        map.put(SettingsReportFragment.class, injector(this::injectToggleBaseFragment));
        map.put(SettingsProfileFragment.class, injector(this::injectBaseDeviceFragment));
        map.put(PrivacyPolicyFragment.class, injector(this::injectBaseDeviceFragment));
        map.put(PreviewReportFragment.class, injector(this::injectDialog));
        map.put(LanguagePickerDialogFragment.class, injector(this::injectDialog));
        map.put(ColorPickerDialogFragment.class, injector(this::injectDialog));
        map.put(RpmPickerDialogFragment.class, injector(this::injectDialog));
        map.put(DurationPickerDialogFragment.class, injector(this::injectDialog));
        map.put(PromoDialogFragment.class, injector(this::injectDialog));
        MeasurementModule.BaseInjectors base = new MeasurementModule.BaseInjectors() {
            @Override public void injectBaseHomeFragment(BaseHomeFragment<?> instance) { DaggerAppComponent.this.injectBaseHomeFragment(instance); }

            @Override public void injectDialog(BaseViewBindingDialog<?> instance) { DaggerAppComponent.this.injectDialog(instance); }
        };
        measurementModule.putInjectors(map, base);
        performanceModule.putInjectors(map, base);
        resultsModule.putInjectors(map, base);
        deviceModule.putInjectors(map, base);
        return map;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    @Override
    public void inject(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        instance.monitor = appMonitorProvider.get();
        instance.logger = loggerProvider.get();
        instance.dataSource = dataSourceProvider.get();
        instance.appResources = resourcesProvider.get();
    }

    private void injectBaseActivity(BaseActivity instance) {
        instance.setViewModelFactory(viewModelFactory());
        instance.setMUiScheduler(uiSchedulerProvider.get());
        instance.setAndroidInjector(dispatchingAndroidInjector());
        instance.setAppUpdateLauncher(rateAppActionProvider.get());
    }

    private void injectSplashActivity(SplashActivity instance) {
        injectBaseActivity(instance);
        instance.setLogger(loggerProvider.get());
    }

    private void injectHomeActivity(HomeActivity instance) {
        injectBaseActivity(instance);
        instance.mPressureValidator = pressure -> !Float.isNaN(pressure) && !Float.isInfinite(pressure) && pressure > 0f;
        instance.mTemperatureValidator = temperature -> new TemperatureRangeFilter().test(temperature);
        instance.mServiceTemperatureValidator = temperature -> temperature instanceof HomeViewModel.TemperatureFromService.ConcreteValue;
        instance.mHwConnectionManager = hwConnectionManagerProvider.get();
        instance.mLogger = loggerProvider.get();
        instance.mUserAccountManager = userAccountManagerProvider.get();
        instance.mAdvancedFeaturesService = advancedFeaturesServiceProvider.get();
        instance.mProfileService = profileServiceProvider.get();
        instance.mDeviceStateHelper = deviceStateHelperProvider.get();
        instance.mWifiStateReceiver = wifiStateReceiverProvider.get();
    }

    private void injectBaseHomeFragment(BaseHomeFragment<?> instance) {
        instance.setAbortHandler(appAbortHandlerProvider.get());
        instance.setLogger(loggerProvider.get());
        instance.setViewModelFactory(viewModelFactory());
    }

    private void injectHomeFragment(HomeFragment instance) {
        injectBaseHomeFragment(instance);
        instance.setUiScheduler(uiSchedulerProvider.get());
        instance.setFirmwareUpdater(deviceModule.firmwareUpdaterProvider.get());
    }

    private void injectBaseDeviceFragment(BaseDeviceFragment<?> instance) {
        injectBaseHomeFragment(instance);
        instance.setMUiScheduler(uiSchedulerProvider.get());
    }

    private void injectToggleBaseFragment(ToggleBaseFragment<?> instance) {
        injectBaseHomeFragment(instance);
        instance.setMUiScheduler(uiSchedulerProvider.get());
    }

    private void injectAnalysisFragment(pl.zalroto.dynoroad.analysis.AnalysisFragment instance) {
        injectBaseHomeFragment(instance);
        instance.uiScheduler = uiSchedulerProvider.get();
        instance.internetMonitor = connectivityMonitorProvider.get();
    }

    private void injectPerformanceFragment(pl.zalroto.dynoroad.performance.PerformanceFragment instance) {
        injectBaseHomeFragment(instance);
        instance.setUiScheduler(uiSchedulerProvider.get());
        instance.setConnectivityMonitor(connectivityMonitorProvider.get());
        instance.setFirmwareUpdater(hwConnectionManagerProvider.get());
    }

    private void injectMeasurementVehiclesStartFragment(MeasurementVehiclesStartFragment instance) {
        injectBaseHomeFragment(instance);
        instance.uiScheduler = uiSchedulerProvider.get();
        instance.settingsChangeRegistry = connectivityMonitorProvider.get();
    }

    private void injectLoginFragment(LoginFragment instance) {
        injectBaseHomeFragment(instance);
        instance.setHwStoreFacade(hwStoreFacadeProvider.get());
        instance.setIoScheduler(ioSchedulerProvider.get());
        instance.setUiScheduler(uiSchedulerProvider.get());
        instance.setUrlOpener(browserLauncherProvider.get());
        instance.setKeyboardObserver(connectivityMonitorProvider.get());
    }

    private void injectNoInternetDialog(NoInternetDialog instance) {
        injectDialog(instance);
        instance.setNetworkObserver(connectivityMonitorProvider.get());
        instance.setConnectivityMonitor(deviceModule.firmwareUpdaterProvider.get());
    }

    private void injectDialog(BaseViewBindingDialog<?> instance) {
        instance.setUiScheduler(uiSchedulerProvider.get());
        instance.setViewModelFactory(viewModelFactory());
    }
}
