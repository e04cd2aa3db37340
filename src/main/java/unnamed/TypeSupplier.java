/*
 * No-argument lambda that returns the parameterized type arguments of the owner's parent type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class TypeSupplier extends Lambda implements Function0 {
   public final TypeHolder owner;

   public TypeSupplier(TypeHolder owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Type type = this.owner.parent.getType();
      // A null type throws NullPointerException before the lookup, so the parent must report a
      // type by the time this runs.
      Intrinsics.checkNotNull(type);
      Object wrapped = ReflectClassUtilKt.getParameterizedTypeArguments(type);
      return wrapped;
   }
}
