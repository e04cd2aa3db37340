/*
 * A broadcast receiver that turns android.net.wifi.WIFI_STATE_CHANGED broadcasts into a Boolean,
 * true when the wifi_state extra equals 1, and passes each change to the registered listener
 * functions on the UI scheduler. Listeners are added and removed through addListener and
 * removeListener, and a broadcast that repeats the last value reaches no one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WifiStateReceiver extends BroadcastReceiver {

    public final Context context;
    public final Scheduler uiScheduler;
    /**
     * A plain ArrayList, so adding, removing and onReceive should run on a single thread.
     */
    public final List<Function1<? super Boolean, Unit>> listeners;
    /**
     * null means no broadcast has been seen since the last unregistering, so the next one always
     * reaches the listeners.
     */
    public Boolean wifiEnabled;

    public WifiStateReceiver(Context context, Scheduler uiScheduler) {
        super();
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(uiScheduler, "mUiScheduler");
        this.context = context;
        this.uiScheduler = uiScheduler;
        listeners = new ArrayList<>();
    }

    /**
     * The first listener registers this receiver; the sticky Wi-Fi state broadcast then tells it
     * the current state.
     */
    public final void addListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
        // Only the change from zero listeners to one registers the receiver; adding the same
        // function twice lists it twice.
        if (listeners.size() == 1) {
            context.registerReceiver(this, new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED"));
        }
    }

    public final void removeListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removes one matching entry; the receiver is unregistered and the state forgotten only
        // once the list is empty.
        listeners.remove(listener);
        if (!listeners.isEmpty()) return;
        context.unregisterReceiver(this);
        wifiEnabled = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), (Object) "android.net.wifi.WIFI_STATE_CHANGED")) {
            // A missing extra defaults to 4, which gives false.
            int intExtra = intent.getIntExtra("wifi_state", 4);
            boolean z = true;
            if (intExtra != 1) z = false;
            // An unchanged value returns early; for example, two broadcasts in a row both with
            // state 1 notify only once.
            if (Intrinsics.areEqual(z, wifiEnabled)) return;
            wifiEnabled = z;
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                Function1 oneArgCallback = (Function1) it.next();
                Scheduler scheduler = uiScheduler;
                // Each listener is scheduled separately on uiScheduler, so listeners run later and
                // not during onReceive.
                final boolean wifiOff = z;
                scheduler.scheduleDirect(() -> oneArgCallback.invoke(wifiOff));
            }
        }
    }
}
