package unnamed;

import android.widget.Toast;

import com.magicmotorsport.dynoroad.R;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

/**
 * A log-in click made without an internet connection: the progress bar is hidden and the user is told.
 */
public final class NoInternetListener implements Consumer<Unit> {
    public final LoginFragment fragment;

    public NoInternetListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Unit unit) {
        fragment.popBackAndCallback(() -> {
            Toast.makeText(fragment.requireContext(), R.string.login_no_internet, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        });
    }
}
