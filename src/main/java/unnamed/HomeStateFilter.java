package unnamed;

import pl.zalroto.dynoroad.home.HomeViewModel;

/**
 * Passes only the Empty singleton and Content states; every other state is filtered out.
 */
public final class HomeStateFilter implements ValuePredicate {
    @Override
    public boolean test(Object obj) {
        HomeViewModel.State state = (HomeViewModel.State) obj;
        Intrinsics.e(state, "value");
        return Intrinsics.a(state, HomeViewModel.State.Empty.INSTANCE) || state instanceof HomeViewModel.State.Content;
    }
}
