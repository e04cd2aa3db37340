package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;

import java.util.Iterator;

/**
 * Answers for exactly one FqName. Iteration yields nothing, so lookups only succeed through
 * getClassDescriptor.
 * As a function it matches the names whose parent is that FqName.
 */
public final class FqNameMatcher extends Lambda implements AnnotationProvider, Function1 {
    public final FqName fqName;

    public FqNameMatcher(FqName fqName2) {
        super(1);
        Intrinsics.checkNotNullParameter(fqName2, "fqNameToMatch");
        this.fqName = fqName2;
    }

    @Override
    public Object invoke(Object o) {
        FqName candidate = (FqName) o;
        return !candidate.d() && Intrinsics.areEqual(candidate.e(), this.fqName);
    }

    @Override
    public ClassMetadata getClassDescriptor(FqName fqName2) {
        Intrinsics.checkNotNullParameter(fqName2, "fqName");
        // Only an equal name returns EnhancedTypeDescriptor.INSTANCE. Every other name returns
        // null.
        if (Intrinsics.areEqual(fqName2, this.fqName)) {
            return EnhancedTypeDescriptor.INSTANCE;
        }
        return null;
    }

    /**
     * This reports non-empty even though iterator() yields no elements.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<ClassMetadata> iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public boolean contains(FqName fqName2) {
        return CollectionUtils2.defaultContains(this, fqName2);
    }

    @Override
    public Spliterator spliterator() {
        return Iterable$_CC.$default$spliterator(this);
    }
}
