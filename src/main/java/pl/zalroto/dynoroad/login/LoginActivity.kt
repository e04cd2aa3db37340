/*
 * Shows the login screen: the inflated FrameLayout root is wrapped in a FrameViewHolder for the
 * base class, and a LoginFragment tagged "login" is added on a fresh start.
 */
package pl.zalroto.dynoroad.login

import android.os.Bundle
import android.widget.FrameLayout
import com.magicmotorsport.dynoroad.R
import java.util.Objects
import androidx.fragment.app.FragmentManager
import unnamed.BaseActivity
import unnamed.FrameViewHolder
import unnamed.LoginFragment

class LoginActivity : BaseActivity() {

    override fun createBinding(): FrameViewHolder {
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        Objects.requireNonNull(view, "rootView")
        // Assumes the layout's root is a FrameLayout, otherwise this cast throws
        // ClassCastException.
        val layout = view as FrameLayout
        // The root view doubles as the fragment container
        return FrameViewHolder(layout, layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        val host: FragmentManager = supportFragmentManager
        val record = host.beginTransaction()
        // Operation code 1 adds the fragment to the container
        record.add(R.id.fl_login_container, LoginFragment.newInstance(true, "LoginActivity"), "login")
        record.commit()
    }

}
