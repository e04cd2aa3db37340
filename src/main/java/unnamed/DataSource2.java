/*
 * Lookup contract over Kotlin reflection descriptors: fetch returns a ClassifierDescriptor for a
 * Name given a TaskConfigProvider, and findAll returns declarations that pass both a kind filter
 * and a name predicate.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface DataSource2 {
    ClassifierDescriptor fetch(Name name, TaskConfigProvider taskConfigProvider);

    Collection<DeclarationDescriptor> findAll(DescriptorKindFilter kindFilter, OneArgCallback<? super Name, Boolean> nameFilter);
}
