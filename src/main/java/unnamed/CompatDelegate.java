/*
 * An abstract delegate for the lifecycle, content-view, menu, action-bar, theme and title calls of
 * an activity, with default behaviour for the context and night mode. A static set of weak
 * references, guarded by a shared lock, records delegates, and removeDelegate prunes it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class CompatDelegate {
    /**
     * Weak references let a delegate be garbage-collected while it is still listed; all access
     * should hold lock, because ArraySet is not thread-safe.
     */
    public static final ArraySet<WeakReference<CompatDelegate>> activeDelegates = new ArraySet<>(0);
    public static final Object lock = new Object();

    /**
     * By default the incoming context is returned unchanged.
     */
    public Context attachBaseContext(Context context) {
        return context;
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract <T extends View> T findViewById(int i);

    /**
     * The default returns the fixed value -100, while the default setLocalNightMode ignores its
     * argument, so the two only agree when a subclass overrides both.
     */
    public int getLocalNightMode() {
        return -100;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract ActionBar getSupportActionBar();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onCreate(Bundle bundle);

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onPostCreate(Bundle bundle);

    public abstract void onPostResume();

    public abstract void onResume();

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public void setLocalNightMode(int i) {
    }

    public abstract void setTheme(int i);

    public abstract void setTitle(CharSequence charSequence);

    /**
     * Removes every entry that points at the given delegate, and also every entry whose referent
     * has already been collected; all other entries stay.
     */
    public static void removeDelegate(CompatDelegate delegate) {
        synchronized (lock) {

            Iterator<WeakReference<CompatDelegate>> it = activeDelegates.iterator();
            while (it.hasNext()) {
                CompatDelegate current = it.next().get();

                // An entry is kept only if it is live and is some other delegate; for example,
                // with entries [A, cleared, B], removeDelegate(A) leaves only [B].
                if (current != delegate) {
                    if (current != null) {
                        continue;
                    }
                }
                it.remove();
            }
        }
    }

}
