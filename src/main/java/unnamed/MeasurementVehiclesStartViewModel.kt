package unnamed

import android.os.Parcel
import android.os.Parcelable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel

/**
 * The car's parameters typed before a measurement (drive type, tyre size, weight) and the saved
 * car picked from the drawer, if any. nextButtonEnabledObservable describes what Next would hand
 * on: with a saved car, only the typed values that differ from it; without one, whether every
 * value was typed.
 */
class MeasurementVehiclesStartViewModel : BaseViewModel() {

    val preselectedCarSubject: BehaviorSubject<Optional<CarModel>> = BehaviorSubject.createDefault(Optional.empty())
    val driveTypeRelay: BehaviorSubject<Int> = BehaviorSubject.create()
    val firstTireSizeRelay: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val secondTireSizeRelay: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val thirdTireSizeRelay: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val vehicleWeightRelay: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    val nextButtonEnabledObservable: Observable<CarModelFilterSpec> =
            Observable.combineLatest(listOf(preselectedCarSubject, driveTypeRelay, firstTireSizeRelay, secondTireSizeRelay,
                    thirdTireSizeRelay, vehicleWeightRelay), CarModelFilterMapper)

    /**
     * What Next hands on: the typed values that override the saved car (null when not typed or
     * equal), whether Next can be used, and the saved car.
     */
    data class CarModelFilterSpec(
        val driveType: Int?,
        val tireSizeFirst: String?,
        val tireSizeSecond: String?,
        val tireSizeThird: String?,
        val vehicleWeight: String?,
        val isComplete: Boolean,
        val carModel: CarModel?
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(driveType)
            parcel.writeString(tireSizeFirst)
            parcel.writeString(tireSizeSecond)
            parcel.writeString(tireSizeThird)
            parcel.writeString(vehicleWeight)
            parcel.writeInt(if (isComplete) 1 else 0)
            parcel.writeParcelable(carModel, flags)
        }

        companion object CREATOR : Parcelable.Creator<CarModelFilterSpec> {
            override fun createFromParcel(parcel: Parcel) = CarModelFilterSpec(
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 1,
                    parcel.readParcelable(CarModel::class.java.classLoader))

            override fun newArray(size: Int): Array<CarModelFilterSpec?> = arrayOfNulls(size)
        }
    }
}
