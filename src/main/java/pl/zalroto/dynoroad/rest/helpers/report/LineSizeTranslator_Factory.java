package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import unnamed.Provider2;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class LineSizeTranslator_Factory implements  Provider2<LineSizeTranslator> {
  private final Provider2<AppAbortHandler> mAbortProvider;

  public LineSizeTranslator_Factory(Provider2<AppAbortHandler> mAbortProvider) {
    this.mAbortProvider = mAbortProvider;
  }

  @Override
  public LineSizeTranslator get() {
    return newInstance(mAbortProvider.get());
  }

  public static LineSizeTranslator_Factory create(Provider2<AppAbortHandler> mAbortProvider) {
    return new LineSizeTranslator_Factory(mAbortProvider);
  }

  public static LineSizeTranslator newInstance(AppAbortHandler abortHandler) {
    return new LineSizeTranslator(abortHandler);
  }
}
