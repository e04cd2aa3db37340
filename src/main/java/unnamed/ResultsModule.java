package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The results part's bindings of the app graph (DaggerAppComponent hands it the shared providers):
 * the results view models and the members injectors of the results screens and dialogs.
 */
public final class ResultsModule {
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<MeasurementResultStoreFacade> measurementResultStoreFacadeProvider;
    private final Provider<MeasurementSettingsStoreFacade> measurementSettingsStoreFacadeProvider;
    private final Provider<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider;

    public ResultsModule(Provider<Scheduler> uiSchedulerProvider,
                         Provider<MeasurementResultStoreFacade> measurementResultStoreFacadeProvider,
                         Provider<MeasurementSettingsStoreFacade> measurementSettingsStoreFacadeProvider,
                         Provider<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider) {
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.measurementResultStoreFacadeProvider = measurementResultStoreFacadeProvider;
        this.measurementSettingsStoreFacadeProvider = measurementSettingsStoreFacadeProvider;
        this.resultSettingsStoreFacadeProvider = resultSettingsStoreFacadeProvider;
    }

    public void putViewModels(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map) {
        map.put(MeasurementResultViewModel.class, () -> new MeasurementResultViewModel(Schedulers.computation(),
                measurementResultStoreFacadeProvider.get(), measurementSettingsStoreFacadeProvider.get(),
                resultSettingsStoreFacadeProvider.get()));
    }

    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> membersInjector) {
        AndroidInjector.Factory<T> factory = instance -> membersInjector;
        return () -> factory;
    }

    public void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, MeasurementModule.BaseInjectors base) {
        map.put(MeasurementResultFragment.class, injector((MeasurementResultFragment instance) -> {
            base.injectBaseHomeFragment(instance);
            instance.setMComputeScheduler(Schedulers.computation());
            instance.setMUiScheduler(uiSchedulerProvider.get());
        }));
    }
}
