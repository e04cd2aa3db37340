/*
 * Protocol-buffer lite message holding one repeated string field, with a parser, a serializer and
 * a builder. Parsing reads field 1 entries into a lazy string list and keeps every other field as
 * raw unknown bytes, which writeTo appends again after the items. Serialized size and
 * initialization state are memoized in fields where -1 means not yet computed. The Builder copies
 * its list before its first write and freezes it when it builds, so a built message never sees
 * later additions.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringArrayList;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ItemList2 extends GeneratedMessageLite implements ViewStateProvider {
   /**
    * Delegates to the stream constructor; a parse error surfaces with the partly read message
    * attached.
    */
   public static Parser<ItemList2> PARSER = new AbstractParser<ItemList2>() {
      @Override
      public ItemList2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return new ItemList2(input, registry, null);
      }
   };
   public static final ItemList2 DEFAULT_INSTANCE;
   public final ByteString unknownFields;
   public int memoizedSerializedSize;
   public byte memoizedIsInitialized;
   /**
    * Holds the shared empty list, a frozen unmodifiable view, or, only while parsing, a fresh
    * mutable list.
    */
   public LazyStringList items;

   public ItemList2(CodedInputStream input, ExtensionRegistryLite registry, AccessMarker marker) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Starts on the shared empty list, and a new list is allocated only when the first entry
      // arrives.
      this.items = LazyStringArrayList.EMPTY;
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      // skipField copies unknown fields into this buffer so they survive re-serialization.
      CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      int initialBits = 0;

      try {
         while(!done) {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            ByteString entry;
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is (field 1 << 3) | wire type 2, which is a length-delimited entry.
            case 10:
               entry = input.readBytes();
               // Bit 1 of initialBits marks that items is now this message's own mutable list, so
               // that list is created only once.
               if ((initialBits & 1) != 1) {
                  this.items = new LazyStringArrayList();
                  initialBits |= 1;
               }

               this.items.add(entry);
               break;
            default:
                // skipField returns false on an end-group tag, which also stops parsing.
                if (!input.skipField(tag, output)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching the partly built message lets mergeFrom3 keep what was read before the error.
         e.setUnfinishedMessage(this);
         throw e;
      } catch (IOException e) {
         InvalidProtocolBufferException invalidProtocolBufferException2 = new InvalidProtocolBufferException(e.getMessage());
         invalidProtocolBufferException2.setUnfinishedMessage(this);
         throw invalidProtocolBufferException2;
      } finally {
         // Runs even on error, so a partial message also ends up with a read-only list.
         if ((initialBits & 1) == 1) {
            this.items = this.items.getUnmodifiableView();
         }

         try {
            output.flush();
         } catch (IOException ignored) {
         } finally {
            // Assigned in the inner finally so unknownFields is set even when the flush fails.
            this.unknownFields = unknownFieldsOutput.toByteString();
         }

      }

   }

   @Override
   public int getSerializedSize() {
      // -1 means not yet computed; after the first call the total is cached.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int itemsSize = 0;

         int index;
         for(index = 0; index < this.items.size(); ++index) {
            ByteString entry = this.items.getByteString(index);
            // Each entry costs its varint length prefix plus its bytes; for example, "ab" costs 1
            // + 2 = 3.
            itemsSize += CodedOutputStream.computeBytesSizeNoTag(entry);
         }

         size = 0 + itemsSize;
         // One tag byte per entry. For example, entries "ab" and "c" give 3 + 2 + 2 = 7 bytes
         // before unknown fields are added.
         size += this.items.size() * 1;
         index = size + this.unknownFields.size();
         this.memoizedSerializedSize = index;
         return index;
      }
   }

   @Override
   public MessageLite.Builder toBuilder() {
      ItemList2.Builder builder = new ItemList2.Builder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Called for its effect of filling memoizedSerializedSize before any output is written.
      this.getSerializedSize();

      for(int index = 0; index < this.items.size(); ++index) {
         ByteString entry = this.items.getByteString(index);
         output.writeRawVarint32(10);
         output.writeBytesNoTag(entry);
      }

      // Unknown fields are written after all the items, whatever their original position was.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public MessageLite.Builder newBuilderForType() {
      return new ItemList2.Builder();
   }

   /**
    * items is left unset here; buildPartial assigns it right after construction.
    */
   public ItemList2(final GeneratedMessageLite.Builder builder, final AccessMarker marker) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used for DEFAULT_INSTANCE, whose items stay unset until the static block assigns the empty
    * list.
    */
   public ItemList2() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   @Override
   public MessageLite getViewState() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean isActive() {
      // 1 and 0 are cached answers. Any other value, such as the initial -1, caches 1 and returns
      // true, because no field is required.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   static {
      DEFAULT_INSTANCE = new ItemList2();
      DEFAULT_INSTANCE.items = LazyStringArrayList.EMPTY;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ItemList2, Builder> implements ViewStateProvider {
      /**
       * Bit 1 set means items is a mutable list owned by this builder. Clear means the list may be
       * shared and must be copied before anything is added.
       */
      public int bitField0;
      public LazyStringList items;

      @Override
      public ItemList2 getDefaultInstanceForType() {
         return ItemList2.DEFAULT_INSTANCE;
      }

      @Override
      public ItemList2 getViewState() {
         return ItemList2.DEFAULT_INSTANCE;
      }

      /**
       * As the message's isActive: a list of strings has nothing to check.
       */
      @Override
      public boolean isActive() {
         return true;
      }

      public Builder() {
         this.items = LazyStringArrayList.EMPTY;
      }

      @Override
      public ItemList2.Builder clone() {
         ItemList2.Builder builder = new ItemList2.Builder();
         // buildPartial freezes this builder's list, so the clone and the original share a
         // read-only list until either one adds entries.
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public MessageLite build() {
         ItemList2 result = this.buildPartial();
         if (!result.isActive()) {
            throw new UninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public ItemList2.Builder cloneBuilder() {
         ItemList2.Builder builder = new ItemList2.Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      public ItemList2 buildPartial() {
         ItemList2 result = new ItemList2(this, null);
         if ((this.bitField0 & 1) == 1) {
            // Freezing the list and clearing the bit makes the next mergeFrom copy first, so the
            // returned message keeps its contents.
            this.items = this.items.getUnmodifiableView();
            this.bitField0 &= -2;
         }

         result.items = this.items;
         return result;
      }

      public ItemList2.Builder mergeFrom(ItemList2 other) {
         // Merging the default instance is a no-op, unknown fields included.
         if (other == ItemList2.DEFAULT_INSTANCE) {
            return this;
         } else {
            if (!other.items.isEmpty()) {
               // An empty builder adopts the other list without copying, with the bit cleared.
               // Otherwise, builder [a] merged with [b, c] copies to a mutable [a] once and ends
               // as [a, b, c] with the bit set.
               if (this.items.isEmpty()) {
                  this.items = other.items;
                  this.bitField0 &= -2;
               } else {
                  if ((this.bitField0 & 1) != 1) {
                     this.items = new LazyStringArrayList(this.items);
                     this.bitField0 |= 1;
                  }

                  this.items.addAll(other.items);
               }
            }

            // Unknown fields build up in merge order.
            setUnknownFields(getUnknownFields().concat(other.unknownFields));
            return this;
         }
      }

      public ItemList2.Builder mergeFrom3(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         ItemList2 partial = null;

         ItemList2 parsed;
         try {
            // Parses into a new message, whose entries are then appended to this builder.
            parsed = ItemList2.PARSER.parsePartialFrom(input, registry);
         } catch (InvalidProtocolBufferException e) {
            // The partial message is merged in the finally block before the exception is rethrown,
            // so entries read before the error are kept.
            partial = (ItemList2)e.getUnfinishedMessage();
            throw e;
         } finally {
            if (partial != null) {
               this.mergeFrom(partial);
            }

         }

         if (parsed != null) {
            this.mergeFrom(parsed);
         }

         return this;
      }

      @Override
      public ItemList2.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         this.mergeFrom3(input, registry);
         return this;
      }

      /**
       * Same as the stream mergeFrom overload, but typed to the base builder.
       */
      public AbstractMessageLite.Builder mergeFrom2(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         this.mergeFrom3(input, registry);
         return this;
      }

      public ItemList2.Builder mergeFromMessage(GeneratedMessageLite other) {
         // Throws ClassCastException if other is not an ItemList2.
         this.mergeFrom((ItemList2)other);
         return this;
      }
   }
}
