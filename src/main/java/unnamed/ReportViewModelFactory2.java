package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ReportViewModelFactory2 implements Provider {
  public final Provider<ChartCurveTranslator> translatorProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<ProfileSettingsStoreFacade> profileSettingsStoreProvider;

  public final Provider<ReportSettingsStoreFacade> reportSettingsHolderProvider;

  public final Provider<ResultsOrderTranslator> resultsOrderProvider;

  public final Provider<SettingsServiceFacade> settingsServiceProvider;

  public final Provider<Scheduler> uiSchedulerProvider;

  public ReportViewModelFactory2(Provider<ChartCurveTranslator> translatorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ProfileSettingsStoreFacade> profileSettingsStoreProvider,
      Provider<ReportSettingsStoreFacade> reportSettingsHolderProvider,
      Provider<ResultsOrderTranslator> resultsOrderProvider,
      Provider<SettingsServiceFacade> settingsServiceProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.translatorProvider = translatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.profileSettingsStoreProvider = profileSettingsStoreProvider;
    this.reportSettingsHolderProvider = reportSettingsHolderProvider;
    this.resultsOrderProvider = resultsOrderProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public Object get() {
    return new ChartPreviewViewModel(translatorProvider.get(), schedulerProvider.get(), profileSettingsStoreProvider.get(), reportSettingsHolderProvider.get(), resultsOrderProvider.get(), settingsServiceProvider.get(), uiSchedulerProvider.get());
  }
}
