package pl.zalroto.dynoroad.rest.helpers.measurement;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class NormalizationTranslator_Factory implements  Provider<NormalizationTranslator> {
  private final Provider<AppAbortHandler> mAbortProvider;

  public NormalizationTranslator_Factory(Provider<AppAbortHandler> mAbortProvider) {
    this.mAbortProvider = mAbortProvider;
  }

  @Override
  public NormalizationTranslator get() {
    return newInstance(mAbortProvider.get());
  }

  public static NormalizationTranslator_Factory create(Provider<AppAbortHandler> mAbortProvider) {
    return new NormalizationTranslator_Factory(mAbortProvider);
  }

  public static NormalizationTranslator newInstance(AppAbortHandler abortHandler) {
    return new NormalizationTranslator(abortHandler);
  }
}
