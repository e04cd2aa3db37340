package pl.zalroto.dynoroad.rest.helpers.measurement;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class SpeedUnitsTranslator_Factory implements  Provider<SpeedUnitsTranslator> {
  private final Provider<AppAbortHandler> mAbortProvider;

  public SpeedUnitsTranslator_Factory(Provider<AppAbortHandler> mAbortProvider) {
    this.mAbortProvider = mAbortProvider;
  }

  @Override
  public SpeedUnitsTranslator get() {
    return newInstance(mAbortProvider.get());
  }

  public static SpeedUnitsTranslator_Factory create(Provider<AppAbortHandler> mAbortProvider) {
    return new SpeedUnitsTranslator_Factory(mAbortProvider);
  }

  public static SpeedUnitsTranslator newInstance(AppAbortHandler abortHandler) {
    return new SpeedUnitsTranslator(abortHandler);
  }
}
