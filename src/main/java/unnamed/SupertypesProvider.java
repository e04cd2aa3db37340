/*
 * DFS neighbour function over class descriptors. A descriptor's neighbours are its type
 * constructor's supertypes, each mapped by ContentExtractor with null results dropped. The
 * sequence is lazy, so the mapping happens only as the DFS iterates, and the stateless INSTANCE
 * can be shared.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import java.util.Collection;

public final class SupertypesProvider<N> implements DFS.Neighbors {
    public static final SupertypesProvider INSTANCE = new SupertypesProvider<>();

    @Override
    public Iterable getNeighbors(final Object it) {
        final Collection<KotlinType> allSupertypes = ((ClassDescriptor) it).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(allSupertypes, "it.typeConstructor.supertypes");
        final Sequence supertypeDescriptors = SequencesKt.mapNotNull(CollectionsKt.asSequence(allSupertypes), ContentExtractor.INSTANCE);
        Intrinsics.checkNotNullParameter(supertypeDescriptors, "$this$asIterable");
        return SequencesKt.asIterable(supertypeDescriptors);
    }
}
