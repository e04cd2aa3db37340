package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import java.lang.ref.WeakReference

abstract class BaseViewBindingDialog<T: di> : kc(), BackPressHandler {
    var uiScheduler: yw2? = null
    var presenter: xe? = null
    var mViewBinding: T? = null

    val disposables = ex2()

    /**
     * The binding is inflated and stored before the dialog is built, so subclasses calling
     * super.Y1 can use mViewBinding right after.
     */
    override fun Y1(savedInstanceState: Bundle?): Dialog {
        val builder = x0.a(D1())
        val inflater = D1().layoutInflater
        val binding = createViewBinding(inflater)
        mViewBinding = binding

        builder.a.i = binding.b()
        val dialog = builder.a()
        fu2.a2(this)
        return dialog
    }

    /**
     * Back press is always consumed and closes the dialog.
     */
    override fun onBackPressed(): Boolean {
        X1(false, false)
        return true
    }

    // Adds this dialog only when no fragment with the same tag is attached yet.
    open fun show(manager: bd, tag: String?) {
        if (manager.I(tag) == null) {
            p0 = false
            q0 = true
            val ft = zb(manager)
            ft.e(0, this, tag, 1)
            ft.i()
        }
    }

    /**
     * Unlike show, leaves p0 and q0 untouched, commits with j(), and swallows
     * IllegalStateException.
     */
    fun showSafely(manager: bd, tag: String?) {
        if (manager.I(tag) == null) {
            try {
                val ft = zb(manager)
                ft.e(0, this, tag, 1)
                ft.j()
            }
            catch(_: IllegalStateException) {
                //The dialog is not shown, but we don't crash.
            }
        }
    }

    /**
     * Subclasses that still need mViewBinding or the presenters must use them before calling
     * super.i1.
     */
    override fun i1() {
        disposables.e()
        clearPresenters()
        mViewBinding  = null
        M = true
    }

    /**
     * Subclasses overriding this should still call super so these fields are cleared.
     */
    open fun clearPresenters() {
        uiScheduler = null
        presenter = null
    }

    abstract fun createViewBinding(inflater: LayoutInflater): T

    open fun onDialogCancelled() {}

    class DismissKeyListener(parent: BaseViewBindingDialog<*>): DialogInterface.OnKeyListener {
        val parentRef: WeakReference<BaseViewBindingDialog<*>> = WeakReference(parent)

        override fun onKey(dialog: DialogInterface?, keyCode: Int, keyEvent: KeyEvent): Boolean {
            // Reacts only on key release, so the down event never closes the dialog. If the
            // fragment is gone, returns false and leaves the key unhandled.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                val p = parentRef.get()
                if (p != null) {
                    // onDialogCancelled runs before X1.
                    p.onDialogCancelled()
                    p.X1(false, false)
                    return true
                }
            }
            return false
        }
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
