/*
 * Key factory that builds a KeyProto from a KeyFormat. parseKeyFormat decodes the format bytes
 * with an empty registry, validateKeyFormat only casts the value, and createKey applies the format
 * and then the defaults to a new builder before building.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyManager extends ProtoKeyFactory {
    public ProtoKeyManager(KeyManagerHost keyManager, Class keyFormatClass) {
        super(keyFormatClass);
    }

    @Override
    public final Object createKey(StateValue value) throws GeneralSecurityException {
        KeyFormat format = (KeyFormat) value;
        BaseBuilder builder = KeyProto.newBuilder();
        // A builder already marked as built is copied before it is changed, so the message it
        // built stays unchanged; the same check is repeated before each apply step.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KeyProto.applyFormat((KeyProto) builder.instance, format);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KeyProto.applyDefaults((KeyProto) builder.instance);
        return (KeyProto) builder.build();
    }

    @Override
    public final StateValue parseKeyFormat(ByteSequence bytes) throws InvalidProtoException {
        return KeyFormat.parseFrom(bytes, ProtoRegistry.empty());
    }

    @Override
    public final void validateKeyFormat(StateValue value) throws GeneralSecurityException {
        // Only the format type is checked.
        KeyFormat format = (KeyFormat) value;
    }
}
