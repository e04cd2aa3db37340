/*
 * Terminates the process after recording why. abort builds a report of the optional message plus
 * every frame of the current thread's stack, logs it through the injected Logger under the tag
 * "Abort", waits four seconds, then calls System.exit(-1). Nothing returns normally. Any throwable
 * raised along the way, including the checked InterruptedException from sleep, is rethrown
 * unchecked through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.utils.Logger;

public final class AppAbortHandler {
    
    public final Logger logger;

    public AppAbortHandler(Logger mLogger) {
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        this.logger = mLogger;
    }

    /**
     * Calls abort with a null message, so the report holds only stack frames; neither message nor
     * mask is passed on to abort.
     */
    public static Void abortWithDefaults$default(AppAbortHandler handler, String message, int mask) {
        int defaultMessage = mask & 1;
        handler.abort(null);
        throw null;
    }

    public final Void abort(String message) {
        try {
            Logger logger = this.logger;
            StringBuilder addSymbol = new StringBuilder();
            if (message != null) {
                // The message gets its own line ahead of the frames, e.g. "boom" is appended as
                // "boom\n".
                addSymbol.append(Intrinsics.stringPlus(message, "\n"));
            }
            
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "currentThread().stackTrace");
            for (StackTraceElement loc : stackTrace) {
                addSymbol.append(loc.toString());
                addSymbol.append('\n');
            }
            String message3 = addSymbol.toString();
            Intrinsics.checkNotNullExpressionValue(message3, "StringBuilder().apply {\n            message?.run {\n                append(\"$this\\n\")\n            }\n            // TODO: fix me: https://developer.android.com/reference/java/lang/Thread#getStackTrace()\n            Thread.currentThread().stackTrace.forEach {\n                append(it.toString())\n                append('\\n')\n            }\n        }.toString()");
            logger.logNonProd("Abort", message3);
            Thread.sleep(4000);
            System.exit(-1);
            // Reached only if System.exit returns, so a Void result is never produced; the catch
            // below rethrows it as it is.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so callers need not declare T and the
        // thrown object keeps its own type. The RuntimeException return type lets callers write
        // "throw sneakyThrow(...)" so the compiler sees the method end there.
        throw (T) thrown;
    }
}
