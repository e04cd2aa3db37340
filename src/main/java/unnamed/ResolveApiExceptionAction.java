/*
 * No-argument action for a ToggleFragment that turns the GPS toggle off and then tries to resolve
 * a resolvable API exception. When the fragment has an activity and the exception's status carries
 * a resolution, it launches that resolution's intent sender for a result with request code 3901. A
 * SendIntentException from the launch is passed to a ResolutionErrorHandler for the same fragment.
 */
package unnamed;

import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.common.api.ApiException;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ResolveApiExceptionAction extends Lambda implements Function0 {

    public final ToggleFragment host;

    public final ResolvableApiException resolvableException;

    @Override
    public Object invoke() {
        int fragmentId = ToggleFragment.FRAGMENT_ID;
        // The toggle is cleared first, so it ends up off even when no activity exists or no
        // resolution is launched.
        this.host.setGpsToggle(false);
        ComponentActivity activity = this.host.getActivity();
        // A fragment without an activity launches nothing.
        if (activity != null) {
            ApiException exception = this.resolvableException;
            ToggleFragment toggleFragment = this.host;
            Intrinsics.checkNotNullExpressionValue(exception, "resolvableApiException");
            ResolutionErrorHandler errorHandler = new ResolutionErrorHandler(toggleFragment);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(exception, "cause");
            try {
                Status status = exception.getStatus();
                // Without a resolution the action ends quietly, with the toggle already off.
                if (status.hasResolution()) {
                    PendingIntent pendingIntent = status.getResolution();
                    Objects.requireNonNull(pendingIntent, "null reference");
                    x0Launch(activity, pendingIntent);
                }
            } catch (IntentSender.SendIntentException e) {
                errorHandler.invoke(e);
            }
        }
        return Unit.INSTANCE;
    }

    private static void x0Launch(ComponentActivity activity, PendingIntent pendingIntent) throws IntentSender.SendIntentException {
        // The result comes back to the activity with request code 3901, which the result handler
        // has to match; no fill-in intent is given and all flags are zero.
        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 3901, null, 0, 0, 0);
    }

    public ResolveApiExceptionAction(ToggleFragment toggleFragment, ResolvableApiException resolvableApiError) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.host = toggleFragment;
        this.resolvableException = resolvableApiError;
    }
}
