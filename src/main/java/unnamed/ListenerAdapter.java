/*
 * Stores an x20.a_2 listener in a type that implements u40.e; it holds nothing else.
 */
package unnamed;

public final class ListenerAdapter implements u40.e {
   public final x20.a_2 listener;

   public ListenerAdapter(x20.a_2 listener) {
      this.listener = listener;
   }
}
