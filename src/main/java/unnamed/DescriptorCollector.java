package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DescriptorCollector extends Visitor {
    public static final DescriptorCollector INSTANCE = new DescriptorCollector();

    /**
     * Adds each class in parentScope whose direct supertypes match the fragment's default type.
     * The LinkedHashSet keeps discovery order and drops duplicates.
     */
    public static final void collectDescriptors(ClassDescriptor3 fragmentDescriptor, LinkedHashSet<ClassDescriptor3> subDescriptors, ResolutionScope parentScope, boolean goDeep) {
        for (Declaration descriptor : (Collection<Declaration>) CollectionUtils2.getContributedDescriptors(parentScope, KindFilter.CLASSIFIERS, null, 2, null)) {
            if (descriptor instanceof ClassDescriptor3) {
                ClassDescriptor3 deserializedDescriptor = (ClassDescriptor3) descriptor;
                // A descriptor that needs refinement is looked up again by name in the same scope.
                // A PropertyProvider gives its source-file descriptor; any other result skips the
                // class and its inner classes.
                if (deserializedDescriptor.needsRefinement()) {
                    Name name = deserializedDescriptor.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "descriptor.name");
                    Classifier classifier = parentScope.getContributedClassifier(name, LookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptor3) {
                        deserializedDescriptor = (ClassDescriptor3) classifier;
                    } else if (classifier instanceof PropertyProvider) {
                        deserializedDescriptor = ((PropertyProvider) classifier).getSourceFile();
                    } else {
                        deserializedDescriptor = null;
                    }
                }
                if (deserializedDescriptor == null) {
                    continue;
                }
                int state = TypeUtils.STATE;
                // collected when one of its supertypes matches the fragment's type
                Iterator<KotlinType> iterator = deserializedDescriptor.getTypeConstructor().getSupertypes().iterator();
                boolean isSubclass = false;
                while (iterator.hasNext()) {
                    if (TypeUtils.typeMatches(iterator.next(), fragmentDescriptor.getDefaultType())) {
                        isSubclass = true;
                        break;
                    }
                }
                if (isSubclass) {
                    subDescriptors.add(deserializedDescriptor);
                }
                // Recursion also runs for classes that did not match, so a subclass nested inside
                // an unrelated class is still collected.
                if (goDeep) {
                    ResolutionScope innerScope = deserializedDescriptor.getUnsubstitutedInnerClassesScope();
                    Intrinsics.checkNotNullExpressionValue(innerScope, "refinedDescriptor.unsubstitutedInnerClassesScope");
                    collectDescriptors(fragmentDescriptor, subDescriptors, innerScope, goDeep);
                }
            }
        }
    }
}
