package unnamed;

import java.util.List;

public final class ParametersInfoHolder {
    public final IdToItemMap returnTypeInfo;
    public final List<IdToItemMap> parametersInfo;

    /**
     * Default holder: no return-type info (null), and Policy.i as the parameter list.
     */
    public ParametersInfoHolder() {
        final Policy parametersInfo = Policy.i;
        Intrinsics.e(parametersInfo, "parametersInfo");
        this.returnTypeInfo = null;
        this.parametersInfo = parametersInfo;
    }

    /**
     * Only parametersInfo goes through a check. returnTypeInfo may be null.
     */
    public ParametersInfoHolder(final IdToItemMap returnTypeInfo, final List<IdToItemMap> parametersInfo) {
        Intrinsics.e(parametersInfo, "parametersInfo");
        this.returnTypeInfo = returnTypeInfo;
        this.parametersInfo = parametersInfo;
    }
}
