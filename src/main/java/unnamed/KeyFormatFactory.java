package unnamed;

import java.security.GeneralSecurityException;

/**
 * Subclasses parse a key format from bytes, validate it and create a key from it.
 */
public abstract class KeyFormatFactory<KeyFormatProtoT extends StateValue, KeyT> {
    /**
     * This is the class of the key-format message this factory handles.
     */
    public final Class<KeyFormatProtoT> keyFormatClass;

    public abstract KeyT createKey(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

    public abstract KeyFormatProtoT parseKeyFormat(ByteSequence bytes) throws InvalidMessageException;

    public abstract void validateKeyFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

    public KeyFormatFactory(Class<KeyFormatProtoT> cls) {
        this.keyFormatClass = cls;
    }
}
