/*
 * RxJava filter that passes only a present chart preview response whose base64 header string is
 * non-empty.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.rxjava3.functions.Predicate;
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewResponseModel;

public final class HasChartHeaderPredicate implements Predicate<Optional<SettingsChartPreviewResponseModel>> {
    public static final HasChartHeaderPredicate INSTANCE = new HasChartHeaderPredicate();

    public HasChartHeaderPredicate() {}

    @Override
    public final boolean test(Optional<SettingsChartPreviewResponseModel> item) {
        // isPresent is tested first so get never throws on an empty Optional; an empty Optional or
        // an empty header gives false.
        return item.isPresent()
                && item.get().getHeaderDataBase64().length() > 0;
    }

}
