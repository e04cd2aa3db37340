package unnamed;

/**
 * Abstract interface for parsing Protocol Messages.
 *
 * @param <MessageType> The type of Protocol Message being parsed.
 */
public interface Parser<MessageType> {
  /**
   * Parses a message of {@code MessageType} from the input.
   */
  MessageType parse(final CodedInput input, final ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException2;
}
