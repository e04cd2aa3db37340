package unnamed;

import com.magicmotorsport.dynoroad.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once the progress bar is hidden after a wrong-credentials result: the fields show the error.
 */
public final class LoginProgressAction implements Function0<Unit> {
    public final LoginFragment fragment;

    public LoginProgressAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        FragmentLoginBinding binding = fragment.requireViewBinding();
        binding.tilPassword.inputLayout.setError(fragment.getString(R.string.login_wrong_credentials));
        return Unit.INSTANCE;
    }
}
