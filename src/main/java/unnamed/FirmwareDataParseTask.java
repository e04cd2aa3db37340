/*
 * Runnable that loads firmware data for an FwDataProvider. It reads text from a supplied input
 * stream, parses it as firmware JSON and stores either the built result in the owner's fwData or a
 * message in its errorMessage. Decode, I/O and out-of-memory failures are turned into error
 * messages rather than propagated. The finally block closes the stream and then pushes an
 * FwDataResult carrying the callback to the owner's dataSubject. Subscribers learn the outcome by
 * reading the owner's fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.util.Log;

import com.magicmotorsport.dynoroad.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class FirmwareDataParseTask implements Runnable {

    /**
     * This is invoked inside run to open the stream, on whichever thread executes the task.
     */
    public final Function0 inputStreamProvider;

    public final FwDataProvider owner;

    public final Function0 callback;

    public FirmwareDataParseTask(Function0 inputStreamProvider,
                                 FwDataProvider owner,
                                 Function0 callback) {
        this.inputStreamProvider = inputStreamProvider;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Function0 inputStreamProvider = this.inputStreamProvider;
        FwDataProvider owner = this.owner;
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(inputStreamProvider, "$inputStreamProvider");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();
        try {
            inputStream = (InputStream) inputStreamProvider.invoke();
            // readLine strips line terminators, so the parser receives all lines joined with
            // nothing between them.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
                // Caps the collected text at 1048576 characters. Once the cap is passed, the size
                // error is set and reading stops.
                if (builder.length() > 1048576) {
                    owner.errorMessage =
                            owner.resources.getString(R.string.firmware_data_size_invalid);
                    break;
                }
            }
            // Parsing runs only while errorMessage is still null, so the size error from the loop,
            // or one already on the owner, skips it.
            if (owner.errorMessage == null) {
                owner.fwData = new FirmwareJsonParser().parse(builder.toString()).build();
            }
        } catch (DecodeException e) {
            owner.logger.logNonProd("FwDataProvider", "init(_,_): malformed data:[" + builder + "]: " + Log.getStackTraceString(e));
            owner.errorMessage =
                    owner.resources.getString(R.string.firmware_data_malformed);
        } catch (IOException e2) {
            // A null message becomes an empty string so that errorMessage is still set.
            String str = e2.getMessage();
            if (str == null) {
                str = "";
            }
            owner.errorMessage = str;
        } catch (OutOfMemoryError e3) {
            // Data too large to buffer or parse is reported with the same size message as the
            // length cap.
            owner.logger.logNonProd("FwDataProvider", Intrinsics.stringPlus("init(_,_): ", Log.getStackTraceString(e3)));
            owner.errorMessage =
                    owner.resources.getString(R.string.firmware_data_size_invalid);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // A failure to close is rethrown unchecked, and the dataSubject notification
                    // below then does not run.
                    throw sneakyThrow(e);
                }
            }
            // Runs after success and after each caught failure, handing the callback to
            // subscribers of the owner's subject.
            owner.dataSubject.onNext(new FwDataResult(callback));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
