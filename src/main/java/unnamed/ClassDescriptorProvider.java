/*
 * Declares a source of data for a class, looked up by its class descriptor: function descriptors
 * by name, Kotlin types, constructor descriptors and names. EmptyMemberScope is a shared,
 * stateless implementation that contributes nothing for any class and still validates its
 * arguments first.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ClassDescriptorProvider {
    /**
     * Returns the function descriptors with the given name that are contributed to the class.
     */
    Collection<DescriptorHolder2> getContributedClasses(Name name, ClassDescriptor classDescriptor);

    /**
     * Returns a collection of KotlinType values for the class.
     */
    Collection<KotlinType> getFunctions(ClassDescriptor classDescriptor);

    /**
     * Returns constructor descriptors for the class.
     */
    Collection<ClassConstructorDescriptor> getNestedClasses(ClassDescriptor classDescriptor);

    /**
     * Returns a collection of names for the class.
     */
    Collection<Name> getProperties(ClassDescriptor classDescriptor);

    /**
     * Holds no state, so the single INSTANCE can be shared everywhere. Every method returns an
     * empty list, and Kotlin's parameter check throws on a null argument before that.
     */
    public static final class EmptyMemberScope implements ClassDescriptorProvider {
        public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

        @Override // unnamed.ClassDescriptorProvider
        public Collection<KotlinType> getFunctions(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @Override // unnamed.ClassDescriptorProvider
        public Collection<Name> getProperties(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @Override // unnamed.ClassDescriptorProvider
        public Collection<ClassConstructorDescriptor> getNestedClasses(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @Override // unnamed.ClassDescriptorProvider
        public Collection<DescriptorHolder2> getContributedClasses(Name name, ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }
    }
}
