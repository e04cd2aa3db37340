/*
 * Holds the activity, context, handler and fragment manager that a fragment host shares, and
 * leaves layout inflation, host lookup, permission checks, fragment visibility, menu invalidation
 * and state dumping to subclasses. The constructor stores the given HostActivity as both the
 * activity and the context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class BaseHostActivity<E> extends ViewFinder {

    public final Context context;
    public final Handler handler;
    /**
     * Each host instance gets its own FragmentHostManagerImpl, created before the constructor body
     * runs.
     */
    public final FragmentHostManager fragmentManager = new FragmentHostManagerImpl();
    public final Activity activity;

    public BaseHostActivity(HostActivity activity) {
        // A no-argument Handler binds to the calling thread's Looper, so this constructor must run
        // on a thread that has one.
        Handler handler = new Handler();
        this.activity = activity;
        FontFileUtil.requireNonNull(activity, "context == null");
        this.context = activity;
        FontFileUtil.requireNonNull(handler, "handler == null");
        this.handler = handler;
    }

    public abstract LayoutInflater getLayoutInflater();

    public abstract E getHost();

    public abstract boolean hasPermission(String permission);

    public abstract boolean shouldShowFragment(HostedFragment fragment);

    public abstract void onInvalidateOptionsMenu();

    public abstract void dumpState(String prefix,
                                   FileDescriptor fd,
                                   PrintWriter writer,
                                   String[] args);
}
