/*
 * Immutable carrier that extends LaunchRequest with three fields: an Intent, the Activity to
 * launch it from, and the request code for that launch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentRequest extends LaunchRequest {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityIntentRequest(final Intent intent, final Activity activity, final int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
