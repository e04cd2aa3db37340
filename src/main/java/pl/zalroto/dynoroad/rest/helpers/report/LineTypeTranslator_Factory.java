package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class LineTypeTranslator_Factory implements  Provider<LineTypeTranslator> {
  private final Provider<AppAbortHandler> mAbortProvider;

  public LineTypeTranslator_Factory(Provider<AppAbortHandler> mAbortProvider) {
    this.mAbortProvider = mAbortProvider;
  }

  @Override
  public LineTypeTranslator get() {
    return newInstance(mAbortProvider.get());
  }

  public static LineTypeTranslator_Factory create(Provider<AppAbortHandler> mAbortProvider) {
    return new LineTypeTranslator_Factory(mAbortProvider);
  }

  public static LineTypeTranslator newInstance(AppAbortHandler abortHandler) {
    return new LineTypeTranslator(abortHandler);
  }
}
