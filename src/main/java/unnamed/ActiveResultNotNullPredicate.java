/*
 * Passes a pair of a Boolean flag and a possibly null MeasurementResultWithSettings only when the
 * flag is false and a result is present; INSTANCE is a shared instance with no state.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

public final class ActiveResultNotNullPredicate implements Predicate {
  public static final ActiveResultNotNullPredicate INSTANCE = new ActiveResultNotNullPredicate();

  public ActiveResultNotNullPredicate() {
  }

  @Override
  public final boolean test(Object value) {
    Pair pair = (Pair) value;
    boolean areLocationAndBluetoothEnabled = (Boolean) pair.getFirst();
    MeasurementResultWithSettings activeResult = (MeasurementResultWithSettings) pair.getSecond();

    // Example: (false, result) passes, while (true, result) and (false, null) fail. A null first
    // element throws NullPointerException when unboxed.
    boolean areActiveResultWithSettingsIxed = !areLocationAndBluetoothEnabled && (activeResult != null);

    return areActiveResultWithSettingsIxed;
  }
}
