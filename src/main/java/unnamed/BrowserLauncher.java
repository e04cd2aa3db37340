/*
 * Opens a URL in whatever app handles ACTION_VIEW for it. When no activity can take the intent, it
 * shows a short toast and returns false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.magicmotorsport.dynoroad.R;

public final class BrowserLauncher {
    public final Context context;

    public BrowserLauncher(final Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        context = mContext;
    }

    /** Returns true if an activity was started for the link. */
    public final boolean openLink(final String linkUrl) {
        Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an Activity,
        // such as an application context.
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(linkUrl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))\n                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)");
        try {
            context.startActivity(intent);
            return true;
        } catch (final ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_web_browser_error_message, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
