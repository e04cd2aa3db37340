/*
 * An RxJava function that ignores its Unit trigger and returns the stored facade's observable, so
 * each upstream signal maps to that same source.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TokenSupplier implements Function<Object, ObservableSource<?>> {
  public final TokenStoreFacade tokenStoreFacade;

  @Override
  public final ObservableSource<?> apply(Object obj) {
    TokenStoreFacade tokenStoreFacade = this.tokenStoreFacade;
    // The input is only cast to Unit; any other type makes the cast throw ClassCastException.
    Unit unit = (Unit) obj;
    Intrinsics.checkNotNullParameter(tokenStoreFacade, "$tokenStoreFacade");
    return tokenStoreFacade.getObservable();
  }

  public TokenSupplier(TokenStoreFacade tokenStoreFacade) {
    this.tokenStoreFacade = tokenStoreFacade;
  }
}
