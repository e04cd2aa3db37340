/*
 * Filters a list of Source subtypes into a new list; DEFAULT supplies an IdGenerator instance.
 */
package unnamed;

import java.util.List;

public interface IdentifiableFilter<Identifiable extends Source> {
    public static final IdentifiableFilter<? extends Source> DEFAULT = new IdGenerator<>();

    List<Identifiable> filter(List<? extends Identifiable> list);
}
