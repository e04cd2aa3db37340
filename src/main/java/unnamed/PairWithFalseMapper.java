/*
 * Stateless RxJava mapper that wraps an Optional in a Pair whose second value is Boolean.FALSE.
 */
package unnamed;

import kotlin.Pair;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

public final class PairWithFalseMapper implements Function {
  public static final PairWithFalseMapper INSTANCE = new PairWithFalseMapper();
  
  @Override
  public final Object apply(Object paramObject) {
    Optional value = (Optional) paramObject;
    return new Pair<>(value, Boolean.FALSE);
  }
}
