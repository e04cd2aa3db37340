/*
 * RxJava consumer that casts each value to a String and calls the home activity's back handling
 * when the value equals that activity's tag.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.home.HomeActivity;

public final class HomeBackHandler implements Consumer<Object>
{
    public final HomeActivity activity;

    @Override
    public final void accept(Object object)
    {
        HomeActivity activity = this.activity;
        // A value that is not a String throws ClassCastException here.
        String string = (String) object;
        Intrinsics.checkNotNullParameter(activity, "");
        // Only back events addressed to this screen are handled
        if (Intrinsics.areEqual(string, "HomeActivity"))
        {
            activity.onBackPressed();
        }
    }

    public HomeBackHandler(HomeActivity activity)
    {
        this.activity = activity;
    }
}
