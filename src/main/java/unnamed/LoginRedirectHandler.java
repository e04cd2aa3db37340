/*
 * Rx consumer that, on any emission, starts LoginActivity from the splash activity and then
 * finishes the splash screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.rxjava3.functions.Consumer;

import pl.zalroto.dynoroad.login.LoginActivity;
import pl.zalroto.dynoroad.splash.SplashActivity;

public final class LoginRedirectHandler implements Consumer<Object> {
    public final SplashActivity activity;

    @Override
    public final void accept(Object obj) {
        Activity splashActivity = this.activity;
        Unit unit = (Unit) obj;
        int initialValue = SplashActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(splashActivity, "context");
        // The emitted Unit is ignored, and only the arrival of an emission matters.
        splashActivity.startActivity(
                new Intent(splashActivity, LoginActivity.class).addFlags(67108864).addFlags(
                        268435456
                )
        );
        // finish closes the splash activity, so Back from the login screen does not return to it.
        splashActivity.finish();
    }

    public LoginRedirectHandler(SplashActivity activity) {
        this.activity = activity;
    }
}
