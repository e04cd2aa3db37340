package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ResultsOrderTranslator_Factory implements  Provider<ResultsOrderTranslator> {
  private final Provider<AppAbortHandler> mAbortProvider;

  public ResultsOrderTranslator_Factory(Provider<AppAbortHandler> mAbortProvider) {
    this.mAbortProvider = mAbortProvider;
  }

  @Override
  public ResultsOrderTranslator get() {
    return newInstance(mAbortProvider.get());
  }

  public static ResultsOrderTranslator_Factory create(Provider<AppAbortHandler> mAbortProvider) {
    return new ResultsOrderTranslator_Factory(mAbortProvider);
  }

  public static ResultsOrderTranslator newInstance(AppAbortHandler abortHandler) {
    return new ResultsOrderTranslator(abortHandler);
  }
}
