/*
 * Builds dialog fragments whose content comes from a view binding. onCreateDialog gets the binding
 * through the createViewBinding chain, stores it, wraps its root in an AlertDialog and then runs
 * Dagger injection. The binding, scheduler, presenter and factory are meant to be used between
 * onCreateDialog and onDestroyView. onDestroyView clears the disposables, calls clearPresenters
 * and nulls the binding, and the binding getters throw if read outside that window. The show
 * methods add the dialog only when no fragment with its tag is attached, and a back press
 * dismisses it.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.ref.WeakReference

abstract class BaseViewBindingDialog<T: ViewBinding> : DialogFragment(), BackPressHandler {
    /**
     * Nulled in clearPresenters during onDestroyView, so it is only usable while the dialog's view
     * exists.
     */
    var uiScheduler: Scheduler? = null
    var presenter: Any? = null
    var mViewBinding: T? = null
    var viewModelFactory: ViewModelProvider.Factory? = null

    val disposables = CompositeDisposable()

    // The names the dialogs use for the same members
    var mUiScheduler: Scheduler?
        get() = uiScheduler
        set(value) { uiScheduler = value }
    var mViewModelFactory: ViewModelProvider.Factory?
        get() = viewModelFactory
        set(value) { viewModelFactory = value }
    /**
     * Both getters use !!, so they throw NullPointerException when read before onCreateDialog or
     * after onDestroyView.
     */
    val viewBinding: T get() = mViewBinding!!
    val binding: T get() = mViewBinding!!
    /**
     * Both names return the same CompositeDisposable, which onDestroyView clears but does not
     * dispose, so it can take new subscriptions if the view is created again.
     */
    val compositeDisposable get() = disposables
    val mCompositeDisposable get() = disposables

    /**
     * The lazy delegate resolves on first access, so viewModelFactory must be non-null then or !!
     * throws; the ViewModel is scoped to this fragment.
     */
    inline fun <reified VM : ViewModel> vmLazy() = lazy { ViewModelProvider(this, viewModelFactory!!).get(VM::class.java) }

    /**
     * Who hears this dialog's outcome: the fragment that showed it, else the activity.
     */
    fun callbackOwner(): Any? = parentFragment ?: activity

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        // Stored before the dialog is built, so a subclass overriding onCreateDialog can read
        // mViewBinding right after calling super.
        val binding = createViewBinding(inflater)
        mViewBinding = binding

        builder.setView(binding.root)
        val dialog = builder.create()
        // Injection runs only after the binding is created and the dialog built, so
        // createViewBinding overrides must not depend on injected members.
        AndroidSupportInjection.inject(this)
        return dialog
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        // Returning true reports the back press as consumed.
        return true
    }

    // Adds this dialog only when no fragment with the same tag is attached yet.
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    // The show of the base (a subclass's show may call this one, so it does not go through show).
    open fun showDialog(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    /**
     * Unlike show, this commits with commitAllowingStateLoss, so it can run after the host saved
     * its state, and the dialog may then be missing after a restore.
     */
    fun showSafely(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) == null) {
            try {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            }
            catch(_: IllegalStateException) {
                //The dialog is not shown, but we don't crash.
            }
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared first, before the fields they might use are nulled.
        disposables.clear()
        clearPresenters()
        // From here on viewBinding and binding throw until onCreateDialog runs again.
        mViewBinding  = null
        super.onDestroyView()
    }

    /**
     * Subclasses holding more references override this and call super.
     */
    open fun clearPresenters() {
        uiScheduler = null
        presenter = null
        viewModelFactory = null
    }

    // Subclasses override one of these under the name they use
    open fun createViewBinding(inflater: LayoutInflater): T = createViewBinding2(inflater)
    /**
     * Default chain is createViewBinding, createViewBinding2, inflateViewBinding,
     * createViewBindingInternal, bindingInflater; overriding any link ends it there, and if none
     * is overridden, onCreateDialog fails with IllegalStateException.
     */
    open fun createViewBinding2(inflater: LayoutInflater): T = inflateViewBinding(inflater)
    open fun inflateViewBinding(layoutInflater: LayoutInflater): T = createViewBindingInternal(layoutInflater)
    open fun createViewBindingInternal(inflater: LayoutInflater): T = bindingInflater(inflater)
    open fun bindingInflater(inflater: LayoutInflater): T = throw IllegalStateException("no view binding")

    /**
     * Called by DismissKeyListener just before it dismisses; does nothing by default.
     */
    open fun onDialogCancelled() {}

    /**
     * Holds the dialog through a WeakReference, so the key listener does not keep the fragment
     * reachable.
     */
    class DismissKeyListener(parent: BaseViewBindingDialog<*>): DialogInterface.OnKeyListener {
        val parentRef: WeakReference<BaseViewBindingDialog<*>> = WeakReference(parent)

        override fun onKey(dialog: DialogInterface?, keyCode: Int, keyEvent: KeyEvent): Boolean {
            // Only ACTION_UP acts, so one back press triggers one cancel and dismiss while the
            // down event passes through.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                val p = parentRef.get()
                if (p != null) {
                    p.onDialogCancelled()
                    p.dismiss()
                    return true
                }
            }
            // Other keys, the down event, or a collected fragment return false and leave the event
            // to default handling.
            return false
        }
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
