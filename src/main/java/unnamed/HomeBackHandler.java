package unnamed;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class HomeBackHandler implements ThrowingConsumer
{
    public final HomeActivity activity;

    @Override
    public final void accept(Object object)
    {
        HomeActivity activity = this.activity;
        String string = (String) object;
        int index = HomeActivity.INDEX;
        RuntimeChecks.checkNotNullParameter(activity, "");
        // Only back events addressed to this screen are handled
        if (RuntimeChecks.areEqual(string, "HomeActivity"))
        {
            activity.onBackPressed();
        }
    }

    public HomeBackHandler(HomeActivity activity)
    {
        this.activity = activity;
    }
}
