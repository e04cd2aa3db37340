package unnamed

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.MeasurementResultModel
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel
import pl.zalroto.dynoroad.db.models.ResultSettingsModel
import pl.zalroto.dynoroad.utils.Logger

// Helpers of the results screens (single result, a car's results, reports).

/** A view model of the hosting activity, so the results screens share it with their dialogs. */
inline fun <reified VM : ViewModel> BaseHomeFragment<*>.lazyViewModel(): Lazy<VM> =
    lazy { ViewModelProvider(requireActivity(), viewModelFactory!!).get(VM::class.java) }

/**
 * Runs the callback once every registered condition has been marked satisfied (e.g. both buttons
 * of a screen got their shapes, so their labels can be sized together).
 */
class ConditionsSatisfiedChecker(
    private val logger: Logger?,
    private val onAllSatisfied: () -> Unit,
    private val conditions: MutableMap<String, Boolean>
) {
    fun registerCondition(name: String) {
        conditions[name] = false
    }

    fun markConditionSatisfied(name: String) {
        conditions[name] = true
        logger?.logNonProd("ConditionsSatisfiedChecker", "satisfied: $name")
        if (conditions.values.all { it }) {
            onAllSatisfied()
        }
    }
}

/** A list row that may offer swipe-to-delete. */
interface DeletableItem {
    fun isDeletable(): Boolean
}

/** A row's view holder whose details container slides aside when the row is swiped. */
interface Bindable<T> {
    fun getDetailsContainer(): View
}

/** The stored result with the given id, or empty. */
class ResultIdSwitchMapper(private val facade: MeasurementResultStoreFacade) :
    Function<Int, Observable<Optional<MeasurementResultModel>>> {
    override fun apply(resultId: Int): Observable<Optional<MeasurementResultModel>> = storeObservable { callback ->
        facade.mMeasurementResultStore.read({ realm ->
            Optional.ofNullable(realm.where(MeasurementResultModel::class.java).equalTo("remoteId", resultId).findFirst()
                ?.let { realm.copyFromRealm(it) })
        }, callback)
    }
}

/** A result paired with the result (units) settings. */
class ResultWithSettingsSwitchMapper(private val facade: ResultSettingsStoreFacade) :
    Function<MeasurementResultModel, Observable<Pair<MeasurementResultModel, ResultSettingsModel>>> {
    override fun apply(result: MeasurementResultModel): Observable<Pair<MeasurementResultModel, ResultSettingsModel>> =
        facade.getObservable().map { Pair(result, it) }
}

object ResultTripleMapper : Function<Triple<MeasurementResultModel, ResultSettingsModel, MeasurementSettingsModel>, MeasurementResultWithSettings> {
    override fun apply(triple: Triple<MeasurementResultModel, ResultSettingsModel, MeasurementSettingsModel>) =
        MeasurementResultWithSettings(triple.third, triple.first, triple.second)
}

/** The other results of the same car (or of no car), without the one shown. */
class PreviousResultsSwitchMapper(private val facade: MeasurementResultStoreFacade) :
    Function<MeasurementResultViewModel.InputForPreviousResults, Observable<List<MeasurementResultModel>>> {
    override fun apply(input: MeasurementResultViewModel.InputForPreviousResults): Observable<List<MeasurementResultModel>> =
        storeObservable<List<MeasurementResultModel>> { facade.mMeasurementResultStore.getCarResults(input.optionalCarId, it) }
            .map { results -> results.filter { it.remoteId != input.resultIdToExclude } }
}

object NotEmptyListPredicate : Predicate<List<*>> {
    override fun test(list: List<*>) = list.isNotEmpty()
}

object PreviousResultsTripleMapper :
    Function<Triple<List<MeasurementResultModel>, ResultSettingsModel, MeasurementSettingsModel>, List<MeasurementResultWithSettings>> {
    override fun apply(triple: Triple<List<MeasurementResultModel>, ResultSettingsModel, MeasurementSettingsModel>) =
        triple.first.map { MeasurementResultWithSettings(triple.third, it, triple.second) }
}

fun Disposable.addDisposable(disposables: CompositeDisposable) = disposables.add(this)

/** A car saved on the backend (a virtual car, or none, has no remote id). */
val CarModel.isRemoteIdValid: Boolean get() = remoteId > 0

fun CarModel.getCarDisplayName(resources: Resources): String = getCarDisplayName(this, resources)

fun CarModel.getEngineDisplayName(resources: Resources): String = getEngineDisplayName(this, resources)
