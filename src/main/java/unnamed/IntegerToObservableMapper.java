/*
 * Turns an incoming Integer into the owner's items observable, mapped through a
 * SelectedIndexMapper built from the owner and that integer.
 */
package unnamed;

public final class IntegerToObservableMapper implements ThrowingFunction {

    public final SaveVehicleDataViewModel owner;

    public IntegerToObservableMapper(SaveVehicleDataViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object input) {
        final Integer index = (Integer) input;
        return owner.itemsObservable.map(new SelectedIndexMapper(owner, index));
    }
}
