/*
 * Models speed windows in km/h, each with its checkpoint sub-ranges, a display name and a stop
 * label taken from string resources. Three fixed windows are singleton objects with preset
 * checkpoint lists. CustomSpeedRange builds its checkpoints from its own bounds, adding the
 * standard sub-ranges it covers. Every variant is Parcelable. The custom range writes its two
 * floats. Each object writes one marker int, and its creator reads and drops that int, then
 * returns the singleton.
 */
package unnamed

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.magicmotorsport.dynoroad.R
import kotlin.math.roundToInt

sealed class SpeedRange : SpeedRangeBase() {

  data class CustomSpeedRange(override val startKmh: Float, val stopKmh: Float) : SpeedRange() {
    /**
     * Flattens each checkpoint into start then stop. For example, 0..120 gives [0.49, 60, 0.49,
     * 100, 0, 120]. The speedStopKmh argument is only passed through, and getCheckPointsKmh does
     * not read it.
     */
    override fun filterValues(speedStopKmh: Float?): List<Float> {
      return getCheckPointsKmh(speedStopKmh).flatMap {
        listOf(it.start, it.stop)
      }
    }

    override fun getCheckPointsKmh(speedStopKmh: Float?): List<SpeedRangeValue> {
      val defaultPointsToCheck = mutableListOf<SpeedRangeValue>()

      // A start at or below 0.49 makes the range eligible for the two sub-ranges that begin at
      // 0.49. Each is added only when stop lies strictly beyond its end.
      if (startKmh <= 0.49f && stopKmh > 60f) {
        defaultPointsToCheck.add(
          SpeedRangeValue(
            0.49f,
            60f
          )
        )
      }
      if (startKmh <= 0.49f && stopKmh > 100f) {
        defaultPointsToCheck.add(
          SpeedRangeValue(
            0.49f,
            100f
          )
        )
      }
      // The else-if catches a start strictly below 100 with a stop of exactly 200. For example,
      // 50..200 fails the first test because 200 is not greater than 200, but passes the second,
      // so 100..200 is added. The range 100..200 passes neither test and gets only its own entry.
      if (startKmh <= 100f && stopKmh > 200f) {
        defaultPointsToCheck.add(
          SpeedRangeValue(
            100f,
            200f
          )
        )
      } else if (startKmh < 100f && stopKmh >= 200f) {
        defaultPointsToCheck.add(
          SpeedRangeValue(
            100f,
            200f
          )
        )
      }
      // Same pattern for 200..250. For example, 150..250 adds 200..250 through the else-if, and
      // 200..260 through the first test.
      if (startKmh <= 200f && stopKmh > 250f) {
        defaultPointsToCheck.add(
          SpeedRangeValue(
            200f,
            250f
          )
        )
      } else if (startKmh < 200f && stopKmh >= 250f) {
        defaultPointsToCheck.add(
          SpeedRangeValue(
            200f,
            250f
          )
        )
      }
      // The range itself is always appended last, so the list is never empty and callers can rely
      // on last() being startKmh..stopKmh.
      defaultPointsToCheck.add(SpeedRangeValue(startKmh, stopKmh))
      return defaultPointsToCheck
    }

    override fun getDisplayName(resources: Resources): String {
      // The last checkpoint is always this range's own bounds, rounded to whole km/h. For example,
      // 0.49..120 shows 0 and 120.
      val points = getCheckPointsKmh(stopKmh)
      return resources.getString(
        R.string.custom_speed_range_kmh_format,
        points.last().start.roundToInt(),
        points.last().stop.roundToInt()
      )
    }

