/*
 * Works on a List field stored at a raw offset inside a message object, and reads and writes it
 * through Unsafe. makeImmutable replaces the field with a read-only list, and the form it uses
 * depends on the list's type. merge combines the list held at the same offset in another message
 * with this one. It first swaps a read-only target for a mutable list sized to hold both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends UnsafeFieldAccessor {
   /**
    * Runtime class of the JDK wrapper returned for an unmodifiable view of the empty list. It is
    * used to recognise lists already wrapped in that class.
    */
   public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

   @Override
   public final void makeImmutable(Object message, long offset) {
      List list = (List)UnsafeUtils.getObject(message, offset);
      if (list instanceof LazyStringList) {
         // Lazy string lists supply their own read-only view, which is stored back into the field
         // below.
         list = ((LazyStringList)list).asUnmodifiable();
      } else {
         if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
         }

         // Protobuf primitive lists are frozen in place rather than wrapped. The field keeps the
         // same object, so no write-back is needed.
         if (list instanceof PrimitiveCollection && list instanceof ProtobufList) {
            ProtobufList protobufList = (ProtobufList)list;
            if (protobufList.isModifiable()) {
               protobufList.makeImmutable();
            }

            return;
         }

         list = Collections.unmodifiableList(list);
      }

      UnsafeUtils.UNSAFE.putObject(message, offset, list);
   }

   @Override
   public final <E> void merge(Object message, Object other, long offset) {
      List otherList = (List)UnsafeUtils.getObject(other, offset);
      int otherSize = otherList.size();
      List target = (List)UnsafeUtils.getObject(message, offset);
      // An empty target gets a fresh list of the matching kind, presized to the incoming element
      // count. For example, 3 incoming elements give capacity 3.
      if (target.isEmpty()) {
         if (target instanceof LazyStringList) {
            target = new LazyStringArrayList(otherSize);
         } else if (target instanceof PrimitiveCollection && target instanceof ProtobufList) {
            target = ((ProtobufList)target).mutableCopyWithCapacity(otherSize);
         } else {
            target = new ArrayList(otherSize);
         }

         UnsafeUtils.UNSAFE.putObject(message, offset, target);
      } else {
         // A non-empty read-only target is copied into a mutable list with room for both lists.
         // For example, 2 existing plus 3 incoming gives capacity 5.
         if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
            ArrayList copy = new ArrayList(target.size() + otherSize);
            copy.addAll(target);
            target = copy;
            UnsafeUtils.UNSAFE.putObject(message, offset, target);
         } else if (target instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList copy = new LazyStringArrayList(target.size() + otherSize);
            copy.addAll(copy.size(), (UnmodifiableLazyStringList)target);
            target = copy;
            UnsafeUtils.UNSAFE.putObject(message, offset, target);
         } else if (target instanceof PrimitiveCollection && target instanceof ProtobufList) {
            ProtobufList protobufList = (ProtobufList)target;
            if (!protobufList.isModifiable()) {
               target = protobufList.mutableCopyWithCapacity(target.size() + otherSize);
               UnsafeUtils.UNSAFE.putObject(message, offset, target);
            }
         }
      }

      int targetSize = target.size();
      int otherCount = otherList.size();
      // Elements are appended only when both sides are non-empty, so the mutable target is filled
      // in place.
      if (targetSize > 0 && otherCount > 0) {
         target.addAll(otherList);
      }

      // When the target was empty, the field ends up holding the other message's list object
      // itself, not a copy. That list is then shared by both messages.
      if (targetSize > 0) {
         otherList = target;
      }

      UnsafeUtils.UNSAFE.putObject(message, offset, otherList);
   }
}
