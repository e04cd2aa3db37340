package unnamed

import android.os.Parcel
import io.realm.RealmList
import pl.zalroto.dynoroad.db.models.RawDataChunk

/**
 * Writes a list of RawDataChunk to a Parcel (its size, then each item) and reads it back.
 */
object RawDataChunkListParceler {
    fun write(list: RealmList<RawDataChunk>?, out: Parcel) {
        val items = list ?: RealmList()
        out.writeInt(items.size)
        for (item in items) {
            out.writeParcelable(item, 0)
        }
    }

    fun read(source: Parcel): RealmList<RawDataChunk> {
        val list = RealmList<RawDataChunk>()
        repeat(source.readInt()) {
            list.add(source.readParcelable<RawDataChunk>(RawDataChunk::class.java.classLoader)!!)
        }
        return list
    }
}
