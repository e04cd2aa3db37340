package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.splash.SplashActivity;

/**
 * With a stored token and "remember account" on, the splash screen goes straight to the home
 * screen, which starts a fresh task, and finishes itself.
 */
public final class HomeRedirectHandler implements Consumer<Object> {
    public final SplashActivity activity;

    public HomeRedirectHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        activity.startActivity(HomeActivity.createIntent(activity));
        activity.finish();
    }
}
