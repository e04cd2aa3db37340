/*
 * Binds the login layout's views into typed fields. inflate always inflates without attaching,
 * adds the view to parent itself when asked, then hands it to bind. bind looks up each required
 * child by id and passes it to the constructor in declaration order; the two input fields and the
 * two button views are wrapped in their own bindings over their sub-roots. A missing id throws a
 * NullPointerException that names the resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

/**
 * Binding of fragment_login: the skip and forgot-password links, the two input fields, the log-in
 * button and the (hidden) create-account button.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final View root;
    public final TextView tvSkip;
    public final InputFieldBinding tilUsername;
    public final InputFieldBinding tilPassword;
    public final NameBackgroundBinding sovLogIn;
    public final TextView tvForgotPassword;
    public final NameBackgroundBinding tvCreateAccount;

    public FragmentLoginBinding(View root, TextView tvSkip, InputFieldBinding tilUsername, InputFieldBinding tilPassword,
                                NameBackgroundBinding sovLogIn, TextView tvForgotPassword, NameBackgroundBinding tvCreateAccount) {
        this.root = root;
        this.tvSkip = tvSkip;
        this.tilUsername = tilUsername;
        this.tilPassword = tilPassword;
        this.sovLogIn = sovLogIn;
        this.tvForgotPassword = tvForgotPassword;
        this.tvCreateAccount = tvCreateAccount;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the new layout itself rather
        // than the parent, so bind always receives the fragment's root.
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentLoginBinding bind(View view) {
        // Arguments follow the constructor's parameter order; each nested bind receives only the
        // child view found for its id.
        return new FragmentLoginBinding(view,
                required(view, R.id.tv_skip),
                InputFieldBinding.bind(required(view, R.id.til_username)),
                InputFieldBinding.bind(required(view, R.id.til_password)),
                NameBackgroundBinding.bind(required(view, R.id.sov_log_in)),
                required(view, R.id.tv_forgot_password),
                NameBackgroundBinding.bind(required(view, R.id.tv_create_account)));
    }

    /**
     * The cast is unchecked, so a view of the wrong type fails with ClassCastException where the
     * result is used, not here.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name so the message says
            // which view is absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (V) view;
    }
}
