package unnamed;

public final class LaunchStoreHolder {
    public final LaunchStore launchStore;

    public LaunchStoreHolder(LaunchStore launchStore) {
        Intrinsics.checkNotNullParameter(launchStore, "mLaunchStore");
        this.launchStore = launchStore;
    }
}
