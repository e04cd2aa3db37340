package unnamed

import pl.zalroto.dynoroad.db.models.VehicleEngineModel

/** An engine suggestion's click on the save screen: selects that engine. */
class EngineSelectAction(private val owner: SaveVehicleDataFragment, private val engine: VehicleEngineModel) : () -> Unit {
    override fun invoke() = owner.onEngineSelected(engine)
}
