/*
 * Package fragment provider over a fixed collection of fragments. Every query scans the whole
 * collection and matches fragments by exact FqName equality. getPackageFragments returns the
 * matches in a new list, and collectPackageFragments appends them to a collection the caller
 * supplies. isEmpty reports whether nothing matches. getSubPackagesOf maps each fragment to its
 * FqName through the shared FqNameMapper and keeps the names accepted by an FqNameMatcher built
 * from the query name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.sequences.SequencesKt;

public final class CollectionPackageFragmentProvider implements PackageFragmentProviderOptimized {

    public final Collection<PackageFragmentDescriptor> packageFragments;

    public CollectionPackageFragmentProvider(Collection<? extends PackageFragmentDescriptor> packageFragments) {
        super();
        // The constructor keeps the caller's collection reference and makes no copy. The cast only
        // widens the wildcard type, so later changes to that collection show up in queries.
        this.packageFragments = (Collection<PackageFragmentDescriptor>) packageFragments;
    }

    @Override
    public List<PackageFragmentDescriptor> getPackageFragments(FqName fqName) {
        Iterable fragments = (Iterable) this.packageFragments;
        Collection result = new ArrayList();
        Iterator iterator = fragments.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            PackageFragmentDescriptor fragment = (PackageFragmentDescriptor) element;
            // Intrinsics.areEqual is a null-tolerant equals, so fragment names are compared by
            // value. Matches keep their iteration order.
            if (Intrinsics.areEqual(fragment.getFqName(), fqName)) {
                result.add(element);
            }
        }

        return (List) result;
    }

    @Override
    public void collectPackageFragments(FqName fqName, Collection<PackageFragmentDescriptor> packageFragments) {
        Iterator<PackageFragmentDescriptor> iterator = this.packageFragments.iterator();

        while (iterator.hasNext()) {
            PackageFragmentDescriptor fragment = iterator.next();
            if (Intrinsics.areEqual(fragment.getFqName(), fqName)) {
                // The method adds matches to the caller's collection without clearing it first. A
                // fragment that appears twice in the source collection is added twice.
                packageFragments.add(fragment);
            }
        }

    }

    @Override
    public boolean isEmpty(FqName fqName) {
        Collection<PackageFragmentDescriptor> fragments = this.packageFragments;
        // An empty collection skips the scan and reports true at once.
        boolean empty = fragments instanceof Collection && fragments.isEmpty();
        boolean result;
        if (!empty) {
            Iterator<PackageFragmentDescriptor> iterator = fragments.iterator();

            while (iterator.hasNext()) {
                PackageFragmentDescriptor fragment = iterator.next();
                if (Intrinsics.areEqual(fragment.getFqName(), fqName)) {
                    // The scan stops at the first match, so with fragments for a.b and c.d, a
                    // query for a.b returns false after a single comparison.
                    result = false;
                    return result;
                }
            }
        }

        result = true;
        return result;
    }

    @Override
    public Collection<FqName> getSubPackagesOf(FqName fqName, Function1<? super Name, Boolean> nameFilter) {
        // The map and filter steps are lazy sequences, and toList evaluates them once per call.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence(this.packageFragments), FqNameMapper.INSTANCE), new FqNameMatcher(fqName)));
    }


}
