package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ChartCurveParametersTranslator_Factory implements  Provider<ChartCurveParametersTranslator> {
  private final Provider<ColorTranslator> mColorTranslatorProvider;

  private final Provider<LineSizeTranslator> mLineSizeTranslatorProvider;

  private final Provider<LineTypeTranslator> mLineTypeTranslatorProvider;

  public ChartCurveParametersTranslator_Factory(
      Provider<ColorTranslator> mColorTranslatorProvider,
      Provider<LineSizeTranslator> mLineSizeTranslatorProvider,
      Provider<LineTypeTranslator> mLineTypeTranslatorProvider) {
    this.mColorTranslatorProvider = mColorTranslatorProvider;
    this.mLineSizeTranslatorProvider = mLineSizeTranslatorProvider;
    this.mLineTypeTranslatorProvider = mLineTypeTranslatorProvider;
  }

  @Override
  public ChartCurveParametersTranslator get() {
    return newInstance(mColorTranslatorProvider.get(), mLineSizeTranslatorProvider.get(), mLineTypeTranslatorProvider.get());
  }

  public static ChartCurveParametersTranslator_Factory create(
      Provider<ColorTranslator> mColorTranslatorProvider,
      Provider<LineSizeTranslator> mLineSizeTranslatorProvider,
      Provider<LineTypeTranslator> mLineTypeTranslatorProvider) {
    return new ChartCurveParametersTranslator_Factory(mColorTranslatorProvider, mLineSizeTranslatorProvider, mLineTypeTranslatorProvider);
  }

  public static ChartCurveParametersTranslator newInstance(ColorTranslator colorTranslator,
      LineSizeTranslator lineSizeTranslator, LineTypeTranslator lineTypeTranslator) {
    return new ChartCurveParametersTranslator(colorTranslator, lineSizeTranslator, lineTypeTranslator);
  }
}
