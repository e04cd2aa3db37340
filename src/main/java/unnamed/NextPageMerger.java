/*
 * RxJava mapping step for paged performance results: given one page, it emits that page and,
 * unless it is the last page, also the observable that loads the following page with the same
 * token.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.PerformancesGetModel;

public final class NextPageMerger implements Function {
    public final PerformancesPageLoader f$0;
    public final String f$1;

    public NextPageMerger(PerformancesPageLoader performancesPageLoader, String str) {
        this.f$0 = performancesPageLoader;
        this.f$1 = str;
    }

    @Override
    public final Object apply(Object obj) {
        PerformancesPageLoader this$0 = this.f$0;
        String token = this.f$1;
        PerformancesGetModel performances = (PerformancesGetModel) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullExpressionValue(performances, "performances");
        Observable just;
        // Stops when currentPage equals lastPage. Example: page 2 of 5 yields merge(load page 3,
        // just page 2), while page 5 of 5 yields just page 5. merge forwards items as either
        // source emits, so arrival order is not fixed here.
        if (performances.getCurrentPage() == performances.getLastPage()) {
            just = Observable.just(performances);
        } else {
            just = Observable.merge(this$0.loadPerformancesPage(token, performances.getCurrentPage() + 1), Observable.just(performances));
            Intrinsics.checkNotNullExpressionValue(just, "merge(\n            getPerformancesObservable(token, (performances.currentPage + 1)),\n            Observable.just(performances))");
        }
        return just;
    }
}
