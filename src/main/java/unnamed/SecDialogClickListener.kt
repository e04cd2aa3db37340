package unnamed

import android.view.View

class SecDialogClickListener(val owner: SecDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selected = owner.viewBinding.numberPicker.value
        val parent = owner.listener
        // The key goes back with the choice so the callback can tell which request it answers.
        val key = owner.requireArguments().getInt("dialog_key_key")
        val formatted = SecDialogFragment.formatValue(owner, selected)
        (parent as SecDialogFragment.Callback).onDurationChosen(
            key,
            selected,
            formatted
        )
        owner.dismissDialog(false, false)
    }
}
