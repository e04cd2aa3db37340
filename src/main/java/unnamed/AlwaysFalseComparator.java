/*
 * A two-argument Kotlin lambda that ignores both arguments and always answers Boolean.FALSE. One
 * shared INSTANCE serves every use.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseComparator extends Lambda implements BinaryFunction {

    public static final AlwaysFalseComparator INSTANCE = new AlwaysFalseComparator();

    public AlwaysFalseComparator() {
        // Arity 2 given to Lambda matches the two parameters of apply.
        super(2);
    }

    @Override
    public Object apply(Object t1, Object t2) {
        return Boolean.FALSE;
    }
}
