/*
 * Names a fixed integer mask through a small set of singletons. DefaultFlags computes its mask
 * once from the descriptor kind filter, EmptyFlags always yields 0, and toString gives the simple
 * class name, such as DefaultFlags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public abstract class NumericFlags {
    public abstract int getFlags();

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class DefaultFlags extends NumericFlags {
        public static final DefaultFlags INSTANCE;
        public static final int flags;

        static {
            DefaultFlags defaultFlags = new DefaultFlags();
            INSTANCE = defaultFlags;
            // the base mask without both excluded masks
            flags = ~(DescriptorKindFilter.Companion.getFUNCTIONS_MASK() | DescriptorKindFilter.Companion.getVARIABLES_MASK()) & DescriptorKindFilter.Companion.getALL_KINDS_MASK();
        }

        @Override
        public int getFlags() {
            // Returns the value computed once in the static block; later calls do not recompute
            // it.
            return flags;
        }
    }

    public static final class EmptyFlags extends NumericFlags {
        public static final EmptyFlags INSTANCE = new EmptyFlags();

        @Override
        public int getFlags() {
            return 0;
        }
    }
}
