package unnamed

import android.content.Context
import io.realm.RealmList
import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel
import pl.zalroto.dynoroad.db.models.PerformanceResultModel
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeData
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeModel
import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData

/**
 * The store of the performance results (PerformanceResultModel), with the conversions a downloaded
 * performance's intervals and slope go through before it is stored (PerformanceSaveCallback).
 */
class PerformanceRepository(context: Context, preconditions: DataSource) :
    ModelStore<PerformanceResultModel>(context, preconditions, PerformanceResultModel::class.java) {

    /** Adds the values, in order, to the target list of intervals. */
    fun copyIntervals(values: List<Float>, target: RealmList<PerformanceResultIntervalModel>) {
        values.forEach { target.add(PerformanceResultIntervalModel(it)) }
    }

    fun toSlopeModel(slope: SlopeData?): PerformanceResultSlopeModel? = slope?.let {
        PerformanceResultSlopeModel(RealmList<PerformanceResultSlopeData>().apply {
            it.data.forEach { (timestampS, altitudeM) -> add(PerformanceResultSlopeData(altitudeM, timestampS)) }
        }, it.percentage)
    }
}
