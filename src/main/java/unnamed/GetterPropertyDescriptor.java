/*
 * Kotlin reflection property descriptor built from a Java getter, with an optional setter, for an
 * overridden property.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor;

public final class GetterPropertyDescriptor extends JavaPropertyDescriptor {
    public GetterPropertyDescriptor(ClassDescriptor ownerDescriptor, DescriptorHolder2 getterMethod, DescriptorHolder2 setter, PropertyDescriptor overriddenProperty) {
        // Modality, visibility and source come from the getter, and the name comes from the
        // overridden property. The property is mutable only when a setter is given, and its
        // annotations are empty.
        super(ownerDescriptor, Annotations.Companion.getEMPTY(), getterMethod.getModality(), getterMethod.getVisibility(), setter != null, overriddenProperty.getName(), getterMethod.getSource(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null);
    }
}
