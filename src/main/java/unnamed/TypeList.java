package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable view over a type table's types, with nullability applied from firstNullable onward.
 */
public final class TypeList {
    public final List<ProtoType> types;

    /**
     * If firstNullable is present, each type at that index or later is rebuilt with nullable set.
     * For example, firstNullable 2 with four types changes indexes 2 and 3. Without the flag, the
     * original list is shared uncopied.
     */
    public TypeList(HeaderInfo typeTable) {
        List<ProtoType> types;
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        List<ProtoType> originalTypes = typeTable.typeList;
        // bit 0 of the bit field tells whether firstNullable is set
        if ((typeTable.bitField0 & 1) == 1) {
            int firstNullable = typeTable.firstNullable;
            Intrinsics.checkNotNullExpressionValue(originalTypes, "typeTable.typeList");
            List<ProtoType> mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(originalTypes, 10));
            Iterator<ProtoType> iterator = originalTypes.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                int nextIndex = i + 1;
                ProtoType protoType = iterator.next();
                // The index goes negative only after int overflow, beyond Integer.MAX_VALUE
                // elements.
                if (i >= 0) {
                    if (i >= firstNullable) {
                        ProtoType.Builder builder = ProtoType.newBuilder(protoType);
                        // Sets the presence bit for nullable together with its value.
                        builder.bitField0 |= 2;
                        builder.nullable = true;
                        protoType = builder.buildPartial();
                        if (!protoType.isInitialized()) {
                            throw new MessageNotInitializedException();
                        }
                    }
                    mapped.add(protoType);
                    i = nextIndex;
                } else {
                    CollectionUtils.throwIndexOverflow();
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

    /**
     * Throws IndexOutOfBoundsException when i is outside the list.
     */
    public final ProtoType getType(int i) {
        return this.types.get(i);
    }
}
