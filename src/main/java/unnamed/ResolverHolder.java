/*
 * Resolves a JavaClass to a ClassDescriptor by delegating to a JavaDescriptorResolver. That
 * resolver must be assigned to the public resolver field after construction. Calling resolveClass
 * before then throws an uninitialized-property exception naming resolver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

public final class ResolverHolder implements ModuleClassResolver {
  public JavaDescriptorResolver resolver;
  
  public ResolverHolder() {
    super();
  }
  
  @Override
  public ClassDescriptor resolveClass(JavaClass javaClass) {
    Intrinsics.checkNotNullParameter(javaClass, "javaClass");
    // The field is read once into a local, so the null check and the call use the same value.
    JavaDescriptorResolver resolver = this.resolver;
    if(resolver == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resolver");
      throw null;
    }
    return resolver.resolveClass(javaClass);
  }
}
