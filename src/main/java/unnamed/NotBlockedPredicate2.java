package unnamed;

public final class NotBlockedPredicate2 implements vx2 {
    public static final NotBlockedPredicate2 INSTANCE = new NotBlockedPredicate2();
    @Override
    public final boolean a(Object obj) {
        SettingsOwner.SettingsParams params = (SettingsOwner.SettingsParams) obj;
        boolean active = params.active;
        boolean blocked = params.blocked;
        // Passes only params that are active and not blocked.
        return active && !blocked;
    }
}
