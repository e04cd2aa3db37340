package unnamed

import android.os.Parcel
import io.realm.RealmList
import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel

/**
 * Writes a list of PerformanceResultIntervalModel to a Parcel (its size, then each item) and reads it back.
 */
object IntervalListParceler {
    fun write(list: RealmList<PerformanceResultIntervalModel>?, out: Parcel) {
        val items = list ?: RealmList()
        out.writeInt(items.size)
        for (item in items) {
            out.writeParcelable(item, 0)
        }
    }

    fun read(source: Parcel): RealmList<PerformanceResultIntervalModel> {
        val list = RealmList<PerformanceResultIntervalModel>()
        repeat(source.readInt()) {
            list.add(source.readParcelable<PerformanceResultIntervalModel>(PerformanceResultIntervalModel::class.java.classLoader)!!)
        }
        return list
    }
}
