/*
 * Passes an item when the optional chart-preview settings response is empty, or when its base64
 * header data has zero length.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.rxjava3.functions.Predicate;
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewResponseModel;

public final class HeaderPresentFilter implements Predicate {
    public static final HeaderPresentFilter INSTANCE = new HeaderPresentFilter();

    @Override // unnamed.Predicate3
    public final boolean test(Object obj) {
        Optional optional = (Optional) obj;
        return optional.isEmpty() || ((SettingsChartPreviewResponseModel) optional.get()).getHeaderDataBase64().length() == 0;
    }
}
