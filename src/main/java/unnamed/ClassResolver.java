package unnamed;

import java.util.ArrayList;

public final class ClassResolver implements f14 {
    public final mi3 packageFragmentProvider;

    public ClassResolver(mi3 packageFragmentProvider) {
        xb3.e(packageFragmentProvider, "packageFragmentProvider");
        this.packageFragmentProvider = packageFragmentProvider;
    }

    @Override
    public e14 resolveClass(LookupKey classId) {
        xb3.e(classId, "classId");
        mi3 provider = this.packageFragmentProvider;
        uv3 packageFqName = classId.h();
        xb3.d(packageFqName, "classId.packageFqName");

        // Only m14 fragments can resolve classes; other fragment kinds are skipped.
        for (li3 fragment : (ArrayList<li3>) (ArrayList) CollectionUtils2.o3(provider, packageFqName)) {
            if (!(fragment instanceof m14)) {
                continue;
            }

            e14 classifier = ((m14) fragment).K0().a(classId);
            if (classifier == null) {
                continue;
            }

            return classifier;
        }

        // null when no fragment in the package knows the class id.
        return null;
    }
}
