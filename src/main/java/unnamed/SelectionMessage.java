/*
 * Protobuf-lite message with two repeated fields (ProtoPayload and ConfigMessage2 elements), an
 * int version, two booleans and a presence bit field. A default instance built in the static
 * initializer is registered with GeneratedMessageLite. dynamicMethod serves the runtime's requests
 * for that instance, for new instances, builders and schema info. The static setters replace list
 * elements copy-on-write.
 */
package unnamed;

import java.util.List;

public final class SelectionMessage extends GeneratedMessageLite<SelectionMessage, SelectionMessageBuilder> implements MessageLiteOrBuilder {
    private static final SelectionMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flagOne;
    private boolean flagTwo;
    private ProtobufList<ConfigMessage2> others;
    private ProtobufList<ProtoPayload> items;
    private int version;

    static {
        SelectionMessage defaultInstance = new SelectionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SelectionMessage.class, defaultInstance);
    }

    /**
     * Both lists start as the shared EMPTY_LIST, which is not modifiable, so the first set must
     * copy it.
     */
    public SelectionMessage() {
        this.items = (ProtobufList<ProtoPayload>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
        this.others = (ProtobufList<ConfigMessage2>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        Object result;
        // The code is shifted down by one. 1 returns byte 1, 3 the message info built over the
        // default instance, 4 a new instance, 5 a new builder, and 6 the default instance. 2 and
        // any other value, such as 7, return null.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                result = null;
                break;
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoPayload.class, "", ConfigMessage2.class, "", ""});
                break;
            case 3:
                result = new SelectionMessage();
                break;
            case 4:
                result = new SelectionMessageBuilder(null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }
        return result;
    }

    public static SelectionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * An unmodifiable list, such as the shared empty one, is swapped for a mutable copy so shared
     * instances stay untouched. set only replaces an existing index and throws past the end, so it
     * never appends.
     */
    public static void setItems(SelectionMessage message, int index, ProtoPayload value) {
        if (!message.items.isModifiable()) {
            message.items = GeneratedMessageLite.mutableCopy(message.items);
        }
        message.items.set(index, value);
    }

    public static void setOthers(SelectionMessage message, int index, ConfigMessage2 value) {
        if (!message.others.isModifiable()) {
            message.others = GeneratedMessageLite.mutableCopy(message.others);
        }
        message.others.set(index, value);
    }

    public final boolean hasBitField() {
        return (bitField0 & 1) != 0;
    }

    public final int getVersion() {
        return version;
    }

    /**
     * Returns the backing list itself, which may be the shared unmodifiable empty list.
     */
    public final List<ProtoPayload> getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final ProtoPayload getItems(int index) {
        return items.get(index);
    }

    public final List<ConfigMessage2> getOthersList() {
        return others;
    }

    public final int getOthersCount() {
        return others.size();
    }

    public final ConfigMessage2 getOthers(int index) {
        return others.get(index);
    }
}
