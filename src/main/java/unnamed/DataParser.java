/*
 * Contract for reading lists of A from Kotlin protobuf metadata: type parameters, types,
 * properties, callables and their value parameters, classes and other messages. Most methods take
 * a ProtoContainer for the enclosing declaration.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface DataParser<A, C> {

    List<A> parseSegments(ProtoBuf.TypeParameter source, ResourceLookup lookup);

    List<A> parseRoutes(ProtoContainer context, ProtoBuf.Property message);

    List<A> parseWithContext(ProtoContainer context, MessageLite message, AnnotatedCallableKind options);

    /**
     * Adds a position and the ValueParameter proto to the container, message and callable kind
     * used by parseWithContext.
     */
    List<A> parseIndexed(ProtoContainer context, MessageLite message, AnnotatedCallableKind options, int index, ProtoBuf.ValueParameter source);

    List<A> parseTrips(ProtoContainer context, ProtoBuf.Property message);

    List<A> parseCollection(ProtoContainer.Class entry);

    List<A> parseSamples(ProtoBuf.Type type, ResourceLookup lookup);

    List<A> parseBlocks(ProtoContainer context, MessageLite message, AnnotatedCallableKind options);

    /**
     * The only method that returns a single C rather than a list; it also takes the property's
     * KotlinType.
     */
    C parseValue(ProtoContainer context, ProtoBuf.Property message, KotlinType event);

    List<A> parseItems(ProtoContainer context, ValueMessage message);
}
