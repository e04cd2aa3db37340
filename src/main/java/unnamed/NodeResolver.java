/*
 * Lookup contract over class descriptors: it lists the classes in a package, tests whether a
 * package holds a named class, or fetches one class by ClassId.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import java.util.Collection;

public interface NodeResolver {
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor> findClasses(FqName packageFqName);

    boolean hasClass(FqName fqName, Name name);

    kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor findClass(ClassId key);
}
