package unnamed;

import android.widget.Toast;

import com.magicmotorsport.dynoroad.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once the progress bar is hidden after a login that failed for another reason than the credentials
 * (no answer, server error): tells the user.
 */
public final class LoginServiceAction implements Function0<Unit> {
    public final LoginFragment fragment;

    public LoginServiceAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Toast.makeText(fragment.requireContext(), R.string.login_unknown_error, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
