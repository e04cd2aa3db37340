/*
 * Wraps a two-argument type comparison as a Kotlin function reference bound to a TypeIntersector,
 * so it can be passed wherever a Function2 is expected. The name, owner and signature methods
 * describe the referenced function for reflection. invoke does the comparison with the default
 * Kotlin type checker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector;

import java.util.Objects;

public final class IsStrictSupertypeFunction extends FunctionReference implements Function2 {
  public IsStrictSupertypeFunction(TypeIntersector checks) {
    // Arity 2, with the TypeIntersector kept as the bound receiver.
    super(2, checks);
  }

  @Override
  public final String getName() {
    return "isStrictSupertype";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(TypeIntersector.class);
  }

  @Override
  public final String getSignature() {
    // JVM descriptor of the referenced function: two KotlinType parameters and a boolean (Z)
    // result.
    return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
  }

  @Override
  public Object invoke(Object o, Object o1) {
    KotlinType p0 = (KotlinType) o;
    KotlinType p1 = (KotlinType) o1;
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullParameter(p1, "p1");
    // The receiver is only null-checked here; the comparison below does not consult it.
    Objects.requireNonNull((TypeIntersector) this.receiver);
    Objects.requireNonNull(NewKotlinTypeChecker.Companion);
    // With p0 Int and p1 Any, only the first check holds, giving true; identical types pass both
    // checks and give false.
    NewKotlinTypeCheckerImpl checker = NewKotlinTypeChecker.Companion.getDefault();
    // strict: p0 is a subtype of p1, but not the other way round
    return checker.isSubtypeOf(p0, p1) && !checker.isSubtypeOf(p1, p0);
  }
}
