/*
 * A protobuf-lite message that holds a list of ItemMessage entries, a name, two long values and a
 * count, with presence bits in bitField0. Its static mutators write the fields: each setter
 * records presence before it stores a value, and each list mutator first calls ensureItemsMutable.
 * r answers the runtime's numbered requests, and the static block registers DEFAULT_INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite<ItemListMessage, ListMessageBuilder> implements MessageOrBuilder {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * Bit 1 is set by setName, bit 2 by setFirstValue and bit 4 by setSecondValue; hasCount reads
     * bit 8.
     */
    private int bitField0;
    private int count;
    /**
     * Starts as ArrayProtobufList.j; ensureItemsMutable may swap it for a copy before a change.
     */
    private ProtobufList<ItemMessage> items = (ProtobufList<ItemMessage>) (ProtobufList) ArrayProtobufList.j;
    private String name = "";
    private long firstValue;
    private long secondValue;

    static {
        GeneratedMessageLite.q(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Reassigns the field to the initial list rather than clearing in place, so an earlier
     * reference to the old list keeps its contents.
     */
    public static void clearItems(ItemListMessage message) {
        message.items = (ProtobufList<ItemMessage>) (ProtobufList) ArrayProtobufList.j;
    }

    @Override
    public final Object r(int i, Object obj, Object obj2) {
        // The request code is shifted down by one. Codes 1, 3, 4, 5 and 6 return the byte 1, the
        // message info, a new message, a new builder and the default instance; 2 or any other code
        // gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ItemMessage.class, "", "", "", ""};
            ItemListMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        } else if (i2 == 3) {
            return new ItemListMessage();
        } else {
            if (i2 == 4) {
                return new ListMessageBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static ListMessageBuilder getDefaultInstanceBuilder() {
        return (ListMessageBuilder) DEFAULT_INSTANCE.m();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setItem(ItemListMessage message, int i, ItemMessage item) {
        // getClass() works as a null check, so a null item throws NullPointerException before the
        // list changes.
        item.getClass();
        message.ensureItemsMutable();
        message.items.set(i, item);
    }

    public static void addItem(ItemListMessage message, ItemMessage item) {
        item.getClass();
        message.ensureItemsMutable();
        message.items.add(item);
    }

    public static void addAllItems(ItemListMessage message, Iterable iterable) {
        message.ensureItemsMutable();
        MessageLists.i(iterable, message.items);
    }

    public static void removeItem(ItemListMessage message, int i) {
        message.ensureItemsMutable();
        message.items.remove(i);
    }

    public static void setName(ItemListMessage message, String str) {
        // The same null check runs first, so a null name leaves both the bit and the field
        // unchanged.
        str.getClass();
        message.bitField0 |= 1;
        message.name = str;
    }

    public static void setFirstValue(ItemListMessage message, long j) {
        message.bitField0 |= 2;
        message.firstValue = j;
    }

    public static void setSecondValue(ItemListMessage message, long j) {
        message.bitField0 |= 4;
        message.secondValue = j;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Replaces items with GeneratedMessageLite.l of the current list when items.a() is false, so
     * the later set, add or remove acts on the replacement.
     */
    public final void ensureItemsMutable() {
        ProtobufList<ItemMessage> list = this.items;
        if (!list.a()) {
            this.items = GeneratedMessageLite.l(list);
        }
    }

    /**
     * Returns the field's current list, not a copy; once a mutator swaps the field, a held
     * reference no longer sees new changes.
     */
    public final List<ItemMessage> getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final ItemMessage getItem(int i) {
        return this.items.get(i);
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Presence is tracked apart from the value, so an explicit setFirstValue(message, 0) still
     * makes this true while the getter returns 0.
     */
    public final boolean hasFirstValue() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getFirstValue() {
        return this.firstValue;
    }

    public final boolean hasSecondValue() {
        return (this.bitField0 & 4) != 0;
    }

    public final long getSecondValue() {
        return this.secondValue;
    }
}
