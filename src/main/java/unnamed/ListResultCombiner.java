package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/** Once every logo of the list is fetched, hands on the list itself (ListFlatMapper). */
public final class ListResultCombiner implements Function<Object, List> {
    public final List list;

    public ListResultCombiner(List list) {
        this.list = list;
    }

    @Override
    public List apply(Object fetched) {
        return list;
    }
}
