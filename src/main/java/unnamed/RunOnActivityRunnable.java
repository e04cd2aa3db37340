package unnamed;

import android.app.Activity;

public final class RunOnActivityRunnable implements Runnable {
    public final BaseHomeFragment fragment;
    public final ra3 call;

    public RunOnActivityRunnable(BaseHomeFragment fragment, ra3 call) {
        this.fragment = fragment;
        this.call = call;
    }

    @Override
    public final void run() {
        BaseHomeFragment baseHomeFragment = this.fragment;
        ra3 block = this.call;
        int defaultFlags = BaseHomeFragment.DEFAULT_FLAGS;
        xb3.e(baseHomeFragment, "this$0");
        xb3.e(block, "$call");
        Activity activity = baseHomeFragment.x0();
        // With no activity the call is dropped, not retried. Otherwise runOnUiThread runs it at
        // once on the UI thread or posts it there.
        if (activity != null) {
            activity.runOnUiThread(new TaskRunnable3(block));
        }
    }
}
