package unnamed

/** The save screen's back handler once its car is saved: no measurement-loss warning any more. */
class SaveVehicleDataCallback(@Suppress("unused") private val owner: SaveVehicleDataFragment) : () -> Boolean {
    override fun invoke() = false
}
