/*
 * Interface over Kotlin reflection descriptors: for a class descriptor it returns lists of names,
 * adds or removes collections of holders under a name, and saves a list of constructor
 * descriptors. DEFAULTS gives access to a shared EmptyRecord built on an empty list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface TrackStore {

    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    public static final class Defaults {

        public static final Defaults INSTANCE = new Defaults();

        public static final EmptyRecord EMPTY = new EmptyRecord(CollectionsKt.emptyList());
    }

    void addListeners(ClassDescriptor descriptor, Name name, Collection<DescriptorHolder2> holders);

    List<Name> getRecords(ClassDescriptor descriptor);

    List<Name> getSamples(ClassDescriptor descriptor);

    void removeListeners(ClassDescriptor descriptor, Name name, Collection<DescriptorHolder2> holders);

    void saveSamples(ClassDescriptor descriptor, List<ClassConstructorDescriptor> samples);
}
