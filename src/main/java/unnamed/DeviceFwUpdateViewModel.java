/*
 * Wraps each update request as the device address paired with a function that opens the firmware
 * stream. updateHandleObservable maps these requests to the running update's cancel handle through
 * PairToObservableMapper, which is given this whole instance.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * The firmware update dialog's streams: an update asked for (the device's address and the firmware
 * text or the chosen file) gives the running update's handle; then its progress in percent, and
 * its success or its failure's message.
 */
public final class DeviceFwUpdateViewModel extends ViewModel {
    public final ContentResolver contentResolver;
    public final FwUpdateProcedure procedure;
    public final Logger logger;
    public final Resources resources;
    /**
     * Replays the last percent, so a resubscribing dialog sees the current progress at once; the
     * PublishSubjects below deliver only later events.
     */
    public final BehaviorSubject<Integer> progress = BehaviorSubject.create();
    public final PublishSubject<Unit> updateSuccessSubject = PublishSubject.create();
    public final PublishSubject<String> updateFailureSubject = PublishSubject.create();
    public final PublishSubject<Pair<String, Function0<InputStream>>> updateSubject = PublishSubject.create();
    public final Observable<CommandDispatcher.Cancelable> updateHandleObservable;

    public DeviceFwUpdateViewModel(ContentResolver contentResolver, FwUpdateProcedure procedure, Logger logger, Resources resources) {
        this.contentResolver = contentResolver;
        this.procedure = procedure;
        this.logger = logger;
        this.resources = resources;
        // switchMap drops the previous request's inner stream when a new request arrives, so only
        // the latest update's handle is emitted.
        updateHandleObservable = updateSubject.switchMap(new PairToObservableMapper(this));
    }

    public final void update(String address, String fwData) {
        // The supplier opens a new stream over the same bytes on each call; getBytes uses the
        // platform default charset.
        updateSubject.onNext(new Pair<>(address, () -> new ByteArrayInputStream(fwData.getBytes())));
    }

    public final void update(String address, Uri fwFile) {
        updateSubject.onNext(new Pair<>(address, () -> {
            try {
                return contentResolver.openInputStream(fwFile);
            } catch (FileNotFoundException e) {
                throw DeviceFwUpdateViewModel.<RuntimeException>rethrow(e); // read as the IOException it is
            }
        }));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
