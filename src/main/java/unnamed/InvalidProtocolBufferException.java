/*
 * An IOException subtype for protocol-message parse errors, with static factories that build it
 * with fixed messages for truncated input, a negative embedded size, a general failure and invalid
 * UTF-8. The factories only construct it; callers decide whether to throw the result.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when a protocol message being parsed is invalid.
 */
public class InvalidProtocolBufferException extends IOException {
  public static final int serialVersionUID = 0;

  public InvalidProtocolBufferException(final String description) {
    super(description);
  }

  /**
   * Each factory call returns a new instance, so its stack trace is captured at the call that
   * builds it.
   */
  public static InvalidProtocolBufferException truncatedMessage() {
    return new InvalidProtocolBufferException(
      "While parsing a protocol message, the input ended unexpectedly " +
      "in the middle of a field.  This could mean either that the " +
      "input has been truncated or that an embedded message " +
      "misreported its own length.");
  }

  public static InvalidProtocolBufferException negativeSize() {
    return new InvalidProtocolBufferException(
      "CodedInputStream encountered an embedded string or message " +
      "which claimed to have negative size.");
  }

  public static InvalidProtocolBufferException parseFailed() {
    return new InvalidProtocolBufferException("Failed to parse the message.");
  }

  public static InvalidProtocolBufferException invalidUtf8() {
    return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
  }
}
