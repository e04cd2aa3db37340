package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ConfigMessage3 (protobuf-lite's GeneratedMessageLite.Builder); starts from its default
 * instance. ConfigMessage3.dynamicMethod passes null for the marker.
 */
public final class ConfigMessage3Builder extends GeneratedMessageLite.Builder<ConfigMessage3, ConfigMessage3Builder>
        implements MessageLiteOrBuilder {
    public ConfigMessage3Builder(Object marker) {
        super(ConfigMessage3.getDefaultInstance());
    }
}
