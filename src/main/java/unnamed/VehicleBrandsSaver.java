/*
 * A Realm transaction that turns a downloaded brand list into database models. It first passes the
 * brand model class to the repository realm, then converts each downloaded brand, appends it to
 * the caller's list and passes it to the realm.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import java.util.List;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandLogoUrl;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;

public final class VehicleBrandsSaver implements Realm.Transaction {
    public final VehicleBrandRepository repository;
    public final VehiclesBrandsModel brands;
    public final List savedBrands;

    @Override
    public final void execute(Realm realm) {
        RealmProvider repository = this.repository;
        VehiclesBrandsModel brands = this.brands;
        List savedBrands = this.savedBrands;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(brands, "$brands");
        Intrinsics.checkNotNullParameter(savedBrands, "$savedBrands");
        repository.getRealm().g0(VehicleBrandModel.class);
        // An empty collection leaves savedBrands unchanged and adds nothing after the first step.
        for (VehiclesBrandModel model : brands.getCollection()) {
            Realm brandRealm = repository.getRealm();
            VehicleBrandModel brand = new VehicleBrandModel();
            brand.setId(model.getId());
            VehiclesBrandLogoUrl logoUrl = model.getLogoUrl();
            // A missing logo object stores a null logo URL instead of failing.
            brand.setLogoUrl(logoUrl == null ? null : logoUrl.getUrl());
            brand.setName(model.getName());
            // savedBrands is shared with the caller, so it gains one entry per downloaded brand,
            // in collection order.
            savedBrands.add(brand);
            brandRealm.l0(brand);
        }
    }

    public VehicleBrandsSaver(VehicleBrandRepository repository, VehiclesBrandsModel brands, List savedBrands) {
        this.repository = repository;
        this.brands = brands;
        this.savedBrands = savedBrands;
    }
}
