package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ChartCurveTranslator_Factory implements  Provider<ChartCurveTranslator> {
  private final Provider<AppAbortHandler> mAbortProvider;

  private final Provider<ChartCurveParametersTranslator> mChartCurveParametersTranslatorProvider;

  public ChartCurveTranslator_Factory(Provider<AppAbortHandler> mAbortProvider,
      Provider<ChartCurveParametersTranslator> mChartCurveParametersTranslatorProvider) {
    this.mAbortProvider = mAbortProvider;
    this.mChartCurveParametersTranslatorProvider = mChartCurveParametersTranslatorProvider;
  }

  @Override
  public ChartCurveTranslator get() {
    return newInstance(mAbortProvider.get(), mChartCurveParametersTranslatorProvider.get());
  }

  public static ChartCurveTranslator_Factory create(Provider<AppAbortHandler> mAbortProvider,
      Provider<ChartCurveParametersTranslator> mChartCurveParametersTranslatorProvider) {
    return new ChartCurveTranslator_Factory(mAbortProvider, mChartCurveParametersTranslatorProvider);
  }

  public static ChartCurveTranslator newInstance(AppAbortHandler abortHandler,
      ChartCurveParametersTranslator chartCurveParametersTranslator) {
    return new ChartCurveTranslator(abortHandler, chartCurveParametersTranslator);
  }
}
