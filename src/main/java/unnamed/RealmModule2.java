package unnamed;

public interface RealmModule2 extends KotlinTypeChecker {
    /**
     * DEFAULT_FACTORY points to the single RealmModuleDefaults instance, whose DEFAULT_PROXY is
     * created once at class load.
     */
    public final static RealmModuleDefaults DEFAULT_FACTORY = RealmModuleDefaults.INSTANCE;

    OverridingUtil getRealmConfig();

    KotlinTypeRefiner getRealmSchema();

    public final static class RealmModuleDefaults {
        public final static RealmModuleDefaults INSTANCE = new RealmModuleDefaults();

        public final static NewKotlinTypeCheckerImpl DEFAULT_PROXY = new NewKotlinTypeCheckerImpl(KotlinTypeRefiner.a_2.a, KotlinTypePreparator.a_2.a);
    }
}
