/*
 * Provider whose get builds a new P4Factory inner instance of the component on each call, passing
 * null.
 */
package unnamed;

import javax.inject.Provider;

public class P4Provider implements Provider {
  public final DaggerAppComponent component;

  public P4Provider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new P4Factory(null);
  }
}
