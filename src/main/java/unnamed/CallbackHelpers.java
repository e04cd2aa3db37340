package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The body of the decompiled "hand the list to the callback" lambdas: checks the captured callback and value
 * (named as the lambda captured them), then calls the callback with the argument.
 */
public final class CallbackHelpers {
    private CallbackHelpers() {
    }

    public static void invokeChecked(OneArgCallback callback, String callbackName, Object value, String valueName, Object argument) {
        Intrinsics.checkNotNullParameter(callback, callbackName);
        Intrinsics.checkNotNullParameter(value, valueName);
        callback.invoke(argument);
    }

    public static void invokeChecked(Function1 callback, String callbackName, Object value, String valueName, Object argument) {
        Intrinsics.checkNotNullParameter(callback, callbackName);
        Intrinsics.checkNotNullParameter(value, valueName);
        callback.invoke(argument);
    }
}
