/*
 * Base class for key-type factories. Subclasses implement three steps: parse serialized key-format
 * bytes into KeyFormatProtoT, validate that format, and create a KeyT from it. keyFormatClass
 * records the format's message class.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import java.security.GeneralSecurityException;

public abstract class KeyFormatFactory<KeyFormatProtoT extends MessageLite, KeyT> {
    public final Class<KeyFormatProtoT> keyFormatClass;

    public abstract KeyT createKey(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

    public abstract KeyFormatProtoT parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException;

    public abstract void validateKeyFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

    public KeyFormatFactory(Class<KeyFormatProtoT> cls) {
        this.keyFormatClass = cls;
    }
}
