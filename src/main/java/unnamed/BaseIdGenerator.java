package unnamed;

import java.util.List;

/**
 * Gives every item of a list that has no id yet (-1) the next id of the subclass.
 */
public abstract class BaseIdGenerator<Identifiable extends Source> implements IdentifiableFilter<Identifiable> {

    public abstract long nextId(Identifiable identifiable);

    @Override
    @SuppressWarnings("unchecked")
    public List<Identifiable> filter(List<? extends Identifiable> list) {
        for (Identifiable item : list) {
            if (item.getItemId() == -1L) {
                item.setItemId(nextId(item));
            }
        }
        return (List<Identifiable>) list;
    }
}
