package unnamed;

import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewResponseModel;

public final class HasChartHeaderPredicate implements Predicate3<Optional<SettingsChartPreviewResponseModel>> {
    public static final HasChartHeaderPredicate INSTANCE = new HasChartHeaderPredicate();

    public HasChartHeaderPredicate() {}

    @Override
    public final boolean test(Optional<SettingsChartPreviewResponseModel> item) {
        // The c() check runs first, so a() is reached only when it passes; an empty header string
        // fails.
        return item.c()
                && item.a().getHeaderDataBase64().length() > 0;
    }

}
