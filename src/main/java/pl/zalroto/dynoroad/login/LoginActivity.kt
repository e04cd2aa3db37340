package pl.zalroto.dynoroad.login

import android.os.Bundle
import android.widget.FrameLayout
import com.magicmotorsport.dynoroad.R
import java.util.Objects
import unnamed.BaseActivity
import unnamed.Binding
import unnamed.FragmentHost
import unnamed.FragmentOpsRecord
import unnamed.LoginFragment

class LoginActivity : BaseActivity() {

    override fun createBinding(): Binding {
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        Objects.requireNonNull(view, "rootView")
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        val layout = view as FrameLayout
        // The root view doubles as the fragment container
        return FrameViewHolder(layout, layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On restore the fragment manager re-creates the login fragment itself, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState != null) return
        val host: FragmentHost = supportFragmentManager
        val record = FragmentOpsRecord(host)
        // Operation code 1 adds the fragment to the container
        record.queueOp(R.id.fl_login_container, LoginFragment.newInstance(true, "LoginActivity"), "login", 1)
        record.commitOps()
    }

}
