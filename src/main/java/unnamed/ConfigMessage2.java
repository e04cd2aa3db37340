/*
 * Protocol-buffer style message holding a version, a name, a list of items, a nested condition and
 * several flags, with field presence tracked in bitField0_. The static block creates the default
 * instance and registers it with ProtoMessageBase. dynamicMethod then serves that instance, along
 * with new instances, builders and the schema descriptor. Readers return stored fields directly,
 * and the static setters mutate a given message in place.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage2 extends ProtoMessageBase<ConfigMessage2, ConfigMessage2Builder> implements MessageOrBuilder {

    private static final ConfigMessage2 DEFAULT_INSTANCE;
    /**
     * Presence bits used here: hasVersion tests 1, setName sets 2, hasSettingsField tests 8 and
     * hasFlagC tests 0x40.
     */
    private int bitField0_;

    private int version_;
    private String name_ = "";

    /**
     * Starts as the shared immutable empty list; setItem swaps in a mutable copy before its first
     * write.
     */
    private ProtoList<ConfigItem> lock_ = (ProtoList<ConfigItem>) (ProtoList) ProtoArrayList.EMPTY;
    private ComparisonCondition restrictions_;
    private boolean flag_;
    private boolean flagA_;
    private boolean flagB_;
    private boolean flagC_;

    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        ProtoMessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int j, Object obj, Object obj2) {
        // The selector is shifted down by one. Selector 1 returns the byte 1, 3 the schema info, 4
        // a new message, 5 a builder and 6 the default instance; any other value yields null.
        switch (j - 1) {
            case 0:

                return (byte) 1;

            case 3:

                return new ConfigMessage2();

            case 4:

                return new ConfigMessage2Builder(null);

            case 5:

                return DEFAULT_INSTANCE;

            default:
                return null;

            case 2:

                final Object[] objArr = {"", "", "", "", ConfigItem.class, "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
    }

    public static ConfigMessage2Builder newBuilder() {

        return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getVersion() {
        return this.version_;
    }

    public final boolean hasVersion() {

        return (this.bitField0_ & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final List<ConfigItem> getItemsList() {
        return this.lock_;
    }

    public final int getItemsCount() {
        return this.lock_.size();
    }

    public final ConfigItem getItem(int i) {

        return this.lock_.get(i);
    }

    public final boolean hasSettingsField() {

        return (this.bitField0_ & 8) != 0;
    }

    public final ComparisonCondition getSettings() {
        ComparisonCondition defaultInstance;
        // An unset condition reads as ComparisonCondition's default instance, so callers get that
        // object instead of null.
        if (this.restrictions_ == null) {
            defaultInstance = ComparisonCondition.getDefaultInstance();
        } else {
            defaultInstance = this.restrictions_;
        }

        return defaultInstance;
    }

    public final boolean hasFlagC() {
        return (this.bitField0_ & 0x40) != 0;
    }

    public final boolean isFlagA() {
        return this.flagA_;
    }

    public final boolean isFlagB() {
        return this.flagB_;
    }

    public final boolean isFlagC() {
        return this.flagC_;
    }

    public static void setName(ConfigMessage2 message, String name) {
        message.bitField0_ |= 2;
        message.name_ = name;
    }

    public static void setItem(ConfigMessage2 message, int index, ConfigItem item) {
        // getClass() acts as a null check: a null item throws NullPointerException before the list
        // is touched.
        item.getClass();
        ProtoList<ConfigItem> protoList = message.lock_;
        if (!protoList.isModifiable()) {
            message.lock_ = ProtoMessageBase.mutableCopy(protoList);
        }
        message.lock_.set(index, item);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
