/*
 * Extension support for messages represented as ExtensionDescriptor. A message counts as
 * extendable only when it has that type, and an extension is found by pairing the default instance
 * with a field number and looking the pair up in the registry.
 */
package unnamed;

import java.io.IOException;

public final class ExtensionSchema extends ExtensionSchemaBase {
  @Override
  public final boolean isExtensionMessage(StateValue message) {
    // instanceof is false for null, so a null message is reported as not extendable.
    return message instanceof ExtensionDescriptor;
  }

  @Override
  public final FieldSet getExtensions(Object message) {
    // The cast throws ClassCastException for anything but an ExtensionDescriptor, so only messages
    // for which isExtensionMessage is true are valid here.
    FieldSet extensions = ((ExtensionDescriptor) message).extensions;
    throw null;
  }

  @Override
  public final FieldSet getMutableExtensions(Object message) {
    ExtensionDescriptor extendable = (ExtensionDescriptor) message;
    throw null;
  }

  @Override
  public final void makeImmutable(Object message) {
    FieldSet extensions = ((ExtensionDescriptor) message).extensions;
    throw null;
  }

  @Override
  public final Object findExtensionByNumber(
      ExtensionRegistry extensionRegistry, StateValue defaultInstance, int number) {
    // The key combines the default instance with the number, so the same field number under two
    // message types resolves to separate entries.
    return extensionRegistry.extensionsByNumber.get(new ObjectIntPair(defaultInstance, number));
  }

  @Override
  public final <UT, UB> UB parseExtension(
      CodedReader reader,
      Object containerMessage,
      ExtensionRegistry extensionRegistry,
      FieldSet extensions,
      UB unknownFields,
      ProtoFieldMerger<UT, UB> unknownFieldSchema)
      throws IOException {
    throw null;
  }

  @Override
  public final void parseLengthPrefixedMessageSetItem(
      CodedReader reader,
      Object extension,
      ExtensionRegistry extensionRegistry,
      FieldSet extensions)
      throws IOException {
    throw null;
  }

  @Override
  public final void parseMessageSetItem(
      ByteSequence data,
      Object extension,
      ExtensionRegistry extensionRegistry,
      FieldSet extensions)
      throws IOException {
    throw null;
  }
}
