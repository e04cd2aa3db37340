package unnamed;

import android.content.res.Resources;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * The firmware file of an update: read and parsed off the main thread (FirmwareDataParseTask),
 * then handed out chunk by chunk to FwUpdateProcedure. Each read's callback runs on the UI
 * scheduler, with fwData or errorMessage set.
 */
public final class FwDataProvider {
    public final Resources resources;
    public final Logger logger;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final PublishSubject<FwDataResult> dataSubject = PublishSubject.create();
    public volatile String errorMessage;
    public volatile FwData fwData;
    /** The index of the next chunk of fwData to send (its closing chunk comes after the last). */
    public int cachedIndex;

    public FwDataProvider(Resources resources, Logger logger, Scheduler uiScheduler) {
        this.resources = resources;
        this.logger = logger;
        dataSubject.observeOn(uiScheduler).subscribe(result -> result.callback.invoke());
    }

    /** The next chunk of the file read last (the closing one with the whole CRC and the version last), or null. */
    public String nextChunk() {
        FwData data = fwData;
        int index = cachedIndex;
        if (index > data.chunks.size()) {
            return null;
        }
        cachedIndex++;
        if (index == data.chunks.size()) {
            return "crc:" + data.crc + ",ver:" + data.version + ",data:";
        }
        ChunkedDataTransfer.DataChunk chunk = data.chunks.get(index);
        return "crc:" + chunk.crc + ",data:" + chunk.data;
    }

    /** The share of the chunks sent, in percent. */
    public int progress() {
        return cachedIndex * 100 / (fwData.chunks.size() + 1);
    }
}
