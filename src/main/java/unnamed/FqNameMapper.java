/*
 * Stateless Function1 that maps a PackageFragmentDescriptor to its FqName.
 * CollectionPackageFragmentProvider uses the shared INSTANCE as the map step of getSubPackagesOf.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

import kotlin.jvm.functions.Function1;

public final class FqNameMapper extends Lambda implements Function1 {
    public static final FqNameMapper INSTANCE = new FqNameMapper();

    public FqNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-descriptor argument fails here with ClassCastException.
        PackageFragmentDescriptor fragment = (PackageFragmentDescriptor) o;
        return fragment.getFqName();
    }
}