    override fun getStopLabel(resources: Resources): String {
      return resources.getString(
        R.string.speed_kmh_format,
        stopKmh.roundToInt()
      )
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes startKmh and then stopKmh, and createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
        writeFloat(this@CustomSpeedRange.startKmh)
        writeFloat(this@CustomSpeedRange.stopKmh)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<CustomSpeedRange> = object : Parcelable.Creator<CustomSpeedRange> {
        override fun createFromParcel(parcel: Parcel): CustomSpeedRange {
          // Kotlin evaluates arguments left to right, so the first readFloat becomes startKmh and
          // the second becomes stopKmh.
          return CustomSpeedRange(
            parcel.readFloat(),
            parcel.readFloat()
          )
        }

        override fun newArray(size: Int): Array<out CustomSpeedRange?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Fixed 0.49..100 window with ten checkpoints whose stops step by 10 km/h; speedStopKmh is not
   * read.
   */
  object ZeroToHundred : SpeedRange() {

    override val startKmh: Float
      get() = 0.49f

    override fun getCheckPointsKmh(speedStopKmh: Float?): List<SpeedRangeValue> {
      return listOf(
        SpeedRangeValue(start = 0.49f, stop = 10f),
        SpeedRangeValue(start = 0.49f, stop = 20f),
        SpeedRangeValue(start = 0.49f, stop = 30f),
        SpeedRangeValue(start = 0.49f, stop = 40f),
        SpeedRangeValue(start = 0.49f, stop = 50f),
        SpeedRangeValue(start = 0.49f, stop = 60f),
        SpeedRangeValue(start = 0.49f, stop = 70f),
        SpeedRangeValue(start = 0.49f, stop = 80f),
        SpeedRangeValue(start = 0.49f, stop = 90f),
        SpeedRangeValue(start = 0.49f, stop = 100f)
      )
    }

    override fun getDisplayName(resources: Resources): String {
      return resources.getString(R.string.zero_to_one_hundred_kmh)
    }

    override fun getStopLabel(resources: Resources): String {
      return resources.getString(
        R.string.speed_kmh_format,
        100f.roundToInt()
      )
    }

    override fun describeContents() = 0

    /**
     * Writes one int that createFromParcel reads and drops. The object has no state, so
     * unparceling returns the same singleton, which keeps identity and equality checks working.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ZeroToHundred> =
      object : Parcelable.Creator<ZeroToHundred> {
        override fun createFromParcel(parcel: Parcel): ZeroToHundred {
          // Reading the marker keeps the parcel position in line with what writeToParcel wrote, so
          // anything that follows is read from the right offset.
          parcel.readInt()
          return ZeroToHundred
        }
        override fun newArray(size: Int): Array<out ZeroToHundred?> = arrayOfNulls(size)
      }
  }

  /**
   * Same shape as ZeroToHundred but ends at 60, giving six checkpoints from 0.49 to 10, 20 and so
   * on up to 60.
   */
  object ZeroToSixty : SpeedRange() {
    override val startKmh: Float
      get() = 0.49f

    override fun getCheckPointsKmh(speedStopKmh: Float?): List<SpeedRangeValue> {
      return listOf(
        SpeedRangeValue(start = 0.49f, stop = 10f),
        SpeedRangeValue(start = 0.49f, stop = 20f),
        SpeedRangeValue(start = 0.49f, stop = 30f),
        SpeedRangeValue(start = 0.49f, stop = 40f),
        SpeedRangeValue(start = 0.49f, stop = 50f),
        SpeedRangeValue(start = 0.49f, stop = 60f)
      )
    }

    override fun getDisplayName(resources: Resources): String {
      return resources.getString(R.string.zero_to_sixty_kmh)
    }

    override fun getStopLabel(resources: Resources): String {
      return resources.getString(R.string.speed_kmh_format, 60f.roundToInt())
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ZeroToSixty> =
      object : Parcelable.Creator<ZeroToSixty> {
        override fun createFromParcel(parcel: Parcel): ZeroToSixty {
          parcel.readInt()
          return ZeroToSixty
        }
        override fun newArray(size: Int): Array<out ZeroToSixty?> = arrayOfNulls(size)
      }
  }

  /**
   * Starts at 100 rather than 0.49. All ten checkpoints share start 100, and the stop steps by 10
   * from 110 to 200.
   */
  object OneHundredToTwoHundred : SpeedRange() {
    override val startKmh: Float
      get() = 100f

    override fun getCheckPointsKmh(speedStopKmh: Float?): List<SpeedRangeValue> {
      return listOf(
        SpeedRangeValue(start = 100f, stop = 110f),
        SpeedRangeValue(start = 100f, stop = 120f),
        SpeedRangeValue(start = 100f, stop = 130f),
        SpeedRangeValue(start = 100f, stop = 140f),
        SpeedRangeValue(start = 100f, stop = 150f),
        SpeedRangeValue(start = 100f, stop = 160f),
        SpeedRangeValue(start = 100f, stop = 170f),
        SpeedRangeValue(start = 100f, stop = 180f),
        SpeedRangeValue(start = 100f, stop = 190f),
        SpeedRangeValue(start = 100f, stop = 200f),
      )
    }

    override fun getDisplayName(resources: Resources): String {
      return resources.getString(R.string.one_hundred_to_two_hundred_kmh)
    }

    override fun getStopLabel(resources: Resources): String {
      return resources.getString(R.string.speed_kmh_format, 200f.roundToInt())
    }

    override fun describeContents() = 0

    /**
     * Same single-int marker as the other objects, matched by the read in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OneHundredToTwoHundred> =
      object : Parcelable.Creator<OneHundredToTwoHundred> {
        override fun createFromParcel(parcel: Parcel): OneHundredToTwoHundred {
          parcel.readInt()
          return OneHundredToTwoHundred
        }
        override fun newArray(size: Int): Array<out OneHundredToTwoHundred?> = arrayOfNulls(size)
      }
  }

}
