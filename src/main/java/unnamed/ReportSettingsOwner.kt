/*
 * Each edit enters through its own subject, becomes a SettingsBodyModel request and goes through
 * propagate, which sends it with settingsService.updateObservable and pairs the answer with
 * whether the token store holds a token. pending feeds the failure observables, and confirmed
 * saves the sent values through mReportSettingsStoreFacade. After a curve save or a reset,
 * refreshSubject makes mReportSettingsObservable read the store again. The order observable and
 * the six curve observables all map from that one shared, replayed read.
 */
package unnamed

import io.realm.RealmList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import pl.zalroto.dynoroad.db.models.ReportSettingsModel
import pl.zalroto.dynoroad.db.models.ResultLineModel
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel

/**
 * The view model of the report settings (SettingsReportFragment): the results order and, for each
 * of the three results, the colour, type and size of its power and torque curves. A change goes to
 * the server first (PATCH api/settings: compare_from, or curve with all six curves); when the
 * user is logged in and the server did not confirm it, it is reported as failed and nothing is
 * saved; otherwise it is saved in the local report-settings store and the curves are read again.
 */
class ReportSettingsOwner internal constructor(
    private val mReportSettingsStoreFacade: ReportSettingsStoreFacade,
    @JvmField val settingsService: SettingsServiceFacade,
    @JvmField val mTokenStoreFacade: TokenStoreFacade,
    @JvmField internal val lineTranslator: ChartCurveTranslator,
    @JvmField internal val mResultsOrderTranslator: ResultsOrderTranslator
) : BaseViewModel() {

    /** A change of one curve: result index 0..2, power or torque, and the new line. */
    private class LineChange(val index: Int, val power: Boolean, val change: (ResultLineModel) -> ResultLineModel)

    /**
     * The settings screen pushes a chosen results order here, and it is translated into a
     * compare_from request body.
     */
    val resultsOrderUpdater: PublishSubject<Int> = PublishSubject.create()
    private val mLineChangeSubject = PublishSubject.create<LineChange>()
    private val mResetAllSubject = PublishSubject.create<Unit>()
    /**
     * Each value pushed here makes mReportSettingsObservable read the stored settings again.
     */
    @JvmField val refreshSubject: PublishSubject<Unit> = PublishSubject.create()
    /** The last report settings read, as the settings screen's consumers store them. */
    @JvmField var reportSettings: ReportSettingsModel? = null
    /** The Realm-side report settings store that ReportSettingsFunction reads; no screen sets it. */
    @JvmField var reportSettingsHolder: ReportSettingsHolder? = null

    /**
     * just(Unit) gives the first read and each refresh gives another. switchMap drops an
     * unfinished read, and replay(1).refCount() hands the latest settings to every consumer over
     * one shared subscription.
     */
    private val mReportSettingsObservable: Observable<ReportSettingsModel> =
        Observable.merge(Observable.just(Unit), refreshSubject)
            .switchMap { mReportSettingsStoreFacade.getObservable() }
            .replay(1)
            .refCount()

    val asyncOperationDoneObservable: Observable<Unit> = mReportSettingsObservable.mapToUnit()
    val resultsOrderObservable: Observable<Int> = mReportSettingsObservable
        .map { it.resultsOrder ?: ReportSettingsModel.DEFAULT_RESULTS_ORDER }
    /**
     * Both stored lists must hold non-null lines at indexes 0 to 2; a shorter list or a null entry
     * makes these maps throw.
     */
    val result1PowerLineObservable: Observable<ResultLineModel> = mReportSettingsObservable.map { it.powerLines[0]!! }
    val result2PowerLineObservable: Observable<ResultLineModel> = mReportSettingsObservable.map { it.powerLines[1]!! }
    val result3PowerLineObservable: Observable<ResultLineModel> = mReportSettingsObservable.map { it.powerLines[2]!! }
    val result1TorqueLineObservable: Observable<ResultLineModel> = mReportSettingsObservable.map { it.torqueLines[0]!! }
    val result2TorqueLineObservable: Observable<ResultLineModel> = mReportSettingsObservable.map { it.torqueLines[1]!! }
    val result3TorqueLineObservable: Observable<ResultLineModel> = mReportSettingsObservable.map { it.torqueLines[2]!! }

    // Results order
    private val mResultsOrderPropagated = propagateBody(resultsOrderUpdater.map {
        SettingsBodyModel(chartCompareFrom = mResultsOrderTranslator.translate(it))
    })
    val failedToUpdateResultsOrderObservable: Observable<Unit> = pending(mResultsOrderPropagated)
    /**
     * The confirmed body's chartCompareFrom is translated back to an Int, which must not be null,
     * and that order is saved.
     */
    val resultsOrderUpdatedSuccessfullyObservable: Observable<Int> = confirmed(mResultsOrderPropagated)
        .switchMap { saveResultsOrderObservable(mResultsOrderTranslator.translate(it.first.chartCompareFrom)!!) }

    // Curves: the change is applied to the stored curves, and all six are sent.
    private val mLinesPropagated = propagate(
        mLineChangeSubject.switchMap { lineChange: LineChange ->
            mReportSettingsStoreFacade.getObservable().take(1).map { settings: ReportSettingsModel ->
                val powerLines: MutableList<ResultLineModel> = settings.powerLines.map { copyOf(it) }.toMutableList()
                // Copies are edited, so the settings object the store emitted is left untouched.
                val torqueLines: MutableList<ResultLineModel> = settings.torqueLines.map { copyOf(it) }.toMutableList()
                // lines is the same list as powerLines or torqueLines, so the assignment below
                // changes what linesBody sends.
                val lines = if (lineChange.power) powerLines else torqueLines
                // For example, updateTorqueLineColor(1, c) replaces torqueLines[1] with colour c
                // and its old size and type; the other five lines go out as stored.
                lines[lineChange.index] = lineChange.change(lines[lineChange.index])
                linesBody(powerLines, torqueLines)
            }
        }
    )
    val failedToUpdateLineSettingsObservable: Observable<Unit> = pending(mLinesPropagated)
    /**
     * Confirmed curves are saved as sent, then refreshSubject makes every curve observable emit
     * the saved row; the map yields Unit.
     */
    val lineSettingsUpdatedSuccessfullyObservable: Observable<Unit> = confirmed(mLinesPropagated)
        .switchMap { (_, lines) -> saveLinesObservable(lines!!.first, lines.second) }
        .map { refreshSubject.onNext(Unit) }

    // Default result settings: the default order and curves in one request.
    private val mResetPropagated = propagate(mResetAllSubject.map {
        val powerLines = ReportSettingsModel.DEFAULT_POWER_LINES.map { line: ResultLineModel -> copyOf(line) }
        val torqueLines = ReportSettingsModel.DEFAULT_TORQUE_LINES.map { line: ResultLineModel -> copyOf(line) }
        val (body, lines) = linesBody(powerLines, torqueLines)
        // The curves body gets the default order added with copy, so one request carries both.
        body.copy(chartCompareFrom = mResultsOrderTranslator.translate(ReportSettingsModel.DEFAULT_RESULTS_ORDER)) to lines
    })
    val failedToResetObservable: Observable<Unit> = pending(mResetPropagated)
    /**
     * The order is saved before the lines, and the lines save starts only once the order save has
     * emitted.
     */
    val resetPerformedSuccessfullyObservable: Observable<Unit> = confirmed(mResetPropagated)
        .switchMap { (_, lines) ->
            saveResultsOrderObservable(ReportSettingsModel.DEFAULT_RESULTS_ORDER)
                .switchMap { saveLinesObservable(lines!!.first, lines.second) }
        }
        .map { refreshSubject.onNext(Unit) }

    /**
     * index picks the result, 0 to 2; the lambda keeps the old size and type and takes the new
     * colour.
     */
    fun updatePowerLineColor(index: Int, color: Int) = changeLine(index, true) { ResultLineModel(color, it.size, it.type) }

    fun updateTorqueLineColor(index: Int, color: Int) = changeLine(index, false) { ResultLineModel(color, it.size, it.type) }

    fun updatePowerLineType(index: Int, type: Int) = changeLine(index, true) { ResultLineModel(it.color, it.size, type) }

    fun updateTorqueLineType(index: Int, type: Int) = changeLine(index, false) { ResultLineModel(it.color, it.size, type) }

    fun updatePowerLineSize(index: Int, size: Int) = changeLine(index, true) { ResultLineModel(it.color, size, it.type) }

    fun updateTorqueLineSize(index: Int, size: Int) = changeLine(index, false) { ResultLineModel(it.color, size, it.type) }

    fun resetAll() = mResetAllSubject.onNext(Unit)

    /**
     * Because mLinesPropagated switches on each change, a newer change abandons the read and
     * request of one still running.
     */
    private fun changeLine(index: Int, power: Boolean, change: (ResultLineModel) -> ResultLineModel) =
        mLineChangeSubject.onNext(LineChange(index, power, change))

    // The store keeps one report-settings row: a change is saved as a new row.
    private fun saveResultsOrderObservable(resultsOrder: Int): Observable<Int> =
        mReportSettingsStoreFacade.getObservable().take(1).switchMap { settings ->
            mReportSettingsStoreFacade.saveObservable(
                ReportSettingsModel(true, settings.powerLines, resultsOrder, settings.torqueLines)
            ).map { resultsOrder }
        }

    /**
     * The stored results order is kept, and only the two curve lists are replaced, each turned
     * into a RealmList.
     */
    private fun saveLinesObservable(powerLines: List<ResultLineModel>, torqueLines: List<ResultLineModel>): Observable<Unit> =
        mReportSettingsStoreFacade.getObservable().take(1).switchMap { settings ->
            mReportSettingsStoreFacade.saveObservable(
                ReportSettingsModel(
                    true,
                    RealmList(*powerLines.toTypedArray()),
                    settings.resultsOrder,
                    RealmList(*torqueLines.toTypedArray())
                )
            )
        }

    private fun copyOf(line: ResultLineModel) = ResultLineModel(line.color, line.size, line.type)

    /**
     * The lists travel with the body, so the confirmed path saves exactly the curves that were
     * sent.
     */
    private fun linesBody(powerLines: List<ResultLineModel>, torqueLines: List<ResultLineModel>) =
        SettingsBodyModel(chartCurve = lineTranslator.translate(powerLines, torqueLines)) to (powerLines to torqueLines)

    private class Details(
        val isLoggedIn: Boolean,
        val propagatedToService: Boolean,
        val request: Pair<SettingsBodyModel, Pair<List<ResultLineModel>, List<ResultLineModel>>?>
    )

    /**
     * Order-only requests carry no lines, so their confirmed value has a null second part.
     */
    private fun propagateBody(bodies: Observable<SettingsBodyModel>): Observable<Details> =
        propagate(bodies.map { it to null })

    /**
     * A present Optional from updateObservable counts as the server's confirmation, and a present
     * token counts as being logged in; replay(1).refCount() makes pending and confirmed share one
     * request.
     */
    private fun propagate(
        requests: Observable<Pair<SettingsBodyModel, Pair<List<ResultLineModel>, List<ResultLineModel>>?>>
    ): Observable<Details> =
        requests
            .switchMap { request -> settingsService.updateObservable(request.first).map { it.isPresent to request } }
            .switchMap { (propagatedToService, request) ->
                mTokenStoreFacade.getObservable().map { Details(it.isPresent, propagatedToService, request) }
            }
            .replay(1)
            .refCount()

    private fun pending(details: Observable<Details>): Observable<Unit> =
        details.filter { it.isLoggedIn && !it.propagatedToService }.mapToUnit()

    /**
     * When logged out, a change is saved locally even though the server did not confirm it; when
     * logged in, only a confirmed change is saved.
     */
    private fun confirmed(details: Observable<Details>) =
        details.filter { !it.isLoggedIn || it.propagatedToService }.map { it.request }
}
