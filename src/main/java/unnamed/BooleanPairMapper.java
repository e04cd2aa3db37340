/*
 * Pairs each incoming Optional with Boolean.TRUE as an RxJava mapping function; INSTANCE is a
 * shared stateless instance.
 */
package unnamed;

import kotlin.Pair;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

public final class BooleanPairMapper implements Function {
  public static final BooleanPairMapper INSTANCE = new BooleanPairMapper();

  @Override
  public final Object apply(Object obj) {
    // Anything other than an Optional makes this cast throw ClassCastException.
    return new Pair<>((Optional) obj, Boolean.TRUE);
  }
}
