/*
 * An empty base class; its only effect is making subclasses Serializable.
 */
package unnamed;

import java.io.Serializable;

public class SerializableBase implements Serializable {
}
