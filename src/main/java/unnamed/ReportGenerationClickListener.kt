/*
 * Each time its stream emits, reports a generation failure to the parent fragment, which must
 * implement ReportGenerationCallback, then dismisses the dialog even if state was already saved.
 */
package unnamed

class ReportGenerationClickListener(
    private val fragment: ReportGenerationDialogFragment
) :
    io.reactivex.rxjava3.functions.Consumer<kotlin.Unit> {
    override fun accept(next: kotlin.Unit) {
        (fragment.parentFragment as ReportGenerationDialogFragment.ReportGenerationCallback).onReportGenerationFailure()
        fragment.dismissAllowingStateLoss()
    }

}
