/*
 * Describes one drawn result line as a Realm object with three nullable int codes: color, size and
 * type. The companion holds the accepted codes, the default styles for three power lines and three
 * torque lines, and a check of a color against the eight known values. equals and hashCode use
 * only those three codes, so lines and lists of lines compare by content. Fields use the
 * realmGet$/realmSet$ methods for a RealmObjectProxy and backing fields otherwise.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.ResultLineModelRealmProxyInterface

import io.realm.internal.RealmObjectProxy
import io.realm.RealmObject
import io.realm.RealmList
import androidx.annotation.IntDef
import androidx.annotation.LongDef

open class ResultLineModel(
        @ResultLineModel.Color color: Int? = null,
        @ResultLineModel.Size size: Int? = null,
        @ResultLineModel.Type type: Int? = null
) : RealmObject(), ResultLineModelRealmProxyInterface {

    /**
     * Color, Size and Type are source-retention lint markers that list the accepted codes. They do
     * not stop other ints at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @LongDef(C_BLUE_LIGHT.toLong(), C_BLUE_DARK.toLong(), C_TURQUOISE.toLong(), C_GREEN.toLong(), C_PURPLE.toLong(), C_RED.toLong(), C_BROWN.toLong(), C_YELLOW.toLong())
    annotation class Color

    @Retention(AnnotationRetention.SOURCE)
    @LongDef(S_TINY.toLong(), S_SMALL.toLong(), S_MEDIUM.toLong(), S_BIG.toLong(), S_LARGE.toLong())
    annotation class Size

    @Retention(AnnotationRetention.SOURCE)
    @LongDef(T_DOTTED.toLong(), T_OPAQUE.toLong(), T_TRANSLUCENT.toLong())
    annotation class Type

    companion object {
        const val S_TINY = 0

        const val S_SMALL = 1

        const val S_MEDIUM = 2

        const val S_BIG = 3

        const val S_LARGE = 4

        const val T_DOTTED = 0

        const val T_OPAQUE = 1

        const val T_TRANSLUCENT = 2

        const val C_BLUE_LIGHT = -15820324

        const val C_BLUE_DARK = -14668338

        const val C_TURQUOISE = -14627127

        const val C_GREEN = -12005856

        const val C_PURPLE = -5501220

        const val C_RED = -3268570

        const val C_BROWN = -2325746

        const val C_YELLOW = -460800

        const val COLOR_TRANSLUCENT_ALPHA = 0.5f
        const val COLOR_OPAQUE_ALPHA = 1f

        /**
         * The suffixes 1, 2 and 3 mark the three default lines of each set, in the order the
         * default RealmLists hold them. The power and torque sets share sizes and types and differ
         * only in color.
         */
        @Size
        const val DEFAULT_SIZE_1_POWER = S_LARGE
        @Type
        const val DEFAULT_TYPE_1_POWER = T_OPAQUE
        @Color
        const val DEFAULT_COLOR_1_POWER = C_RED

        @Size
        const val DEFAULT_SIZE_2_POWER = S_BIG
        @Type
        const val DEFAULT_TYPE_2_POWER = T_DOTTED
        @Color
        const val DEFAULT_COLOR_2_POWER = C_RED

        @Size
        const val DEFAULT_SIZE_3_POWER = S_SMALL
        @Type
        const val DEFAULT_TYPE_3_POWER = T_OPAQUE
        @Color
        const val DEFAULT_COLOR_3_POWER = C_RED


        @Size
        const val DEFAULT_SIZE_1_TORQUE = S_LARGE
        @Type
        const val DEFAULT_TYPE_1_TORQUE = T_OPAQUE
        @Color
        const val DEFAULT_COLOR_1_TORQUE = C_BLUE_LIGHT

        @Size
        const val DEFAULT_SIZE_2_TORQUE = S_BIG
        @Type
        const val DEFAULT_TYPE_2_TORQUE = T_DOTTED
        @Color
        const val DEFAULT_COLOR_2_TORQUE = C_BLUE_LIGHT

        @Size
        const val DEFAULT_SIZE_3_TORQUE = S_SMALL
        @Type
        const val DEFAULT_TYPE_3_TORQUE = T_OPAQUE
        @Color
        const val DEFAULT_COLOR_3_TORQUE = C_BLUE_LIGHT

        /**
         * Returns true only for the eight C_ constants; any other int, such as 0, returns false.
         * Size and type codes have no matching check.
         */
        fun isValidColor(@ResultLineModel.Color color: Int) = when(color) {
            C_BLUE_LIGHT,
            C_BLUE_DARK,
            C_TURQUOISE,
            C_GREEN,
            C_PURPLE,
            C_RED,
            C_BROWN,
            C_YELLOW -> true
            else -> false
        }
    }

    /**
     * Two lines are equal when color, size and type all match, with null matching only null. Realm
     * identity is not compared, so a managed line equals an unmanaged line with the same codes.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is ResultLineModel) {
            return false
        }
        return when {
            this.color != other.color -> false
            this.size != other.size -> false
            this.type != other.type -> false
            else -> true
        }
    }

    /**
     * Null counts as 0, so null and 0 hash alike while equals tells them apart. Example: color
     * null, size S_LARGE (4) and type T_OPAQUE (1) give 0, then 31*0+4 = 4, then 31*4+1 = 125.
     * With real colors the products wrap on Int overflow. The hash follows the mutable fields, so
     * a line must not change while it is stored in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = color ?: 0
        result = 31 * result + (size ?: 0)
        result = 31 * result + (type ?: 0)
        return result
    }

    var color: Int? = color
        get() = if (this is RealmObjectProxy) `realmGet$color`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$color`(value) else field = value }
    var size: Int? = size
        get() = if (this is RealmObjectProxy) `realmGet$size`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$size`(value) else field = value }
    var type: Int? = type
        get() = if (this is RealmObjectProxy) `realmGet$type`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$type`(value) else field = value }
    override fun `realmGet$color`(): Int? = color
    override fun `realmSet$color`(value: Int?) { color = value }
    override fun `realmGet$size`(): Int? = size
    override fun `realmSet$size`(value: Int?) { size = value }
    override fun `realmGet$type`(): Int? = type
    override fun `realmSet$type`(value: Int?) { type = value }
}
