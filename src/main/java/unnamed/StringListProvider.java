/*
 * Supplies a list of names as strings on demand.
 */
package unnamed;

import java.util.List;

public interface StringListProvider {
    List<String> getNames();
}
