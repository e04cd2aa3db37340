/*
 * Contract for objects that expose a string through key().
 */
package unnamed;

public interface Keyed {
  String key();
}
