package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ReportViewModelFactory2 implements Provider2 {
  public final Provider2<ChartCurveTranslator> translatorProvider;

  public final Provider2<Scheduler2> schedulerProvider;

  public final Provider2<ProfileSettingsStoreFacade> profileSettingsStoreProvider;

  public final Provider2<ReportSettingsHolder> reportSettingsHolderProvider;

  public final Provider2<ResultsOrderTranslator> resultsOrderProvider;

  public final Provider2<SettingsServiceFacade> settingsServiceProvider;

  public final Provider2<Scheduler2> uiSchedulerProvider;

  public ReportViewModelFactory2(Provider2<ChartCurveTranslator> translatorProvider,
      Provider2<Scheduler2> schedulerProvider,
      Provider2<ProfileSettingsStoreFacade> profileSettingsStoreProvider,
      Provider2<ReportSettingsHolder> reportSettingsHolderProvider,
      Provider2<ResultsOrderTranslator> resultsOrderProvider,
      Provider2<SettingsServiceFacade> settingsServiceProvider, Provider2<Scheduler2> uiSchedulerProvider) {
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
