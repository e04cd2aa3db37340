package pl.zalroto.dynoroad.rest.helpers.measurement;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import unnamed.Provider2;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class SpeedUnitsTranslator_Factory implements  Provider2<SpeedUnitsTranslator> {
  private final Provider2<AppAbortHandler> mAbortProvider;

  public SpeedUnitsTranslator_Factory(Provider2<AppAbortHandler> mAbortProvider) {
    this.mAbortProvider = mAbortProvider;
  }

  @Override
  public SpeedUnitsTranslator get() {
    return newInstance(mAbortProvider.get());
  }

  public static SpeedUnitsTranslator_Factory create(Provider2<AppAbortHandler> mAbortProvider) {
    return new SpeedUnitsTranslator_Factory(mAbortProvider);
  }

  public static SpeedUnitsTranslator newInstance(AppAbortHandler abortHandler) {
    return new SpeedUnitsTranslator(abortHandler);
  }
}
