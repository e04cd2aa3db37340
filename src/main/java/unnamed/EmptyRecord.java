/*
 * Passes each TrackStore call to a fixed list of stores in list order. The listener and save calls
 * go to every store, while the two name queries collect each store's list into one new list,
 * duplicates included. With an empty list the calls do nothing and the queries return an empty
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A TrackStore made of other stores (TrackStore.Defaults.EMPTY is one over no stores): every call
 * goes to each inner store in order, and the name lists are joined.
 */
public final class EmptyRecord implements TrackStore {
    public final List<TrackStore> inner;

    public EmptyRecord(List<? extends TrackStore> inner) {
        Intrinsics.checkNotNullParameter(inner, "inner");
        // The list is copied, so later changes to the caller's list don't change which stores are
        // called.
        this.inner = new ArrayList<>(inner);
    }

    @Override
    public void addListeners(ClassDescriptor descriptor, Name name, Collection<DescriptorHolder2> holders) {
        for (TrackStore store : inner) {
            // If a store throws, the stores after it are not called.
            store.addListeners(descriptor, name, holders);
        }
    }

    @Override
    public List<Name> getRecords(ClassDescriptor descriptor) {
        // Example: stores returning [a] and [a, b] give [a, a, b].
        List<Name> names = new ArrayList<>();
        for (TrackStore store : inner) {
            names.addAll(store.getRecords(descriptor));
        }
        return names;
    }

    @Override
    public List<Name> getSamples(ClassDescriptor descriptor) {
        List<Name> names = new ArrayList<>();
        for (TrackStore store : inner) {
            names.addAll(store.getSamples(descriptor));
        }
        return names;
    }

    @Override
    public void removeListeners(ClassDescriptor descriptor, Name name, Collection<DescriptorHolder2> holders) {
        for (TrackStore store : inner) {
            store.removeListeners(descriptor, name, holders);
        }
    }

    @Override
    public void saveSamples(ClassDescriptor descriptor, List<ClassConstructorDescriptor> samples) {
        for (TrackStore store : inner) {
            store.saveSamples(descriptor, samples);
        }
    }
}
