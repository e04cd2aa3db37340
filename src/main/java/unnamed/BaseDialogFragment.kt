package unnamed

/**
 * The view-binding dialog base, under the names the dialogs use.
 */
typealias BaseDialogFragment<T> = BaseViewBindingDialog<T>

typealias BaseDialog<T> = BaseViewBindingDialog<T>
