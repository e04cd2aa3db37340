/*
 * Turns a list of vehicle brand models into a list of ClickableItem rows, one per model in the
 * same order. Each row carries the model's name and logo URL, flags for first and last position,
 * and a BrandSelectTask tied to the fragment and that model.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class BrandModelMapper implements ThrowingFunction {

    public final SaveVehicleDataFragment fragment;

    public BrandModelMapper(SaveVehicleDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        SaveVehicleDataFragment owner = this.fragment;
        List<VehicleBrandModel> brandModels = (List) obj;
        int defaultIndex = SaveVehicleDataFragment.ZERO;
        int k = 0;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(brandModels, "brandModels");


        Iterable<VehicleBrandModel> models = brandModels;

        int index = 0;
        // The list's own size is used as the starting capacity; the 10 is only a default for
        // iterables with no known size.
        Collection<ClickableItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brandModels, 10));
        Iterator<VehicleBrandModel> iterator = models.iterator();

        while (iterator.hasNext()) {
            VehicleBrandModel entry = iterator.next();
            k = index + 1;
            // The index can only go negative if the int counter wraps past its maximum, and that
            // case throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int i = index;
            VehicleBrandModel brandModel = entry;
            // With three models the first and last flags are (true,false), (false,false),
            // (false,true); a single model gets both true, and an empty list yields an empty
            // result.
            ClickableItem item = new ClickableItem(brandModel.getName(), brandModel.getLogoUrl(), i == 0, i == CollectionsKt.getLastIndex(brandModels), new BrandSelectTask(owner, brandModel));
            items.add(item);
            index = k;
        }
        return (List) items;
    }
}
