/*
 * Maps each incoming Unit to the Boolean fixed at construction, so every emission becomes that
 * same constant.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class ConstantBooleanFunction2 implements Function {
  @Override
  public final Object apply(Object arg) {
    Boolean value = this.value;
    Unit unit = (Unit) arg;
    return value;
  }

  public ConstantBooleanFunction2(Boolean value) {
    this.value = value;
  }

  public final Boolean value;
}
