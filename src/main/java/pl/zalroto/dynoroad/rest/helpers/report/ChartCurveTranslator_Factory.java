package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import unnamed.Provider2;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ChartCurveTranslator_Factory implements  Provider2<ChartCurveTranslator> {
  private final Provider2<AppAbortHandler> mAbortProvider;

  private final Provider2<ChartCurveParametersTranslator> mChartCurveParametersTranslatorProvider;

  public ChartCurveTranslator_Factory(Provider2<AppAbortHandler> mAbortProvider,
      Provider2<ChartCurveParametersTranslator> mChartCurveParametersTranslatorProvider) {
    this.mAbortProvider = mAbortProvider;
    this.mChartCurveParametersTranslatorProvider = mChartCurveParametersTranslatorProvider;
  }

  @Override
  public ChartCurveTranslator get() {
    return newInstance(mAbortProvider.get(), mChartCurveParametersTranslatorProvider.get());
  }

  public static ChartCurveTranslator_Factory create(Provider2<AppAbortHandler> mAbortProvider,
      Provider2<ChartCurveParametersTranslator> mChartCurveParametersTranslatorProvider) {
    return new ChartCurveTranslator_Factory(mAbortProvider, mChartCurveParametersTranslatorProvider);
  }

  public static ChartCurveTranslator newInstance(AppAbortHandler abortHandler,
      ChartCurveParametersTranslator chartCurveParametersTranslator) {
    return new ChartCurveTranslator(abortHandler, chartCurveParametersTranslator);
  }
}
