/*
 * Finds deserialized class data for a ClassId. It lists the package fragments that the provider
 * registers for the class's package and asks each deserialized fragment's own ClassDataFinder in
 * turn. The first non-null answer is returned, and null means no fragment knew the class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment;

public final class ClassResolver implements ClassDataFinder {
    public final PackageFragmentProvider packageFragmentProvider;

    public ClassResolver(PackageFragmentProvider packageFragmentProvider) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
        this.packageFragmentProvider = packageFragmentProvider;
    }

    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        PackageFragmentProvider provider = this.packageFragmentProvider;
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");

        // Only DeserializedPackageFragment fragments can resolve classes; other fragment kinds are skipped.
        for (PackageFragmentDescriptor fragment : (ArrayList<PackageFragmentDescriptor>) (ArrayList) PackageFragmentProviderKt.packageFragments(provider, packageFqName)) {
            if (!(fragment instanceof DeserializedPackageFragment)) {
                continue;
            }

            // Each fragment resolves the class through its own finder, so this class only combines
            // results and never decodes class data itself.
            ClassData classifier = ((DeserializedPackageFragment) fragment).getClassDataFinder().findClassData(classId);
            if (classifier == null) {
                continue;
            }

            // Fragment order decides the winner: once one fragment returns data, later fragments
            // for the same package are not consulted.
            return classifier;
        }

        // Reached when the package has no fragments, when none is deserialized, or when every
        // finder returned null.
        return null;
    }
}
