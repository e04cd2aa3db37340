package unnamed;

import pl.zalroto.dynoroad.home.HomeActivity;

/**
 * Function0 whose invocation pops the home activity's back stack and returns Unit.
 */
public final class HomeActivityTask extends Lambda implements Function0 {
    public final HomeActivity activity;

    public HomeActivityTask(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public Object b() {
        HomeActivity.popBackStack2(this.activity, null, 1);
        return Unit.a;
    }
}
