package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;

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
        final ApiStatusException resolvableApiException = (ResolvableStatusException) o;
        final HomeFragment companion = HomeFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final ComponentActivity activity = owner.getActivity();
        // A fragment without an activity ignores the exception.
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(resolvableApiException, "resolvableApiException");
            Intrinsics.checkNotNullParameter((Object)activity, "activity");
            Intrinsics.checkNotNullParameter(resolvableApiException, "cause");
            try {
                final Status status = resolvableApiException.status;
                // Without a resolution nothing is started and nothing is reported.
                if (status.hasResolution()) {
                    final PendingIntent pendingIntent = status.getResolution();
                    // A missing pending intent throws here, and it is not caught, because only
                    // SendIntentException is handled.
                    Objects.requireNonNull(pendingIntent, "null reference");
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 772, null, 0, 0, 0);
                }
            }
            catch (IntentSender.SendIntentException ex) {}
        }
    }
}
