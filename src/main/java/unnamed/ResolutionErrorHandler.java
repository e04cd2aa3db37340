package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.magicmotorsport.dynoroad.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The location-settings resolution could not be started: the GPS stays off, and a toast says so.
 */
public final class ResolutionErrorHandler extends Lambda implements Function1 {
    public final ToggleFragment fragment;

    public ResolutionErrorHandler(ToggleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object cause) {
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, R.string.change_gps_failure, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
