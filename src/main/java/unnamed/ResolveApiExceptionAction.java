package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ResolveApiExceptionAction extends LambdaBase implements Function0 {

    public final ToggleFragment host;

    public final ResolvableApiError resolvableException;

    @Override
    public Object invoke() {
        int fragmentId = ToggleFragment.FRAGMENT_ID;
        this.host.setGpsToggle(false);
        ComponentActivity activity = this.host.getHostActivity();
        if (activity != null) {
            ApiError exception = this.resolvableException;
            ToggleFragment toggleFragment = this.host;
            Intrinsics.d(exception, "resolvableApiException");
            ResolutionErrorHandler errorHandler = new ResolutionErrorHandler(toggleFragment);
            Intrinsics.e(activity, "activity");
            Intrinsics.e(exception, "cause");
            try {
                Status status = exception.status;
                if (status.o()) {
                    PendingIntent pendingIntent = status.o;
                    Objects.requireNonNull(pendingIntent, "null reference");
                    x0Launch(activity, pendingIntent);
                }
            } catch (IntentSender.SendIntentException e) {
                errorHandler.invoke(e);
            }
        }
        return Unit.a;
    }

    private static void x0Launch(ComponentActivity activity, PendingIntent pendingIntent) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 3901, null, 0, 0, 0);
    }

    public ResolveApiExceptionAction(ToggleFragment toggleFragment, ResolvableApiError resolvableApiError) {
        super(0);
        this.host = toggleFragment;
        this.resolvableException = resolvableApiError;
    }
}
