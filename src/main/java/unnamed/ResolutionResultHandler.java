/*
 * Handles a ResolvableApiException raised for the home fragment by launching the resolution screen
 * the error carries. It only proceeds while the fragment is attached to an activity and the
 * error's status reports a resolution. It then starts the resolution's IntentSender for a result
 * under request code 772.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ResolutionResultHandler implements ThrowingConsumer2 {
    public final HomeFragment owner;

    public ResolutionResultHandler(final HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        final Fragment owner = this.owner;
        // The input must be a ResolvableApiException; any other type fails with a
        // ClassCastException.
        final ApiException resolvableApiException = (ResolvableApiException) o;
        final HomeFragment.Companion companion = HomeFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final ComponentActivity activity = owner.getActivity();
        // A detached fragment has no activity, so the error is dropped without any action.
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(resolvableApiException, "resolvableApiException");
            Intrinsics.checkNotNullParameter((Object)activity, "activity");
            Intrinsics.checkNotNullParameter(resolvableApiException, "cause");
            try {
                final Status status = resolvableApiException.getStatus();
                // Statuses without a resolution are ignored, so nothing is launched for them.
                if (status.hasResolution()) {
                    final PendingIntent pendingIntent = status.getResolution();
                    Objects.requireNonNull(pendingIntent, "null reference");
                    // The null fill-in intent and the three zero flag arguments start the sender
                    // exactly as it was built.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 772, null, 0, 0, 0);
                }
            }
            catch (IntentSender.SendIntentException ex) {}
        }
    }
}
