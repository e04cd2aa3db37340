package pl.zalroto.dynoroad.rest.helpers.measurement;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import unnamed.Provider2;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class NormalizationTranslator_Factory implements  Provider2<NormalizationTranslator> {
  private final Provider2<AppAbortHandler> mAbortProvider;

  public NormalizationTranslator_Factory(Provider2<AppAbortHandler> mAbortProvider) {
    this.mAbortProvider = mAbortProvider;
  }

  @Override
  public NormalizationTranslator get() {
    return newInstance(mAbortProvider.get());
  }

  public static NormalizationTranslator_Factory create(Provider2<AppAbortHandler> mAbortProvider) {
    return new NormalizationTranslator_Factory(mAbortProvider);
  }

  public static NormalizationTranslator newInstance(AppAbortHandler abortHandler) {
    return new NormalizationTranslator(abortHandler);
  }
}
