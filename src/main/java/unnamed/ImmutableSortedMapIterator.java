/*
 * In-order iterator over an immutable red-black tree, ascending or, when reversed, descending, and
 * optionally starting at a key. It keeps a stack of pending nodes whose top is always the next
 * entry. The constructor pushes the path down to the start position. Each next pops one node and
 * pushes the nearest-side spine of the subtree that follows it.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ImmutableSortedMapIterator<K, V> implements Iterator, j$.util.Iterator {
   public final ArrayDeque<SortedMapNode<K, V>> stack = new ArrayDeque<>();
   public final boolean reversed;

   public ImmutableSortedMapIterator(RedBlackNode<K, V> node, K key, Comparator<K> comparator, boolean reversed) {
      this.reversed = reversed;

      while(!node.isEmpty()) {
         // Nodes before the start key are skipped; a node equal to it is the last one pushed.
         int cmp = key == null ? 1 : (reversed ? comparator.compare(key, node.getKey()) : comparator.compare(node.getKey(), key));
         // Ascending example with key 5 and tree root 8, left child 3, and 3's right child 5. Node
         // 8 compares greater, so it is pushed and the walk goes left. Node 3 compares less and is
         // skipped to the right. Node 5 compares equal, is pushed and stops the walk. The iterator
         // yields 5, then 8. A null key pushes the whole leftmost path, so iteration starts at the
         // minimum.
         if(cmp < 0) {
            node = reversed ? node.getLeft() : node.getRight();
            continue;
         }
         this.stack.push((SortedMapNode)node);
         if(cmp == 0) {
            break;
         }
         if(reversed) {
            node = node.getRight();
         } else {
            node = node.getLeft();
         }
      }

   }

   @Override
   public void forEachRemaining(Consumer consumer) {
      Iterator$_CC.$default$forEachRemaining(this, consumer);
   }

   @Override
   public boolean hasNext() {
      return this.stack.size() > 0;
   }

   @Override
   public Object next() {
      try {
         SortedMapNode node = this.stack.pop();
         // The entry holds copies of the key and value, so its setValue never changes the tree.
         AbstractMap.SimpleEntry entry = new AbstractMap.SimpleEntry<>(node.key, node.value);
         RedBlackNode child;
         if(this.reversed) {
            for(child = node.lesser; !child.isEmpty(); child = child.getRight()) {
               this.stack.push((SortedMapNode)child);
            }
         } else {
            // Pushing the left spine of the greater subtree puts its smallest node on top, just
            // above the popped node's larger ancestors.
            for(child = node.greater; !child.isEmpty(); child = child.getLeft()) {
               this.stack.push((SortedMapNode)child);
            }
         }

         return entry;
      } catch (EmptyStackException e) {
         throw new NoSuchElementException();
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("remove called on immutable collection");
   }
}
