/*
 * A failure listener for a Google Play services task that tries to let the user resolve the
 * failure and otherwise hands an exception to failureCallback. With a request code and a
 * resolvable exception, it launches the status's resolution from the activity, so the outcome
 * returns to that activity's result handling under the same code. Without a request code, or for
 * any other exception, the original exception goes to the callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;

public final class ResolvableFailureHandler implements OnFailureListener {
    public final Integer playServicesRequestCode;
    public final OneArgCallback failureCallback;
    public final Activity activity;

    @Override
    public final void onFailure(Exception exception) {
        final Integer num = playServicesRequestCode;
        final OneArgCallback oneArgCallback = failureCallback;
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(oneArgCallback, "$failureCallback");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Unit unit;
        // With no request code, unit stays null, so the check at the end reports the original
        // exception.
        if (num == null) {
            unit = null;
        }
        else {
            final int intValue = num;
            if (exception instanceof ResolvableApiException) {
                // The activity must be non-null once a request code is given and the exception is
                // resolvable; a null activity throws here.
                Intrinsics.checkNotNull((Object)activity);
                final ApiException resolvableApiException = (ResolvableApiException)exception;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(resolvableApiException, "cause");
                try {
                    final Status status = resolvableApiException.getStatus();
                    // A status without a resolution launches nothing and, since unit is still set,
                    // the callback is not called either.
                    if (status.hasResolution()) {
                        final PendingIntent pendingIntent = status.getResolution();
                        Objects.requireNonNull(pendingIntent, "null reference");
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), intValue, null, 0, 0, 0);
                    }
                    unit = Unit.INSTANCE;
                }
                catch (IntentSender.SendIntentException ex) {
                    oneArgCallback.invoke(ex);
                    unit = Unit.INSTANCE;
                }
            }
            else {
                oneArgCallback.invoke(exception);
                unit = Unit.INSTANCE;
            }
        }
        if (unit == null) {
            oneArgCallback.invoke(exception);
        }
    }

    public ResolvableFailureHandler(Integer num, OneArgCallback oneArgCallback, Activity activity) {
        this.playServicesRequestCode = num;
        this.failureCallback = oneArgCallback;
        this.activity = activity;
    }

}
