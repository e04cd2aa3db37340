/*
 * A Kotlin function-reference object for the one-argument constructor of ReflectJavaField.
 * Invoking it with a java.lang.reflect.Field returns a new wrapper, and its name, owner and JVM
 * signature describe that constructor for reflection. The shared INSTANCE avoids allocating per
 * use, and super(1) records the arity of one that invoke expects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField;

import java.lang.reflect.Field;

public final class FieldWrapperConstructorRef extends FunctionReference
    implements Function1 {

  public static final FieldWrapperConstructorRef INSTANCE = new FieldWrapperConstructorRef();

  public FieldWrapperConstructorRef() {
    super(1);
  }

  @Override
  public final String getName() {
    return "<init>";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ReflectJavaField.class);
  }

  @Override
  public final String getSignature() {
    return "<init>(Ljava/lang/reflect/Field;)V";
  }

  @Override
  public Object invoke(Object p1) {
    Field field = (Field) p1;
    Intrinsics.checkNotNullParameter(field, "p0");
    return new ReflectJavaField(field);
  }
}
