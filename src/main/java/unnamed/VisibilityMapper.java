/*
 * Maps a pair of a Boolean internet state and a DeviceStatus to an integer: 0 when the internet is
 * connected and the device reports connected, otherwise 8.
 */
package unnamed;

import java.util.function.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityMapper implements Function {
    public static final VisibilityMapper INSTANCE = new VisibilityMapper();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Boolean internetConnected = (Boolean) pair.getFirst();
        DeviceStatus deviceLink = (DeviceStatus) pair.getSecond();
        // A null Boolean fails here, before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(internetConnected, "internetConnected");
        // Because of short-circuiting, isConnected is not called when the internet is down, so a
        // null device status still gives 8 in that case.
        return Integer.valueOf(internetConnected.booleanValue() && deviceLink.isConnected() ? 0 : 8);
    }
}
