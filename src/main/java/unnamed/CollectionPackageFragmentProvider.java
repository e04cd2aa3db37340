package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectionPackageFragmentProvider implements oi3 {

    public final Collection<PackageFragmentDescriptor> packageFragments;

    public CollectionPackageFragmentProvider(Collection<? extends PackageFragmentDescriptor> packageFragments) {
        super();
        this.packageFragments = (Collection<PackageFragmentDescriptor>) packageFragments;
    }

    @Override
    public List<PackageFragmentDescriptor> a(FqName fqName) {
        Iterable fragments = (Iterable) this.packageFragments;
        Collection result = new ArrayList();
        Iterator iterator = fragments.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            PackageFragmentDescriptor fragment = (PackageFragmentDescriptor) element;
            if (Intrinsics.areEqual(fragment.e(), fqName)) {
                result.add(element);
            }
        }

        return (List) result;
    }

    @Override
    public void b(FqName fqName, Collection<PackageFragmentDescriptor> packageFragments) {
        Iterator<PackageFragmentDescriptor> iterator = this.packageFragments.iterator();

        while (iterator.hasNext()) {
            PackageFragmentDescriptor fragment = iterator.next();
            if (Intrinsics.areEqual(fragment.e(), fqName)) {
                packageFragments.add(fragment);
            }
        }

    }

    @Override
    public boolean c(FqName fqName) {
        Collection<PackageFragmentDescriptor> fragments = this.packageFragments;
        boolean empty = fragments instanceof Collection && fragments.isEmpty();
        boolean result;
        if (!empty) {
            Iterator<PackageFragmentDescriptor> iterator = fragments.iterator();

            while (iterator.hasNext()) {
                PackageFragmentDescriptor fragment = iterator.next();
                if (Intrinsics.areEqual(fragment.e(), fqName)) {
                    result = false;
                    return result;
                }
            }
        }

        result = true;
        return result;
    }

    @Override
    public Collection<FqName> w(FqName fqName, Function1<? super Name, Boolean> nameFilter) {
        return e94.i(e94.b(e94.f(d93.d(this.packageFragments), FqNameMapper.INSTANCE), new FqNameMatcher(fqName)));
    }


}
