package unnamed;

public final class VisibilityMapper implements ThrowingFunction {
    public static final VisibilityMapper INSTANCE = new VisibilityMapper();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        Pair2 pair = (Pair2) obj;
        Boolean internetConnected = (Boolean) pair.first;
        DeviceLink deviceLink = (DeviceLink) pair.second;
        Intrinsics.checkNotNullExpressionValue(internetConnected, "internetConnected");
        // Gives 0 only when internet and the device link are both connected, otherwise 8. The
        // device link is read only when internet is connected.
        return Integer.valueOf(internetConnected.booleanValue() && deviceLink.isConnected() ? 0 : 8);
    }
}
