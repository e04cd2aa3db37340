/*
 * Binder interface for a remote tracking service. Through it, callers register Event3 listeners,
 * start and stop sessions, save and query tracks (Property2) and route records, and send or fetch
 * Payload data. Every method declares RemoteException, which is how a failed cross-process call
 * reaches the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface TrackingService extends IInterface {


    void registerListener(Event3 listener) throws RemoteException;

    void saveTrack(Property2 track, Event3 listener) throws RemoteException;

    void unregisterListener(Event3 listener) throws RemoteException;

    void sendBundle(Bundle bundle, Event3 listener) throws RemoteException;

    void saveRecord(RouteRecord record, Event3 listener) throws RemoteException;

    /**
     * Takes a raw long timestamp and three strings but, unlike most methods here, no listener, and
     * returns nothing, so the caller gets no callback.
     */
    void recordEvent(long timestamp, String first, String second, String third) throws RemoteException;

    void stopSession(Event3 listener) throws RemoteException;

    List<Property2> listTracks(String first, String second, String third, boolean flag) throws RemoteException;

    List<RouteRecord> findRecords(String first, String second, String third) throws RemoteException;

    String getSessionId(Event3 listener) throws RemoteException;

    byte[] fetchPayload(Payload payload, String first) throws RemoteException;

    List<RouteRecord> queryRecords(String first, String second, Event3 listener) throws RemoteException;

    List<Property2> queryTracks(String first, String second, boolean flag, Event3 listener) throws RemoteException;

    void startSession(Event3 listener) throws RemoteException;

    void uploadPayload(Payload payload, Event3 listener) throws RemoteException;
}
