package unnamed;

import java.util.Objects;

/**
 * Kotlin function reference of arity 2 to SupertypeChecks.isStrictSupertype, with the bound
 * receiver passed to super.
 */
public final class IsStrictSupertypeFunction extends FunctionReference implements BinaryFunction {
  public IsStrictSupertypeFunction(SupertypeChecks checks) {
    super(2, checks);
  }

  @Override
  public final String getName() {
    return "isStrictSupertype";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(SupertypeChecks.class);
  }

  @Override
  public final String getSignature() {
    // This is the JVM descriptor: two KotlinType arguments, boolean result.
    return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
  }

  @Override
  public Object invoke(Object o, Object o1) {
    KotlinType p0 = (KotlinType) o;
    KotlinType p1 = (KotlinType) o1;
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullParameter(p1, "p1");
    Objects.requireNonNull((SupertypeChecks) this.receiver);
    Objects.requireNonNull(TypeCheckerHolder.companion);
    // The check uses the shared default checker, not the receiver.
    SubtypeChecker checker = TypeCheckerHolder.Companion.defaultChecker;
    // strict: p0 is a subtype of p1, but not the other way round
    return checker.isSubtypeOf(p0, p1) && !checker.isSubtypeOf(p1, p0);
  }
}
