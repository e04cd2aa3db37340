/*
 * A sequence view that keeps the source elements whose predicate result equals matchValue. Each
 * iterator call starts a fresh filtered pass over the source.
 */
package unnamed;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class FilteredSequence<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    public final boolean matchValue;
    public final OneArgCallback<T, Boolean> predicate;

    public FilteredSequence(Sequence<? extends T> sequence, boolean matchValue, OneArgCallback<? super T, Boolean> predicate) {
        // A null sequence or predicate fails right away, not on first iteration.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.matchValue = matchValue;
        this.predicate = (OneArgCallback<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteredIterator(this);
    }
}
