/*
 * Maps a list of vehicle engine models to clickable list items, one item per engine and in the
 * same order. Each item carries the engine's full name, its first and last position flags, and a
 * select action bound to the fragment and that engine.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pl.zalroto.dynoroad.db.models.VehicleEngineModel;

public final class EngineItemMapper implements ThrowingFunction {
    public final SaveVehicleDataFragment owner;

    @Override
    public final Object apply(Object list) {
        SaveVehicleDataFragment owner = this.owner;
        List<VehicleEngineModel> engineModels = (List<VehicleEngineModel>) list;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(engineModels, "engineModels");
        // The result list is presized to the input's size, so adding every item needs no growth.
        ArrayList<ClickableItem> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(engineModels, 10));
        int count = 0;
        for (VehicleEngineModel item : engineModels) {
            int nextIndex = count + 1;
            // This guard only triggers if the index counter overflows past Integer.MAX_VALUE
            // items.
            if (count < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The booleans mark the first and last positions. For three engines, indexes 0, 1 and
            // 2 give (true, false), (false, false) and (false, true). A single engine gets (true,
            // true).
            result.add(new ClickableItem(item.getFullName(), null, count == 0, count == CollectionsKt.getLastIndex(engineModels),
                    new EngineSelectAction(owner, item)));
            count = nextIndex;
        }
        return result;
    }

    public EngineItemMapper(SaveVehicleDataFragment owner) {
        this.owner = owner;
    }
}
