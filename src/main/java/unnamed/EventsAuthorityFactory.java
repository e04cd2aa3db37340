/*
 * Provider that returns the same fixed authority string on every get, with one shared instance
 * held in InstanceHolder.INSTANCE.
 */
package unnamed;

import javax.inject.Provider;

public final class EventsAuthorityFactory implements Provider {
  @Override
  public Object get() {
    return "com.google.android.datatransport.events";
  }

  public static final class InstanceHolder {
    public static final EventsAuthorityFactory INSTANCE = new EventsAuthorityFactory();
  }
}
