/*
 * Handles the reply carrying a chunk file descriptor: it releases the logger's connection, logs
 * the call, reads the descriptor from the first Bundle and passes it to the service connection.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class ChunkDescriptorCallback extends ChunkCallbackBase<ParcelFileDescriptor> {
    public ChunkDescriptorCallback(Logger2 logger, ServiceConnection2 serviceConnection) {
        super(logger, serviceConnection);
    }

    @Override
    public final void onChunkFileDescriptorReceived(Bundle sessionIDKey, Bundle dataKey) throws RemoteException {
        this.logger.connection.release();
        Logger2.LOG.log(4, "onGetChunkFileDescriptor", new Object[0]);
        // A missing key yields null, and that null is still forwarded to onResult.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) sessionIDKey.getParcelable("chunk_file_descriptor");
        serviceConnection.onResult(descriptor);
    }
}
