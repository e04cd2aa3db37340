package unnamed;

import java.io.IOException;

/**
 * Message with one repeated message field, number 1. Tag 10 is field 1 with wire type 2
 * (length-delimited), since tag = field << 3 | wire type = 1 << 3 | 2.
 */
public final class ItemList2 extends AbstractMessage2 implements ViewStateProvider {
   public static Parser<ItemList2> PARSER = new AbstractParser<ItemList2>() {
      @Override
      public ItemList2 parse(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException2 {
         return new ItemList2(input, registry, null);
      }
   };
   public static final ItemList2 DEFAULT_INSTANCE;
   public final UnknownFieldSet unknownFields;
   public int memoizedSerializedSize;
   public byte memoizedIsInitialized;
   public ItemCollection items;

   /**
    * Reads tags until tag 0 (end of input) or until skipField refuses a tag. Unrecognised fields
    * are copied into unknownFields rather than dropped.
    */
   public ItemList2(CodedInput input, ExtensionRegistry registry, SyntheticMarker marker) throws InvalidProtocolBufferException2 {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.items = ItemArrayList.EMPTY;
      UnknownFieldSet.Builder unknownFieldsOutput = UnknownFieldSet.newBuilder();
      CodedOutput output = CodedOutput.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      int initialBits = 0;

      try {
         while(!done) {
            int tag = input.readTag();
            UnknownFieldSet entry;
            switch(tag) {
            case 0:
               done = true;
               break;
            case 10:
               entry = input.readMessage();
               // The first item swaps the shared EMPTY list for a fresh mutable one. Bit 1 records
               // this, so later items append to the same list.
               if ((initialBits & 1) != 1) {
                  this.items = new ItemArrayList();
                  initialBits |= 1;
               }

               this.items.add(entry);
               break;
            default:
                if (!input.skipField(tag, output)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException2 e) {
         // Attaches what was read so far, so a caller can merge the partial message before the
         // exception propagates.
         e.unfinishedMessage = this;
         throw e;
      } catch (IOException e) {
         InvalidProtocolBufferException2 invalidProtocolBufferException2 = new InvalidProtocolBufferException2(e.getMessage());
         invalidProtocolBufferException2.unfinishedMessage = this;
         throw invalidProtocolBufferException2;
      } finally {
         // Runs on failure too, so the unfinished message also only exposes an unmodifiable list.
         if ((initialBits & 1) == 1) {
            this.items = this.items.toUnmodifiable();
         }

         try {
            output.flush();
         } catch (IOException ignored) {
         } finally {
            // Assigned in a finally so the final field is set on every path, even if flushing
            // fails.
            this.unknownFields = unknownFieldsOutput.build();
         }

      }

   }

   /**
    * Returns the value cached in memoizedSerializedSize; -1 means it has not been computed yet.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int itemsSize = 0;

         int index;
         for(index = 0; index < this.items.size(); ++index) {
            UnknownFieldSet entry = this.items.getEntry(index);
            itemsSize += CodedOutput.computeMessageSizeNoTag(entry);
         }

         size = 0 + itemsSize;
         // Adds one tag byte per item, because tag 10 fits in one varint byte. With three items,
         // the tags add 3 bytes on top of the items' own sizes.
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
   public void writeTo(CodedOutput output) throws IOException {
      // Fills the size cache before writing; the result itself is not used here.
      this.getSerializedSize();

      for(int index = 0; index < this.items.size(); ++index) {
         UnknownFieldSet entry = this.items.getEntry(index);
         output.writeTag(10);
         output.writeMessage(entry);
      }

      output.writeUnknownFields(this.unknownFields);
   }

   @Override
   public MessageLite.Builder newBuilderForType() {
      return new ItemList2.Builder();
   }

   public ItemList2(final AbstractMessage2.BuilderBase builder, final SyntheticMarker marker) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   public ItemList2() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
   }

   /**
    * This method only ever stores 1, because the message has nothing to check. The first call
    * caches 1 and every call returns true.
    */
   @Override
   public final boolean isActive() {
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
      // Shared empty instance. Builder.mergeFrom returns immediately when handed this exact
      // object.
      DEFAULT_INSTANCE = new ItemList2();
      DEFAULT_INSTANCE.items = ItemArrayList.EMPTY;
   }

   public static final class Builder extends BuilderBase implements ViewStateProvider {
      public int bitField0;
      public ItemCollection items;

      public Builder() {
         this.items = ItemArrayList.EMPTY;
      }

      /**
       * Goes through buildPartial, so this builder's list is frozen and shared with the copy, not
       * duplicated.
       */
      @Override
      public Object clone() throws CloneNotSupportedException {
         ItemList2.Builder builder = new ItemList2.Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public MessageLite build() {
         ItemList2 result = this.buildPartial();
         if (!result.isActive()) {
            throw new UninitializedMessageException();
         } else {
            return result;
         }
      }

      @Override
      public BuilderBase cloneBuilder() {
         ItemList2.Builder builder = new ItemList2.Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      /**
       * Freezes the mutable list and clears bit 1 before sharing it with the result. A later merge
       * then copies it instead of changing the built message.
       */
      public ItemList2 buildPartial() {
         ItemList2 result = new ItemList2(this, null);
         if ((this.bitField0 & 1) == 1) {
            this.items = this.items.toUnmodifiable();
            this.bitField0 &= -2;
         }

         result.items = this.items;
         return result;
      }

      public ItemList2.Builder mergeFrom(ItemList2 other) {
         if (other == ItemList2.DEFAULT_INSTANCE) {
            return this;
         } else {
            // An empty builder adopts the other list by reference and clears bit 1. A non-empty
            // one is copied once into a mutable list before appending.
            if (!other.items.isEmpty()) {
               if (this.items.isEmpty()) {
                  this.items = other.items;
                  this.bitField0 &= -2;
               } else {
                  if ((this.bitField0 & 1) != 1) {
                     this.items = new ItemArrayList(this.items);
                     this.bitField0 |= 1;
                  }

                  this.items.addAll(other.items);
               }
            }

            this.unknownFields = this.unknownFields.mergeFrom(other.unknownFields);
            return this;
         }
      }

      /**
       * If parsing fails, the partial message is merged in the finally block before the exception
       * is rethrown, so fields read before the error are kept.
       */
      public ItemList2.Builder mergeFrom3(CodedInput input, ExtensionRegistry registry) throws IOException {
         ItemList2 partial = null;

         ItemList2 parsed;
         try {
            parsed = ItemList2.PARSER.parse(input, registry);
         } catch (InvalidProtocolBufferException2 e) {
            partial = (ItemList2)e.unfinishedMessage;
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
      public MessageLite.Builder mergeFrom(CodedInput input, ExtensionRegistry registry) throws IOException {
         this.mergeFrom3(input, registry);
         return this;
      }

      @Override
      public BaseMessage.Builder mergeFrom2(CodedInput input, ExtensionRegistry registry) throws IOException {
         this.mergeFrom3(input, registry);
         return this;
      }

      @Override
      public BuilderBase mergeFrom(AbstractMessage2 other) {
         this.mergeFrom((ItemList2)other);
         return this;
      }
   }
}
