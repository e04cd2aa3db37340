/*
 * Holds one LaunchStore; the constructor rejects null through Kotlin's parameter check before
 * storing it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchStoreHolder {
    public final LaunchStore launchStore;

    public LaunchStoreHolder(LaunchStore launchStore) {
        Intrinsics.checkNotNullParameter(launchStore, "mLaunchStore");
        this.launchStore = launchStore;
    }
}
