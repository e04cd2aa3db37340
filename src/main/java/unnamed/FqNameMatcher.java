package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Spliterator;
import java.util.function.Consumer;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.name.FqName;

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
        return !candidate.isRoot() && Intrinsics.areEqual(candidate.parent(), this.fqName);
    }

    @Override
    public ClassMetadata findAnnotation(FqName fqName2) {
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
        return java.util.Collections.emptyIterator();
    }

    @Override
    public void forEach(Consumer consumer) {
        AnnotationProvider.super.forEach(consumer);
    }

    @Override
    public boolean hasAnnotation(FqName fqName2) {
        return CollectionUtils2.hasAnnotation(this, fqName2);
    }

    @Override
    public Spliterator spliterator() {
        return AnnotationProvider.super.spliterator();
    }
}
