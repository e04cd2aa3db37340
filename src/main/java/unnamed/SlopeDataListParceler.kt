package unnamed

import android.os.Parcel
import io.realm.RealmList
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeData

/**
 * Writes a list of PerformanceResultSlopeData to a Parcel (its size, then each item) and reads it back.
 */
object SlopeDataListParceler {
    fun write(list: RealmList<PerformanceResultSlopeData>?, out: Parcel) {
        val items = list ?: RealmList()
        out.writeInt(items.size)
        for (item in items) {
            out.writeParcelable(item, 0)
        }
    }

    fun read(source: Parcel): RealmList<PerformanceResultSlopeData> {
        val list = RealmList<PerformanceResultSlopeData>()
        repeat(source.readInt()) {
            list.add(source.readParcelable<PerformanceResultSlopeData>(PerformanceResultSlopeData::class.java.classLoader)!!)
        }
        return list
    }
}
