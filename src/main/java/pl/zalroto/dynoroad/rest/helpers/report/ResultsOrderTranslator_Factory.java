package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import unnamed.AppAbortHandler;
import unnamed.Provider2;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ResultsOrderTranslator_Factory implements  Provider2<ResultsOrderTranslator> {
  private final Provider2<AppAbortHandler> mAbortProvider;

  public ResultsOrderTranslator_Factory(Provider2<AppAbortHandler> mAbortProvider) {
    this.mAbortProvider = mAbortProvider;
  }

  @Override
  public ResultsOrderTranslator get() {
    return newInstance(mAbortProvider.get());
  }

  public static ResultsOrderTranslator_Factory create(Provider2<AppAbortHandler> mAbortProvider) {
    return new ResultsOrderTranslator_Factory(mAbortProvider);
  }

  public static ResultsOrderTranslator newInstance(AppAbortHandler abortHandler) {
    return new ResultsOrderTranslator(abortHandler);
  }
}
