/*
 * A one-argument function object that casts its argument to EventSource.Listener, calls onEvent
 * with the stored name, and returns v83.a.
 */
package unnamed;

/** Passes the stored string on to the given listener. */
public final class ListenerInvoker extends zb3 implements cb3 {
  public final String name;
  public ListenerInvoker(String name) {
      super(1);
    this.name = name;
  }

  @Override
  public Object invoke(Object o) {
      EventSource.Listener listener = (EventSource.Listener) o;
          xb3.e(listener, "listener");
          Object value = name;
          listener.onEvent((String) value);
          return v83.a;
      }
}
