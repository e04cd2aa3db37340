package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/** Picks the item at the selected index from each list of the save screen's suggestions. */
public final class SelectedIndexMapper implements Function<List<?>, Object> {
    public final SaveVehicleDataViewModel owner;
    public final Integer index;

    public SelectedIndexMapper(SaveVehicleDataViewModel owner, Integer index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object apply(List<?> items) {
        return items.get(index);
    }
}
