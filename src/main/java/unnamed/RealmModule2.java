/*
 * Extends KotlinTypeChecker with two getters, one returning an OverridingUtil and one a
 * KotlinTypeRefiner, and carries a nested singleton holding one shared type checker.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public interface RealmModule2 extends KotlinTypeChecker {
    public final static RealmModuleDefaults DEFAULT_FACTORY = RealmModuleDefaults.INSTANCE;

    OverridingUtil getRealmConfig();

    KotlinTypeRefiner getRealmSchema();

    public final static class RealmModuleDefaults {
        public final static RealmModuleDefaults INSTANCE = new RealmModuleDefaults();

        /**
         * Built once at class initialisation from the default refiner and preparator singletons.
         */
        public final static NewKotlinTypeCheckerImpl DEFAULT_PROXY = new NewKotlinTypeCheckerImpl(KotlinTypeRefiner.Default.INSTANCE, KotlinTypePreparator.Default.INSTANCE);
    }
}
