package unnamed

/**
 * Forwards a report click to the parent fragment, then closes this dialog.
 */
class ReportGenerationClickListener(
    private val fragment: ReportGenerationDialogFragment
) :
    ValueConsumer<Any> {
    /**
     * The parent fragment must implement Callback, or the cast throws.
     */
    override fun accept(next: Any) {
        (fragment.parentFragment as ReportGenerationDialogFragment.Callback).onReportClicked()
        fragment.dismissInternal(false, false)
    }

}
