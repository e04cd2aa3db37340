package unnamed;

import java.util.Collection;
import java.util.Set;

public interface l04 extends DataSource2 {
    /**
     * Shortcut to the companion's shared EMPTY instance.
     */
    ResolutionScopeCompanion EMPTY = ResolutionScopeCompanion.EMPTY;

    Collection<? extends DescriptorHolder2> a(wv3 name, TaskConfigProvider location);

    Collection<? extends ti3> b(wv3 name, TaskConfigProvider location);

    Set<wv3> c();

    Set<wv3> d();

    Set<wv3> g();

    public static final class ResolutionScopeCompanion {

        /**
         * Name filter that accepts every name.
         */
        public static final OneArgCallback<wv3, Boolean>
                ALWAYS_TRUE = AlwaysTrueFunction.INSTANCE;
        public static final ResolutionScopeCompanion EMPTY = new ResolutionScopeCompanion();

    }

    /**
     * Scope that reports no names: all three name sets return the shared i93.i set.
     */
    final class NoOpResolutionScope extends m04 {
        public static final NoOpResolutionScope INSTANCE = new NoOpResolutionScope();

        @Override
        public Set<wv3> c() {
            return (Set)i93.i;
        }

        @Override
        public Set<wv3> d() {
            return (Set)i93.i;
        }

        @Override
        public Set<wv3> g() {
            return (Set)i93.i;
        }
    }
}
