package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Abstract interface for parsing Protocol Messages.
 *
 * @param <MessageType> The type of Protocol Message being parsed.
 */
public interface Parser<MessageType> {
  /**
   * Parses a message of {@code MessageType} from the input.
   */
  MessageType parse(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;
}
