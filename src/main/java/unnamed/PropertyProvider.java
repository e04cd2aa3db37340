/*
 * Adds to ClassifierDescriptor two accessors returning SimpleType and one returning a
 * ClassDescriptor, for implementers to supply.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface PropertyProvider extends ClassifierDescriptor {
    SimpleType getSourceFile();

    SimpleType getValueType();

    kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor getKeyType();
}
