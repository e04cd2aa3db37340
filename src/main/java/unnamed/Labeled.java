/*
 * Abstract contract for an item that exposes a label string, a value string and an integer count,
 * with no shared state or behaviour.
 */
package unnamed;

public abstract class Labeled {
  public abstract String getLabel();

  public abstract String getValue();

  public abstract int getCount();
}
