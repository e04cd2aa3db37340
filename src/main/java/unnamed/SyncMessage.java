/*
 * Protocol-buffer lite message with three repeated message fields (3, 4, 5), two optional singular
 * messages (30 holds a TypeTable, 32 holds a TargetList), extensions, and preserved unknown
 * fields. The parsing constructor reads the wire format. It collects repeated entries into lists
 * that it freezes at the end, merges repeated occurrences of a singular field into one value, and
 * passes other tags to parseUnknownField. The Builder accumulates values and tracks in its own
 * bitField0 which lists it owns and which singular fields are set; buildPartial hands that state
 * to a new message. getSerializedSize and writeTo walk the fields in the same order.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class SyncMessage extends GeneratedMessageLite.ExtendableMessage<SyncMessage> implements ViewStateProvider {

  /**
   * Used for nested reads and by Builder.mergeFromStream; all the work is done by the parsing
   * constructor.
   */
  public static Parser<SyncMessage> PARSER =
      new AbstractParser<SyncMessage>() {
          public SyncMessage parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return new SyncMessage(input, extensionRegistry,  null);
          }
      };

  /**
   * Shared empty instance; its fields are filled by the static block below, and Builder.mergeFrom
   * treats it as having nothing to merge.
   */
  public static final SyncMessage DEFAULT_INSTANCE = new SyncMessage();

  /**
   * Cache for isActive: -1 means not computed yet, 0 means false, 1 means true.
   */
  public byte memoizedIsInitialized = (byte)-1;

  /**
   * Cache for getSerializedSize; -1 means not computed yet.
   */
  public int memoizedSerializedSize = -1;

  /**
   * Bytes of fields this message did not recognize; writeTo writes them back unchanged after known
   * fields and extensions.
   */
  public final ByteString unknownFields;

  public TargetList profile;

  /**
   * Presence bits: 1 means headerInfo (field 30) was set, and 2 means profile (field 32) was set.
   */
  public int bitField0;

  public ProtoBuf.TypeTable headerInfo;

  /**
   * Repeated fields 5, 4 and 3; they start as empty lists and are unmodifiable once parsing or
   * buildPartial finishes.
   */
  public List<ProtoBuf.TypeAlias> tags;

  public List<ProtoBuf.Property> records;

  public List<ProtoBuf.Function> entries;

  static  {
    // Must run after DEFAULT_INSTANCE is constructed, because the no-argument constructor leaves
    // the lists and singular fields null, and isActive or getSerializedSize would then fail.
    DEFAULT_INSTANCE.initFields();
  }

  public SyncMessage(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry, AccessMarker marker)
      throws InvalidProtocolBufferException {
    // Fields start at their defaults, so any field absent from the input keeps its default value.
    this.initFields();
    ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
    // Unrecognized fields are re-encoded into this stream as they are read, and its bytes become
    // unknownFields once parsing ends.
    CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
    boolean done = false;
    // Local bits 1, 2 and 4 record that entries, records or tags have been replaced by a mutable
    // list during this parse.
    int mutableBitField = 0;

    try {
      while(!done) {
        try {
          // readTag returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          if(tag != 0) {
            // tags 26, 34 and 42 carry the repeated fields 3, 4 and 5
            if(tag == 26) {
              // The first occurrence swaps the shared empty list for a new ArrayList, and later
              // occurrences append to it.
              if((mutableBitField & 1) != 1) {
                this.entries = new ArrayList<>();
                mutableBitField |= 1;
              }

              this.entries.add(input.readMessage(ProtoBuf.Function.PARSER, extensionRegistry));
              continue;
            }

            if(tag == 34) {
              if((mutableBitField & 2) != 2) {
                this.records = new ArrayList<>();
                mutableBitField |= 2;
              }

              this.records.add(input.readMessage(ProtoBuf.Property.PARSER, extensionRegistry));
              continue;
            }

            if(tag == 42) {
              if((mutableBitField & 4) != 4) {
                this.tags = new ArrayList<>();
                mutableBitField |= 4;
              }

              this.tags.add(input.readMessage(ProtoBuf.TypeAlias.PARSER, extensionRegistry));
              continue;
            }

            // A builder is made only when the field already appeared, so a second occurrence is
            // merged into the first value instead of replacing it.
            TargetList.TargetListBuilder profileBuilder = null;
            ProtoBuf.TypeTable.Builder headerInfoBuilder = null;
            // Tag = field << 3 | wire type 2: 30 × 8 + 2 = 242 here, and 32 × 8 + 2 = 258 below,
            // just as 3 × 8 + 2 = 26.
            if(tag == 242) {
              if((this.bitField0 & 1) == 1) {
                ProtoBuf.TypeTable headerInfo = this.headerInfo;
                Objects.requireNonNull(headerInfo);
                headerInfoBuilder = ProtoBuf.TypeTable.newBuilder(headerInfo);
              }

              ProtoBuf.TypeTable parsedHeaderInfo = (ProtoBuf.TypeTable)input.readMessage(ProtoBuf.TypeTable.PARSER, extensionRegistry);
              this.headerInfo = parsedHeaderInfo;
              if(headerInfoBuilder != null) {
                headerInfoBuilder.mergeFrom(parsedHeaderInfo);
                this.headerInfo = headerInfoBuilder.buildPartial();
              }

              this.bitField0 |= 1;
              continue;
            }

            if(tag == 258) {
              if((this.bitField0 & 2) == 2) {
                TargetList profile = this.profile;
                Objects.requireNonNull(profile);
                profileBuilder = TargetList.newBuilderFrom(profile);
              }

              TargetList parsedProfile = (TargetList)input.readMessage(TargetList.PARSER, extensionRegistry);
              this.profile = parsedProfile;
              if(profileBuilder != null) {
                profileBuilder.mergeFrom(parsedProfile);
                this.profile = profileBuilder.buildPartial();
              }

              this.bitField0 |= 2;
              continue;
            }

            // Any other tag goes to parseUnknownField; when it returns false, parsing stops as it
            // does at end of input.
            if(this.parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
              continue;
            }
          }

          done = true;
        } catch (InvalidProtocolBufferException e) {
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          // Other I/O failures are rethrown as InvalidProtocolBufferException with the same
          // message, carrying the partial message.
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw wrapped;
        }
      }
    } catch (Throwable e) {
      if((mutableBitField & 1) == 1) {
        this.entries = Collections.unmodifiableList(this.entries);
      }

      if((mutableBitField & 2) == 2) {
        this.records = Collections.unmodifiableList(this.records);
      }

      if((mutableBitField & 4) == 4) {
        this.tags = Collections.unmodifiableList(this.tags);
      }

      try {
        unknownFieldsOutput.flush();
      } catch (IOException ignored) {
        ;
      } finally {
        this.unknownFields = unknownFieldsBuilder.toByteString();
      }

      this.makeExtensionsImmutable();
      throw e;
    }

    // Only lists created during this parse are wrapped; untouched lists are still the unmodifiable
    // empty defaults.
    if((mutableBitField & 1) == 1) {
      this.entries = Collections.unmodifiableList(this.entries);
    }

    if((mutableBitField & 2) == 2) {
      this.records = Collections.unmodifiableList(this.records);
    }

    if((mutableBitField & 4) == 4) {
      this.tags = Collections.unmodifiableList(this.tags);
    }

    try {
      unknownFieldsOutput.flush();
    } catch (IOException ignored) {
      ;
    } finally {
      this.unknownFields = unknownFieldsBuilder.toByteString();
    }

    // Freezes the extension set as well, so extensions cannot be changed after construction.
    this.makeExtensionsImmutable();
  }

  @Override
  public MessageLite getViewState() {
    // Returns the shared default instance whatever this message holds.
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns a builder seeded with this message's content through Builder.mergeFrom.
   */
  @Override
  public MessageLite.Builder toBuilder() {
    SyncMessage.Builder builder = new SyncMessage.Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public MessageLite.Builder newBuilderForType() {
    return new SyncMessage.Builder();
  }

  /**
   * Checks every element of the three lists, then headerInfo only when bit 1 marks it present,
   * then extensions, and caches the answer in memoizedIsInitialized; profile is not checked here.
   */
  @Override
  public final boolean isActive() {
    byte memoizedIsInitialized = this.memoizedIsInitialized;
    if(memoizedIsInitialized == 1) {
      return true;
    } else if(memoizedIsInitialized == 0) {
      return false;
    }

    for(int i = 0; i < this.entries.size(); ++i) {
      if(!this.entries.get(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }

    for(int i = 0; i < this.records.size(); ++i) {
      if(!this.records.get(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }

    for(int i = 0; i < this.tags.size(); ++i) {
      if(!this.tags.get(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }

    if((this.bitField0 & 1) == 1 && !this.headerInfo.isInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.extensionsAreInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Resets every field to its default; the lists become shared immutable empty lists, so they must
   * be replaced before anything is added.
   */
  public final void initFields() {
    this.entries = Collections.emptyList();
    this.records = Collections.emptyList();
    this.tags = Collections.emptyList();
    this.headerInfo = ProtoBuf.TypeTable.getDefaultInstance();
    this.profile = TargetList.DEFAULT_INSTANCE;
  }

  /**
   * Used by buildPartial: the superclass takes the builder's extensions, this takes its unknown
   * fields, and buildPartial then sets the rest.
   */
  public SyncMessage(GeneratedMessageLite.ExtendableBuilder extendableBuilder, AccessMarker marker) {
    super(extendableBuilder);
    this.unknownFields = extendableBuilder.getUnknownFields();
  }

  /**
   * Used for DEFAULT_INSTANCE; the other fields stay null until initFields runs.
   */
  public SyncMessage() {
    this.unknownFields = ByteString.EMPTY;
  }

  /**
   * Adds each field's tag, length prefix and body, then extensions and unknown bytes, and caches
   * the sum; for example, one 5-byte entry costs 1 tag byte + 1 length byte + 5 = 7.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;

    for(int i = 0; i < this.entries.size(); ++i) {
      size += CodedOutputStream.computeMessageSize(3, this.entries.get(i));
    }

    for(int i = 0; i < this.records.size(); ++i) {
      size += CodedOutputStream.computeMessageSize(4, this.records.get(i));
    }

    for(int i = 0; i < this.tags.size(); ++i) {
      size += CodedOutputStream.computeMessageSize(5, this.tags.get(i));
    }

    if((this.bitField0 & 1) == 1) {
      size += CodedOutputStream.computeMessageSize(30, this.headerInfo);
    }

    if((this.bitField0 & 2) == 2) {
      size += CodedOutputStream.computeMessageSize(32, this.profile);
    }

    size += this.extensionsSerializedSize();
    this.memoizedSerializedSize = size + this.unknownFields.size();
    return this.memoizedSerializedSize;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches the sizes before any bytes are written.
    this.getSerializedSize();
    GeneratedMessageLite.ExtendableMessage.ExtensionWriter extensionWriter = this.newExtensionWriter();

    for(int i = 0; i < this.entries.size(); ++i) {
      output.writeMessage(3, this.entries.get(i));
    }

    for(int i = 0; i < this.records.size(); ++i) {
      output.writeMessage(4, this.records.get(i));
    }

    for(int i = 0; i < this.tags.size(); ++i) {
      output.writeMessage(5, this.tags.get(i));
    }

    if((this.bitField0 & 1) == 1) {
      output.writeMessage(30, this.headerInfo);
    }

    if((this.bitField0 & 2) == 2) {
      output.writeMessage(32, this.profile);
    }

    // Writes extensions with field numbers below 200, then the unknown bytes last.
    extensionWriter.writeUntil(200, output);
    output.writeRawBytes(this.unknownFields);
  }

  /**
   * Mutable counterpart of SyncMessage. Fields are set directly or merged from messages and
   * streams, and buildPartial or build turns them into a message.
   */
  public static final class Builder extends GeneratedMessageLite.ExtendableBuilder implements ViewStateProvider {

    /**
     * Bits differ from the message's: 1, 2 and 4 mean entries, records or tags is a list this
     * builder owns and may add to; 8 and 16 mean headerInfo or profile is set.
     */
    public int bitField0;

    /**
     * Lists start as shared empty lists or are borrowed from a merged message, and they are copied
     * into an ArrayList before the first add.
     */
    public List<ProtoBuf.Function> entries = Collections.emptyList();

    public List<ProtoBuf.Property> records = Collections.emptyList();

    public List<ProtoBuf.TypeAlias> tags = Collections.emptyList();

    public ProtoBuf.TypeTable headerInfo = ProtoBuf.TypeTable.getDefaultInstance();

    public TargetList profile = TargetList.DEFAULT_INSTANCE;

    /**
     * Copies by building a partial message and merging it into a new builder, so the clone and
     * this builder then share the same frozen lists.
     */
    @Override
    public Builder clone() {
      SyncMessage.Builder builder = new SyncMessage.Builder();
      builder.mergeFrom(this.buildPartial());
      return builder;
    }

    /**
     * Throws UninitializedMessageException when the built message fails isActive.
     */
    @Override
    public MessageLite build() {
      SyncMessage result = this.buildPartial();
      if(!result.isActive()) {
        throw new UninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Follows the same steps as clone.
     */
    public Builder cloneBuilder() {
      SyncMessage.Builder builder = new SyncMessage.Builder();
      builder.mergeFrom(this.buildPartial());
      return builder;
    }

    /**
     * Owned lists are wrapped unmodifiable and their bits cleared, so this builder copies a list
     * before adding to it again and the message's lists never change. Presence bits 8 and 16
     * become the message's bits 1 and 2; for example, builder bits 24 give the message bitField0
     * 3.
     */
    public SyncMessage buildPartial() {
      SyncMessage result = new SyncMessage(this, null);
      int fromBitField = this.bitField0;
      int toBitField = 0;
      if((fromBitField & 1) == 1) {
        this.entries = Collections.unmodifiableList(this.entries);
        this.bitField0 &= ~1;
      }

      result.entries = this.entries;
      if((this.bitField0 & 2) == 2) {
        this.records = Collections.unmodifiableList(this.records);
        this.bitField0 &= ~2;
      }

      result.records = this.records;
      if((this.bitField0 & 4) == 4) {
        this.tags = Collections.unmodifiableList(this.tags);
        this.bitField0 &= ~4;
      }

      result.tags = this.tags;
      if((fromBitField & 8) == 8) {
        toBitField = 1;
      }

      // headerInfo and profile are always copied; the presence bits alone decide whether they are
      // serialized.
      result.headerInfo = this.headerInfo;
      if((fromBitField & 16) == 16) {
        toBitField |= 2;
      }

      result.profile = this.profile;
      result.bitField0 = toBitField;
      return result;
    }

    /**
     * A non-empty list from other is adopted when this builder's list is empty; otherwise this
     * builder's list is copied once and other's entries are appended. A singular field set in
     * other replaces the current value, or is merged into it when both are set.
     */
    public SyncMessage.Builder mergeFrom(SyncMessage other) {
      if(other == SyncMessage.DEFAULT_INSTANCE) {
        return this;
      }

      if(!other.entries.isEmpty()) {
        if(this.entries.isEmpty()) {
          // Borrows other's list and clears bit 1, so a later merge copies it before appending.
          this.entries = other.entries;
          this.bitField0 &= ~1;
        } else {
          if((this.bitField0 & 1) != 1) {
            this.entries = new ArrayList<>(this.entries);
            this.bitField0 |= 1;
          }

          this.entries.addAll(other.entries);
        }
      }

      if(!other.records.isEmpty()) {
        if(this.records.isEmpty()) {
          this.records = other.records;
          this.bitField0 &= ~2;
        } else {
          if((this.bitField0 & 2) != 2) {
            this.records = new ArrayList<>(this.records);
            this.bitField0 |= 2;
          }

          this.records.addAll(other.records);
        }
      }

      if(!other.tags.isEmpty()) {
        if(this.tags.isEmpty()) {
          this.tags = other.tags;
          this.bitField0 &= ~4;
        } else {
          if((this.bitField0 & 4) != 4) {
            this.tags = new ArrayList<>(this.tags);
            this.bitField0 |= 4;
          }

          this.tags.addAll(other.tags);
        }
      }

      if((other.bitField0 & 1) == 1) {
        ProtoBuf.TypeTable mergedHeaderInfo = other.headerInfo;
        if((this.bitField0 & 8) == 8) {
          ProtoBuf.TypeTable currentHeaderInfo = this.headerInfo;
          // A current value that is still the default is simply replaced rather than merged.
          if(currentHeaderInfo != ProtoBuf.TypeTable.getDefaultInstance()) {
            ProtoBuf.TypeTable.Builder headerInfoBuilder = ProtoBuf.TypeTable.newBuilder(currentHeaderInfo);
            headerInfoBuilder.mergeFrom(mergedHeaderInfo);
            mergedHeaderInfo = headerInfoBuilder.buildPartial();
          }
        }

        this.headerInfo = mergedHeaderInfo;
        this.bitField0 |= 8;
      }

      if((other.bitField0 & 2) == 2) {
        TargetList mergedProfile = other.profile;
        if((this.bitField0 & 16) == 16) {
          TargetList currentProfile = this.profile;
          if(currentProfile != TargetList.DEFAULT_INSTANCE) {
            TargetList.TargetListBuilder profileBuilder = TargetList.newBuilderFrom(currentProfile);
            profileBuilder.mergeFrom(mergedProfile);
            mergedProfile = profileBuilder.buildPartial();
          }
        }

        this.profile = mergedProfile;
        this.bitField0 |= 16;
      }

      this.mergeExtensionFields(other);
      // Unknown bytes are concatenated, with this builder's first and other's after them.
      this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
      return this;
    }

    /**
     * If parsing fails with InvalidProtocolBufferException, the finally block still merges the
     * unfinished message carried by the exception, and the exception then propagates.
     */
    public SyncMessage.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SyncMessage parsedMessage = null;
        try {
            parsedMessage = (SyncMessage) PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SyncMessage)e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Same as mergeFrom(CodedInputStream, ExtensionRegistryLite), but typed to return
     * MessageLite.Builder.
     */
    public MessageLite.Builder mergeFromMessageLite(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public SyncMessage getDefaultInstanceForType() {
      return SyncMessage.DEFAULT_INSTANCE;
    }

    @Override
    public SyncMessage getViewState() {
      return SyncMessage.DEFAULT_INSTANCE;
    }

    /**
     * As the message's isActive, over this builder's lists, headerInfo and extensions.
     */
    @Override
    public boolean isActive() {
      for(int i = 0; i < this.entries.size(); ++i) {
        if(!this.entries.get(i).isInitialized()) {
          return false;
        }
      }
      for(int i = 0; i < this.records.size(); ++i) {
        if(!this.records.get(i).isInitialized()) {
          return false;
        }
      }
      for(int i = 0; i < this.tags.size(); ++i) {
        if(!this.tags.get(i).isInitialized()) {
          return false;
        }
      }
      if((this.bitField0 & 8) == 8 && !this.headerInfo.isInitialized()) {
        return false;
      }
      return this.extensionsAreInitialized();
    }

    /**
     * Casts the argument, so a message of another type throws ClassCastException.
     */
    @Override
    public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
      this.mergeFrom((SyncMessage)message);
      return this;
    }
  }
}
