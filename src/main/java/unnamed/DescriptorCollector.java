/*
 * Gathers the class descriptors, found in a member scope, that directly extend a given class. Each
 * classifier in the scope is resolved to a concrete class descriptor; expect declarations are
 * first swapped for the classifier of the same name. A descriptor is collected when one of its
 * direct supertypes equals the target's default type. When goDeep is set, the walk recurses into
 * each resolved class's inner classes, whether or not that class matched. Results accumulate in
 * the caller's LinkedHashSet, which drops duplicates and keeps discovery order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.SealedClassInheritorsProvider;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class DescriptorCollector extends SealedClassInheritorsProvider {
    public static final DescriptorCollector INSTANCE = new DescriptorCollector();

    /**
     * fragmentDescriptor is the class whose subclasses are sought; subDescriptors is filled in
     * place and never cleared, so one set can gather results over several scopes.
     */
    public static final void collectDescriptors(ClassDescriptor fragmentDescriptor, LinkedHashSet<ClassDescriptor> subDescriptors, MemberScope parentScope, boolean goDeep) {
        for (DeclarationDescriptor descriptor : parentScope.getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS, MemberScope.Companion.getALL_NAME_FILTER())) {
            // Only classifiers that are class descriptors are examined; type aliases listed
            // directly in the scope are skipped here.
            if (descriptor instanceof ClassDescriptor) {
                ClassDescriptor deserializedDescriptor = (ClassDescriptor) descriptor;
                // An expect class is replaced by the classifier looked up by name in the same
                // scope: a class is used as is, a type alias is expanded to its class, and
                // anything else, including no result, leaves null.
                if (deserializedDescriptor.isExpect()) {
                    Name name = deserializedDescriptor.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "descriptor.name");
                    ClassifierDescriptor classifier = parentScope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptor) {
                        deserializedDescriptor = (ClassDescriptor) classifier;
                    } else if (classifier instanceof TypeAliasDescriptor) {
                        deserializedDescriptor = ((TypeAliasDescriptor) classifier).getClassDescriptor();
                    } else {
                        deserializedDescriptor = null;
                    }
                }
                // A null here means an expect class had no resolvable counterpart; it is skipped,
                // and its inner classes are not searched.
                if (deserializedDescriptor == null) {
                    continue;
                }
                // collected when one of its supertypes matches the fragment's type
                Iterator<KotlinType> iterator = deserializedDescriptor.getTypeConstructor().getSupertypes().iterator();
                boolean isSubclass = false;
                while (iterator.hasNext()) {
                    // getSupertypes lists only direct supertypes, so a class that extends the
                    // target through an intermediate class matches only if it is also found in the
                    // walk with the target as a direct parent.
                    if (KotlinTypeChecker.DEFAULT.equalTypes(iterator.next(), fragmentDescriptor.getDefaultType())) {
                        isSubclass = true;
                        break;
                    }
                }
                if (isSubclass) {
                    subDescriptors.add(deserializedDescriptor);
                }
                // Recursion follows the nesting of classes, so the depth of the walk equals the
                // depth of nested class declarations.
                if (goDeep) {
                    MemberScope innerScope = deserializedDescriptor.getUnsubstitutedInnerClassesScope();
                    Intrinsics.checkNotNullExpressionValue(innerScope, "refinedDescriptor.unsubstitutedInnerClassesScope");
                    collectDescriptors(fragmentDescriptor, subDescriptors, innerScope, goDeep);
                }
            }
        }
    }
}
