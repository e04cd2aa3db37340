/*
 * Holds the type table of Kotlin protobuf metadata as a list indexed by type id. When the table
 * sets firstNullable, each type at or after that index is replaced by a copy with its nullable
 * flag set. Otherwise the table's own list is kept as is. getType reads an entry by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeList {
    public final List<ProtoBuf.Type> types;

    public TypeList(ProtoBuf.TypeTable typeTable) {
        List<ProtoBuf.Type> types;
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        List<ProtoBuf.Type> originalTypes = typeTable.getTypeList();
        // bit 0 of the bit field tells whether firstNullable is set
        if (typeTable.hasFirstNullable()) {
            // Example: with five types and firstNullable 3, entries 0 to 2 are kept and entries 3
            // and 4 become nullable copies.
            int firstNullable = typeTable.getFirstNullable();
            Intrinsics.checkNotNullExpressionValue(originalTypes, "typeTable.typeList");
            // The copy keeps one entry per source type, in the same order, so indexes stay valid
            // type ids.
            List<ProtoBuf.Type> mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(originalTypes, 10));
            Iterator<ProtoBuf.Type> iterator = originalTypes.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                int nextIndex = i + 1;
                ProtoBuf.Type protoType = iterator.next();
                // The index goes negative only when the counter overflows past Integer.MAX_VALUE,
                // and throwIndexOverflow reports that case.
                if (i >= 0) {
                    if (i >= firstNullable) {
                        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(protoType);
                        builder.setNullable(true);
                        // buildPartial skips build's completeness check, so the isInitialized test
                        // below restores build's failure for a message that lacks required fields.
                        protoType = builder.buildPartial();
                        if (!protoType.isInitialized()) {
                            throw new UninitializedMessageException(protoType);
                        }
                    }
                    mapped.add(protoType);
                    i = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            types = mapped;
        } else {
            types = originalTypes;
        }
        Intrinsics.checkNotNullExpressionValue(types, "run {\n        val originalTypes = typeTable.typeList\n        if (typeTable.hasFirstNullable()) {\n            val firstNullable = typeTable.firstNullable\n            typeTable.typeList.mapIndexed { i, type ->\n                if (i >= firstNullable) {\n                    type.toBuilder().setNullable(true).build()\n                } else type\n            }\n        } else originalTypes\n    }");
        this.types = types;
    }

    public final ProtoBuf.Type getType(int i) {
        // Throws IndexOutOfBoundsException for a type id outside the list.
        return this.types.get(i);
    }
}
