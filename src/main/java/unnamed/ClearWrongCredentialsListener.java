package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

/**
 * Input typed after a wrong-credentials result clears the error shown on the fields.
 */
public final class ClearWrongCredentialsListener implements Consumer<Unit> {
    public final LoginFragment fragment;

    public ClearWrongCredentialsListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Unit unit) {
        FragmentLoginBinding binding = fragment.requireViewBinding();
        binding.tilUsername.inputLayout.setError(null);
        binding.tilPassword.inputLayout.setError(null);
    }
}
