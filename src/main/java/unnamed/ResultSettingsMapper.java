package unnamed;

import java.util.List;

public final class ResultSettingsMapper implements ThrowingFunction {
    public final ResultSettingsStoreFacade store;

    public ResultSettingsMapper(ResultSettingsStoreFacade resultSettingsStoreFacade) {
        this.store = resultSettingsStoreFacade;
    }

    @Override
    public final Object apply(Object obj) {
        ResultSettingsStoreFacade resultSettingsStoreFacade = this.store;
        List list = (List) obj;
        Intrinsics.e(resultSettingsStoreFacade, "$resultSettingsStoreFacade");
        // Loads the settings and pairs them as (list, settings), with the list captured from this
        // call.
        return resultSettingsStoreFacade.loadSettings().y(settings -> new Pair2<>(list, settings));
    }
}
