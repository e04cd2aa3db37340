/*
 * Walks an array front to back as a read-only iterator, handing out each element once in index
 * order. The public index is its only moving state, and remove is refused.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
   public int index;
   public final T[] items;

   public ArrayIterator(T[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      this.items = array;
   }

   @Override
   public void forEachRemaining(Consumer consumer) {
      Iterator.super.forEachRemaining(consumer);
   }

   @Override
   public boolean hasNext() {
      return this.index < this.items.length;
   }

   @Override
   public T next() {
      try {
         // Post-increment returns items[index] and then advances, so on a 3-element array the
         // first call yields items[0] and leaves index at 1.
         return this.items[this.index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // undo the increment so the iterator stays at the end
         this.index--;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
