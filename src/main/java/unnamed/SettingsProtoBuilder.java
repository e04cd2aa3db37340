/*
 * Protobuf-lite builder for SettingsProto2 whose getters read name and count from the message
 * being built. Both constructors start from the default instance, and the tag argument is not
 * stored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsProtoBuilder extends GeneratedMessageLite.Builder<SettingsProto2, SettingsProtoBuilder> implements MessageLiteOrBuilder
{
    public final String getName()
    {
        return instance.getName();
    }

    public final int getCount()
    {
    return instance.getCount();
    }

    public SettingsProtoBuilder() {
        super(SettingsProto2.getDefaultInstance());
    }

    public SettingsProtoBuilder(BuilderAccessTag tag) {
        super(SettingsProto2.getDefaultInstance());
    }
}
