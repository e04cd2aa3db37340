/*
 * RxJava filter that passes a home state only if it is the Empty singleton or any Content state; a
 * null state fails the parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Predicate;
import pl.zalroto.dynoroad.home.HomeViewModel;

public final class HomeStateFilter implements Predicate {
    @Override
    public boolean test(Object obj) {
        HomeViewModel.State state = (HomeViewModel.State) obj;
        Intrinsics.checkNotNullParameter(state, "value");
        return Intrinsics.areEqual(state, HomeViewModel.State.Empty.INSTANCE) || state instanceof HomeViewModel.State.Content;
    }
}
