/*
 * Consumer that ignores its value and asks the save-vehicle-data fragment's vehicle controller to
 * refresh.
 */
package unnamed;

public final class RefreshConsumer implements ThrowingConsumer2
{
    public final SaveVehicleDataFragment owner;
    
    @Override
    public final void accept(final Object o) {
        this.owner.getVehicleController().refresh();
    }

    public RefreshConsumer(SaveVehicleDataFragment owner) {
        this.owner = owner;
    }
}
