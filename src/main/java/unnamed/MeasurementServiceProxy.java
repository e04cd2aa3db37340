/*
 * Client-side Binder proxy for the remote measurement service interface. Each method obtains a
 * request parcel, writes its arguments in a fixed order, and sends a transaction with a
 * method-specific code. Methods with a result read it from the reply parcel and then recycle that
 * parcel; void methods hand the request to transactVoid and read nothing. The argument order and
 * the codes must match the service side exactly, since the parcel carries no field names, and any
 * Binder failure surfaces as RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends InterfaceProxy implements TrackingService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string passed here names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List<Property2> queryTracks(String str, String str2, boolean flag, Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ClassLoader classLoader = ParcelWriter.CLASS_LOADER;
        // Booleans travel as an int, 1 for true and 0 for false, so the service must read an int
        // at this position.
        obtainRequestParcel.writeInt(flag ? 1 : 0);
        // Event3 goes after the flag; swapping any two writes would misalign every later read on
        // the service side.
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        // Code 14 selects this call on the service; the reply is read only after the transaction
        // returns.
        Parcel transactForReply = transactForReply(14, obtainRequestParcel);
        // Builds a new list through Property2.CREATOR; if the service wrote a null list,
        // createTypedArrayList returns null rather than an empty list.
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(Property2.CREATOR);
        // The reply is recycled only after the list has been read out of it; reading from it
        // afterwards would be invalid.
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<Property2> listTracks(String str, String str2, String str3, boolean flag) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        ClassLoader classLoader = ParcelWriter.CLASS_LOADER;
        obtainRequestParcel.writeInt(flag ? 1 : 0);
        Parcel transactForReply = transactForReply(15, obtainRequestParcel);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(Property2.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void registerListener(Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        // Code 20; no reply data is read for this call.
        transactVoid(20, obtainRequestParcel);
    }

    @Override
    public final void unregisterListener(Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        // Code 6; it sends the same kind of Event3 payload as registerListener but a different
        // code.
        transactVoid(6, obtainRequestParcel);
    }

    @Override
    public final byte[] fetchPayload(EventPayload payload, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, payload);
        obtainRequestParcel.writeString(str);
        Parcel transactForReply = transactForReply(9, obtainRequestParcel);
        byte[] createByteArray = transactForReply.createByteArray();
        transactForReply.recycle();
        return createByteArray;
    }

    @Override
    public final void sendBundle(Bundle bundle, Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, bundle);
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        transactVoid(19, obtainRequestParcel);
    }

    @Override
    public final String getSessionId(Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        Parcel transactForReply = transactForReply(11, obtainRequestParcel);
        // The string is read before recycling; it is null if the service wrote null.
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final void startSession(Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        // Code 4; stopSession below uses code 18 with the same argument layout.
        transactVoid(4, obtainRequestParcel);
    }

    @Override
    public final void saveRecord(RouteRecord routeRecord, Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, routeRecord);
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        transactVoid(12, obtainRequestParcel);
    }

    /**
     * The time is written as a long before the three strings, in that order.
     */
    @Override
    public final void recordEvent(long time, String str, String str2, String str3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeLong(time);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        transactVoid(10, obtainRequestParcel);
    }

    @Override
    public final List<RouteRecord> queryRecords(String str, String str2, Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        Parcel transactForReply = transactForReply(16, obtainRequestParcel);
        // Decodes the reply list with RouteRecord.CREATOR instead of the Property2 creator used by
        // the track queries.
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(RouteRecord.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<RouteRecord> findRecords(String str, String str2, String str3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        Parcel transactForReply = transactForReply(17, obtainRequestParcel);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(RouteRecord.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void stopSession(Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        transactVoid(18, obtainRequestParcel);
    }

    @Override
    public final void saveTrack(Property2 property2, Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, property2);
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        transactVoid(2, obtainRequestParcel);
    }

    @Override
    public final void uploadPayload(EventPayload payload, Event3 event3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTyped(obtainRequestParcel, payload);
        ParcelWriter.writeTyped(obtainRequestParcel, event3);
        transactVoid(1, obtainRequestParcel);
    }
}
