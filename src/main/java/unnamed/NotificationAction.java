/*
 * Holds one notification action: icon, title, pending intent, extras and remote inputs. The
 * constructor turns a drawable resource id into an IconCompat, truncates the title with
 * NotificationBuilder, and fixes the remaining fields to defaults: no remote inputs, generated
 * replies allowed, semantic action 0, enabled and not contextual. getIconCompat rebuilds the icon
 * lazily from iconResId when only the id is known.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public class NotificationAction {
    public PendingIntent actionIntent;
    public boolean allowGeneratedReplies;
    public final Bundle extras;
    public IconCompat iconCompat;
    @Deprecated
    public int iconResId;
    public final boolean isContextual;
    public final RemoteInput[] remoteInputs;
    public final int semanticAction;
    public CharSequence title;
    public final RemoteInput[] dataOnlyRemoteInputs;
    public boolean enabled;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        IconCompat iconCompat;
        // An id of 0 means no icon, which leaves iconCompat null and iconResId 0.
        if (icon == 0) {
            iconCompat = null;
        } else {
            iconCompat = IconCompat.b(null, "", icon);
        }
        Bundle extras = new Bundle();
        this.enabled = true;
        this.iconCompat = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.b;
            // A type of -1 is resolved from the platform Icon: directly on API 28 and later, and
            // by reflection on API 23 to 27, where any failure is logged and -1 is kept. Below API
            // 23 it stays -1.
            if (type == -1) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 23) {
                    Icon platformIcon = (Icon) iconCompat.c;
                    if (sdkInt >= 28) {
                        type = platformIcon.getType();
                    } else {
                        try {
                            type = (Integer) platformIcon.getClass().getMethod("getType").invoke(platformIcon);
                        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            type = -1;
                        }
                    }
                }
            }
            // iconResId is only filled when the resolved type is 2; every other type leaves it 0.
            if (type == 2) {
                this.iconResId = iconCompat.c();
            }
        }
        this.title = NotificationBuilder.truncateText(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.enabled = true;
        this.isContextual = false;
    }

    /**
     * Creates the icon from iconResId once and caches it; it returns null when both the icon and
     * the id are unset.
     */
    public IconCompat getIconCompat() {
        if (this.iconCompat == null && this.iconResId != 0) {
            this.iconCompat = IconCompat.b(null, "", this.iconResId);
        }
        return this.iconCompat;
    }
}
