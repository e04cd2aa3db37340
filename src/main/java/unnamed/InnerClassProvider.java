/*
 * Each get creates a fresh ComponentInnerFactory on the owning DaggerAppComponent, with a null
 * argument.
 */
package unnamed;

import javax.inject.Provider;

public class InnerClassProvider implements Provider {
  public final DaggerAppComponent owner;
  public InnerClassProvider(DaggerAppComponent owner) {
    this.owner = owner;
  }
  @Override
  public Object get(){
    return owner.new ComponentInnerFactory(null);
  }
}
