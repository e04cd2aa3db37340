/*
 * Presents a map's entries as a mutable set view. Every operation reads or writes the backing map
 * directly, so the set's size and contents follow the map. An entry counts as present only when
 * the map holds its key with a matching value. add and remove test that first and then put or
 * delete by key, and iteration goes to MapEntryIterator over the same map. The remaining overrides
 * forward to desugared default implementations.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Set;
import j$.util.Set$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.stream.Stream;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet implements Set {
   public final BackingMap2 backingMap;

   public MapEntrySet(BackingMap2 backingMap) {
      this.backingMap = backingMap;
   }

   @Override
   public final boolean add(Object element) {
      Map.Entry entry = (Map.Entry)element;
      boolean added;
      // An entry whose key is present with a different value is not contained, so add still puts
      // it and overwrites the old value; with map {a=1}, add(a=2) returns true and leaves {a=2}.
      if(!this.contains(entry)) {
         // Keys are cast to Comparable, so an entry whose key is not Comparable fails here with
         // ClassCastException.
         this.backingMap.put((Comparable)entry.getKey(), entry.getValue());
         added = true;
      } else {
         added = false;
      }

      return added;
   }

   @Override
   public final void clear() {
      this.backingMap.clear();
   }

   @Override
   public final boolean contains(Object element) {
      Map.Entry entry = (Map.Entry)element;
      Object value = this.backingMap.get(entry.getKey());
      Object entryValue = entry.getValue();
      boolean result;
      // Values match when they are the same reference or equal; a null stored value matches only a
      // null entry value, through the reference test.
      if(value != entryValue && (value == null || !value.equals(entryValue))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public void forEach(Consumer consumer) {
      Iterable$_CC.$default$forEach(this, consumer);
   }

   @Override
   public final Iterator<Map.Entry> iterator() {
      return new MapEntryIterator(this.backingMap);
   }

   @Override
   public Stream parallelStream_2() {
      return Collection$_CC.$default$parallelStream(this);
   }

   @Override
   public final boolean remove(Object element) {
      Map.Entry entry = (Map.Entry)element;
      boolean removed;
      // Removal needs the value to match as well, so remove(a=2) on {a=1} returns false and leaves
      // the map unchanged.
      if(this.contains(entry)) {
         this.backingMap.remove(entry.getKey());
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   @Override
   public boolean removeIf(Predicate predicate) {
      return Collection$_CC.$default$removeIf(this, predicate);
   }

   @Override
   public final int size() {
      return this.backingMap.size();
   }

   @Override
   public Spliterator spliterator_2() {
      return Set$_CC.$default$spliterator(this);
   }

   @Override
   public Stream stream_2() {
      return Collection$_CC.$default$stream(this);
   }
}
