/*
 * A protobuf parse exception that carries only a message string.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class MessageException extends InvalidProtocolBufferException {
    public MessageException(String str) {
        super(str);
    }
}
