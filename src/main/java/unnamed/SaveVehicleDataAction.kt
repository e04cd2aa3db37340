package unnamed

/** Posted once login, started from the save screen, succeeded: leaves the login screen for the save screen. */
class SaveVehicleDataAction(private val fragment: SaveVehicleDataFragment) : Runnable {
    override fun run() {
        fragment.parentFragmentManager.popBackStack()
    }
}
