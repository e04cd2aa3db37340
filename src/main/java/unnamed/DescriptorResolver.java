package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * Finds the class descriptor for a class id, or null (KotlinClassResolver is one).
 */
public interface DescriptorResolver {
    ClassDescriptor resolveDescriptor(ClassId classId);
}
