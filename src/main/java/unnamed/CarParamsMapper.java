package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarParamsMapper implements ux2 {
    public final CarParamsActions.ChangeCarParams changeParams;
    public final CarModel car;
    
    public CarParamsMapper(final CarParamsActions.ChangeCarParams changeParams, final CarModel car) {
        this.changeParams = changeParams;
        this.car = car;
    }
    
    @Override
    public final Object d(final Object o) {
        // Bundles the captured params and the car's remote id, read on each call, with the
        // incoming value.
        return new r83<>(this.changeParams, this.car.getRemoteId(), (b83)o);
    }
}
