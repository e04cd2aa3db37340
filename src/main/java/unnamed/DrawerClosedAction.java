package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class DrawerClosedAction extends TypedFieldHolder implements Function0 {
    public DrawerClosedAction(HomeActivity homeActivity) {
        super(0, homeActivity, HomeActivity.class, "onNavigationDrawerClosed", "onNavigationDrawerClosed()V", 0);
    }

    @Override
    public Object b() {
        HomeActivity homeActivity = (HomeActivity) this.receiver;
        int i = HomeActivity.F;
        Objects.requireNonNull(homeActivity);
        return Unit.a;
    }
}
