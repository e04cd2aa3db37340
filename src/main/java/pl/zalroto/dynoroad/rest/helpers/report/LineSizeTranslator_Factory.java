package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class LineSizeTranslator_Factory implements  Provider<LineSizeTranslator> {
  private final Provider<AppAbortHandler> mAbortProvider;

  public LineSizeTranslator_Factory(Provider<AppAbortHandler> mAbortProvider) {
    this.mAbortProvider = mAbortProvider;
  }

  @Override
  public LineSizeTranslator get() {
    return newInstance(mAbortProvider.get());
  }

  public static LineSizeTranslator_Factory create(Provider<AppAbortHandler> mAbortProvider) {
    return new LineSizeTranslator_Factory(mAbortProvider);
  }

  public static LineSizeTranslator newInstance(AppAbortHandler abortHandler) {
    return new LineSizeTranslator(abortHandler);
  }
}
