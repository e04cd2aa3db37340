/*
 * Consumer that takes an array of permission names and asks the home fragment to request them
 * through ViewUtilsKt, passing 9 along with them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultConsumer implements ThrowingConsumer2 {
    public final HomeFragment homeFragment;

    public PermissionResultConsumer(HomeFragment host) {
        this.homeFragment = host;
    }

    @Override
    public final void accept(Object permissions) {
        HomeFragment fragment = this.homeFragment;
        // An argument that is not a String[] fails this cast with ClassCastException.
        String[] strArr = (String[]) permissions;
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullExpressionValue(strArr, "permissions");
        ViewUtilsKt.requestPermissions(fragment, 9, strArr);
    }
}
