/*
 * Wraps one Float as a Realm object that can also travel through an Android Parcel. The accessors
 * route through realmGet$/realmSet$, the parcel form holds only that float, and CREATOR rebuilds
 * an instance from it.
 */
package pl.zalroto.dynoroad.db.models

import io.realm.RealmObject

import android.os.Parcel
import android.os.Parcelable

import unnamed.FloatValueProxy

open class PerformanceResultIntervalModel(private var value : Float = 0f) : RealmObject(), Parcelable, FloatValueProxy {

    fun getValue() : Float {
        return `realmGet$value`()
    }

    fun setValue(value : Float) {
        `realmSet$value`(value)
    }

    /**
     * Only the value is written, so createFromParcel must read exactly one float to stay in step.
     */
    override fun writeToParcel(parcel : Parcel, flags : Int) {
        parcel.writeFloat(`realmGet$value`())
    }

    override fun describeContents() : Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<PerformanceResultIntervalModel> = object : Parcelable.Creator<PerformanceResultIntervalModel> {

            override fun createFromParcel(parcel : Parcel) : PerformanceResultIntervalModel {
                return PerformanceResultIntervalModel(parcel.readFloat())
            }

            override fun newArray(size : Int) : Array<PerformanceResultIntervalModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun `realmGet$value`() : Float {
        return value
    }

    override fun `realmSet$value`(value : Float) {
        this.value = value
    }
}
