/*
 * Binder interface for a result callback under the descriptor
 * "android.support.v4.os.IResultReceiver". The stub decodes incoming transactions: code 1 carries
 * an int result code and an optional Bundle, which go to method a of the enclosing ResultReceiver.
 * Code 1598968902 is answered with the descriptor string, and any other code goes to Binder's
 * default handling. The proxy only wraps a remote IBinder and returns it from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    public static abstract class ResultReceiverStub extends Binder implements IResultReceiver {
        public static final int ON_RESULT_TRANSACTION = 0;

        public ResultReceiverStub() {
            // Registering the descriptor lets queryLocalInterface return this object for callers
            // in the same process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = data.readInt();
            // An int flag precedes the optional Bundle; zero means no Bundle was written, so
            // resultData is null.
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            // The stub is always the receiver nested in ResultReceiver; the result goes to its outer instance
            ResultReceiver.MyResultReceiver receiver = (ResultReceiver.MyResultReceiver) this;
            receiver.this$0.a(resultCode, resultData);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class ResultReceiverProxy implements IResultReceiver {
            public IBinder remote;

            public ResultReceiverProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }

}
