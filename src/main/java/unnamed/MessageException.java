package unnamed;

/**
 * Adds no behaviour; it only passes the message up to MessageBase.
 */
public class MessageException extends MessageBase {
    public MessageException(String str) {
        super(str);
    }
}
