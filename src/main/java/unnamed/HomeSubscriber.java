/*
 * Consumer that, on each Unit event, clears the home activity's highlighted measurements by
 * pushing an empty list to the MeasurementsViewModel's subject.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class HomeSubscriber implements ThrowingConsumer2 {
    public final HomeActivity activity;

    public HomeSubscriber(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        HomeActivity homeActivity = this.activity;
        final Unit unit = (Unit) o;
        int code = HomeActivity.AUTHORIZATION_STATE;
        // A null activity fails here with Kotlin's null-check exception, before the view model is
        // fetched.
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        ((MeasurementsViewModel) homeActivity.getMeasurementsViewModelLazy().getValue()).getHighlightedMeasurementsSubject().onNext(CollectionsKt.emptyList());
    }
}
