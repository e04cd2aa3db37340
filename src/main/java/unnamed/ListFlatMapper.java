package unnamed;

import java.util.List;

public final class ListFlatMapper implements ThrowingFunction {
    public final BrandLogoLoader owner;

    @Override
    public final Object apply(Object obj) {
        BrandLogoLoader owner = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Each item is mapped with unbounded concurrency, so items may finish out of order.
        // ListResultCombiner receives the original list.
        return Observable.fromIterable(list)
                .flatMap(new BrandLogoMapper(owner), false, Integer.MAX_VALUE)
                .M(list.size())
                .P()
                .f()
                .y(new ListResultCombiner(list));
    }

    public ListFlatMapper(BrandLogoLoader owner) {
        this.owner = owner;
    }
}
