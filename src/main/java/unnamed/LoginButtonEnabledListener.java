package unnamed;

import android.view.View;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

/**
 * The log-in button is enabled only while both fields hold text. A click on it shows the progress overlay and
 * starts a login attempt.
 */
public final class LoginButtonEnabledListener implements Consumer<Boolean> {
    public final LoginFragment fragment;

    public LoginButtonEnabledListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Boolean canLogIn) {
        TextView nameView = fragment.requireViewBinding().sovLogIn.nameView;
        nameView.setEnabled(canLogIn);
        nameView.setOnClickListener(canLogIn ? new LogInClickListener(fragment) : null);
    }

    public static final class LogInClickListener implements View.OnClickListener {
        public final LoginFragment fragment;

        public LogInClickListener(LoginFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.showProgressOverlay();
            fragment.getLoginViewModel().getMLogInClickSubject().onNext(Unit.INSTANCE);
        }
    }
}
