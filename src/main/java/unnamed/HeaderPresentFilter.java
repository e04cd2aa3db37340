package unnamed;

import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewResponseModel;

public final class HeaderPresentFilter implements Predicate3 {
    public static final HeaderPresentFilter INSTANCE = new HeaderPresentFilter();

    @Override // unnamed.Predicate3
    public final boolean test(Object obj) {
        OptionalValue optional = (OptionalValue) obj;
        return optional.isEmpty() || ((SettingsChartPreviewResponseModel) optional.get()).getHeaderDataBase64().length() == 0;
    }
}
