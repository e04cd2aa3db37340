/*
 * Maps each item of an emitted list through a BrandLogoMapper with unbounded concurrency, keeps as
 * many results as the list has items, collects them, and combines that result list with the
 * original list through ListResultCombiner.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListFlatMapper implements ThrowingFunction {
    public final VehicleBrandViewModel owner;

    @Override
    public final Object apply(Object obj) {
        VehicleBrandViewModel owner = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        return Observable.fromIterable(list)
                .flatMap(new BrandLogoMapper(owner), false, Integer.MAX_VALUE)
                .take(list.size())
                .toList()
                .toObservable()
                .map(new ListResultCombiner(list));
    }

    public ListFlatMapper(VehicleBrandViewModel owner) {
        this.owner = owner;
    }
}
