/*
 * Declares l04, an interface over DataSource2 whose single-letter members either take a Name with
 * a TaskConfigProvider and return descriptor collections, or return sets of Name. It also holds a
 * companion with shared constants and NoOpResolutionScope.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;

public interface l04 extends DataSource2 {
    /**
     * Refers to the companion's shared EMPTY instance.
     */
    ResolutionScopeCompanion EMPTY = ResolutionScopeCompanion.EMPTY;

    Collection<? extends DescriptorHolder2> a(Name name, TaskConfigProvider location);

    Collection<? extends PropertyDescriptor> b(Name name, TaskConfigProvider location);

    Set<Name> c();

    Set<Name> d();

    Set<Name> g();

    public static final class ResolutionScopeCompanion {

        /**
         * A shared Function1 over Name, taken from AlwaysTrueFunction.INSTANCE.
         */
        public static final Function1<Name, Boolean>
                ALWAYS_TRUE = AlwaysTrueFunction.INSTANCE;
        public static final ResolutionScopeCompanion EMPTY = new ResolutionScopeCompanion();

    }

    /**
     * Scope that reports no names: all three name sets return the shared empty set (SetsKt.emptySet()).
     */
    final class NoOpResolutionScope extends MemberScopeImpl {
        /**
         * A shared instance, so callers can reuse one empty scope.
         */
        public static final NoOpResolutionScope INSTANCE = new NoOpResolutionScope();

        @Override
        public Set<Name> getFunctionNames() {
            return SetsKt.emptySet();
        }

        @Override
        public Set<Name> getVariableNames() {
            return SetsKt.emptySet();
        }

        @Override
        public Set<Name> getClassifierNames() {
            return SetsKt.emptySet();
        }
    }
}
