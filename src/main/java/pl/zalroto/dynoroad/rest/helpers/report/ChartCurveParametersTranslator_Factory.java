package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import unnamed.Provider2;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ChartCurveParametersTranslator_Factory implements  Provider2<ChartCurveParametersTranslator> {
  private final Provider2<ColorTranslator> mColorTranslatorProvider;

  private final Provider2<LineSizeTranslator> mLineSizeTranslatorProvider;

  private final Provider2<LineTypeTranslator> mLineTypeTranslatorProvider;

  public ChartCurveParametersTranslator_Factory(
      Provider2<ColorTranslator> mColorTranslatorProvider,
      Provider2<LineSizeTranslator> mLineSizeTranslatorProvider,
      Provider2<LineTypeTranslator> mLineTypeTranslatorProvider) {
    this.mColorTranslatorProvider = mColorTranslatorProvider;
    this.mLineSizeTranslatorProvider = mLineSizeTranslatorProvider;
    this.mLineTypeTranslatorProvider = mLineTypeTranslatorProvider;
  }

  @Override
  public ChartCurveParametersTranslator get() {
    return newInstance(mColorTranslatorProvider.get(), mLineSizeTranslatorProvider.get(), mLineTypeTranslatorProvider.get());
  }

  public static ChartCurveParametersTranslator_Factory create(
      Provider2<ColorTranslator> mColorTranslatorProvider,
      Provider2<LineSizeTranslator> mLineSizeTranslatorProvider,
      Provider2<LineTypeTranslator> mLineTypeTranslatorProvider) {
    return new ChartCurveParametersTranslator_Factory(mColorTranslatorProvider, mLineSizeTranslatorProvider, mLineTypeTranslatorProvider);
  }

  public static ChartCurveParametersTranslator newInstance(ColorTranslator colorTranslator,
      LineSizeTranslator lineSizeTranslator, LineTypeTranslator lineTypeTranslator) {
    return new ChartCurveParametersTranslator(colorTranslator, lineSizeTranslator, lineTypeTranslator);
  }
}
