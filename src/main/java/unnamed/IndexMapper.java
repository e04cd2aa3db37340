/*
 * Function that turns a numeric index into a classifier. The index becomes a ClassId through the
 * owner context's name resolver. A non-local id is looked up across module dependencies, and a
 * local id is deserialized through the context's components.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;

public final class IndexMapper extends Lambda implements OneArgCallback {
   public IndexMapper(ClassifierResolver owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      int index = ((Number)value).intValue();
      ClassId key = NameResolverUtilKt.getClassId(this.owner.context.getNameResolver(), index);
      return !key.isLocal() ? FindClassInModuleKt.findClassifierAcrossModuleDependencies(this.owner.context.getComponents().getModuleDescriptor(), key) : this.owner.context.getComponents().deserializeClass(key);
   }

   public final ClassifierResolver owner;
}
