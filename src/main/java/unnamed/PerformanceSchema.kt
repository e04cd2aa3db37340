package unnamed

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.magicmotorsport.dynoroad.R

/**
 * A performance test the user picks: a speed range (SpeedRange) or a distance (DistancePerformance).
 * Distance tests give checkpoints in metres, speed tests start/stop pairs in km/h.
 */
abstract class PerformanceSchema : Parcelable {

    /** Distance checkpoints in metres, the first one being the target the device is asked to reach. */
    open fun getCheckPointsM(): List<Float> = emptyList()

    /** Speed ranges in km/h. */
    open fun getCheckPointsKmh(speedStopKmh: Float?): List<SpeedRangeValue> = emptyList()

    /** Start of the first range followed by the stop of every range: the speeds the device watches. */
    open fun filterValues(speedStopKmh: Float?): List<Float>? {
        val ranges = getCheckPointsKmh(speedStopKmh).ifEmpty { return null }
        return listOf(ranges.first().start) + ranges.map { it.stop }
    }

    /** The distance checkpoints a result lists (none for a speed test). */
    open fun getTargets(): List<Float> = getCheckPointsM()

    /** The speed checkpoints a result lists (start speed, then each stop speed); null for a distance test. */
    open fun targetsReachedBy(maxSpeedKmh: Float?): List<Float>? = null

    open fun isValid(): Boolean = true

    /** The distance a run ends at: the last distance checkpoint (none for a speed test). */
    open fun getDistance(speedStopKmh: Float?): DistanceTarget? = getCheckPointsM().lastOrNull()?.let(::DistanceTarget)

    /** The speed the run starts from: standstill for a distance test. */
    open val startSpeed: Float get() = 0.49f

    abstract fun getDisplayName(resources: Resources): String

    /** The test's name on the speedometer. */
    fun getName(resources: Resources): String = getDisplayName(resources)

    /** The track picture of the speedometer: a speed or a distance test. */
    open fun getIcon(): Int = R.drawable.performance_distance_track

    override fun describeContents() = 0
}

/** A distance a run ends at, in metres. */
class DistanceTarget(@JvmField val distance: Float)

/** One speed checkpoint: the time from start to stop km/h is measured. */
data class SpeedRangeValue(val start: Float, val stop: Float) {
    val end: Float get() = stop
}

/** Base of the speed tests (SpeedRange). */
abstract class SpeedRangeBase : PerformanceSchema() {
    abstract val startKmh: Float

    override val startSpeed: Float get() = startKmh

    override fun getIcon(): Int = R.drawable.performance_speed_track

    abstract fun getStopLabel(resources: Resources): String

    override fun targetsReachedBy(maxSpeedKmh: Float?): List<Float>? = filterValues(null)

    /** A custom range must start at 0.49 km/h or above and span at least 9.51 km/h. */
    override fun isValid(): Boolean {
        val last = getCheckPointsKmh(null).lastOrNull() ?: return false
        return last.start >= 0.49f && last.stop - last.start >= 9.51f
    }
}

/** The distance tests: quarter, half and one mile and a custom distance in metres. */
sealed class DistancePerformance(val distanceMeters: Float) : PerformanceSchema() {

    /** The standard checkpoints up to this distance (60 ft, 330 ft, 1/8, 1/4, 1/2 mile), then the distance itself. */
    fun getAllCheckPointsM(): List<Float> = STANDARD_M.filter { it < distanceMeters } + distanceMeters

    override fun getCheckPointsM(): List<Float> = listOf(distanceMeters)

    override fun getTargets(): List<Float> = getAllCheckPointsM()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(distanceMeters)
    }

    object QuarterMile : DistancePerformance(QUARTER_MILE_M) {
        override fun getDisplayName(resources: Resources): String = resources.getString(R.string.quarter_mile)

        @JvmField
        val CREATOR = creator { QuarterMile }
    }

    object HalfMile : DistancePerformance(HALF_MILE_M) {
        override fun getDisplayName(resources: Resources): String = resources.getString(R.string.half_mile)

        @JvmField
        val CREATOR = creator { HalfMile }
    }

    object Mile : DistancePerformance(MILE_M) {
        override fun getDisplayName(resources: Resources): String = resources.getString(R.string.one_mile)

        @JvmField
        val CREATOR = creator { Mile }
    }

    class Custom(distanceMeters: Float) : DistancePerformance(distanceMeters) {
        /** A custom distance cannot be shorter than 100 m. */
        override fun isValid(): Boolean = distanceMeters >= 100f

        override fun getDisplayName(resources: Resources): String =
            resources.getString(R.string.distance_meters_format, distanceMeters)

        override fun equals(other: Any?) = other is Custom && other.distanceMeters == distanceMeters

        override fun hashCode() = distanceMeters.hashCode()

        override fun toString() = "Custom(distanceMeters=$distanceMeters)"

        companion object {
            @JvmField
            val CREATOR = creator { Custom(it) }
        }
    }

    override fun toString(): String = javaClass.simpleName

    companion object {
        const val FEET_60_M = 18.288f
        const val FEET_330_M = 100.584f
        const val EIGHTH_MILE_M = 201.168f
        const val QUARTER_MILE_M = 402.336f
        const val HALF_MILE_M = 804.672f
        const val MILE_M = 1609.344f
        private val STANDARD_M = listOf(FEET_60_M, FEET_330_M, EIGHTH_MILE_M, QUARTER_MILE_M, HALF_MILE_M)

        private fun <T : DistancePerformance> creator(make: (Float) -> T) = object : Parcelable.Creator<T> {
            override fun createFromParcel(parcel: Parcel): T = make(parcel.readFloat())

            @Suppress("UNCHECKED_CAST")
            override fun newArray(size: Int): Array<T?> = arrayOfNulls<DistancePerformance>(size) as Array<T?>
        }
    }
}
