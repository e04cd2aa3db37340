package unnamed;

import java.util.Collection;

public interface ClassDescriptorProvider {
    Collection<DescriptorHolder2> getContributedClasses(Name name, ClassDescriptor3 classDescriptor);

    Collection<Event2> getFunctions(ClassDescriptor3 classDescriptor);

    Collection<Sample> getNestedClasses(ClassDescriptor3 classDescriptor);

    Collection<Name> getProperties(ClassDescriptor3 classDescriptor);

    public static final class EmptyMemberScope implements ClassDescriptorProvider {
        public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

        @Override // unnamed.ClassDescriptorProvider
        public Collection<Event2> getFunctions(ClassDescriptor3 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return Policy.INSTANCE;
        }

        @Override // unnamed.ClassDescriptorProvider
        public Collection<Name> getProperties(ClassDescriptor3 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return Policy.INSTANCE;
        }

        @Override // unnamed.ClassDescriptorProvider
        public Collection<Sample> getNestedClasses(ClassDescriptor3 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return Policy.INSTANCE;
        }

        @Override // unnamed.ClassDescriptorProvider
        public Collection<DescriptorHolder2> getContributedClasses(Name name, ClassDescriptor3 classDescriptor) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return Policy.INSTANCE;
        }
    }
}
