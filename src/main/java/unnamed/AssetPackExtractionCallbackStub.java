/*
 * Binder proxy that sends extraction progress to a remote callback interface. Each method fills a
 * parcel from obtainParcel, writes its bundles and hands it to transact with its own code: 4 for
 * notifyStarted, 3 for notifyFinished and 2 for notifyResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackExtractionCallbackStub extends RemoteBinderBase implements RemoteCallback {
   public AssetPackExtractionCallbackStub(IBinder binder) {
      super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
   }

   @Override
   public final void notifyStarted(Bundle bundle) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      int marker = ParcelConstants.value;
      // The 1 before each bundle is the AIDL flag for a non-null parcelable, and a null bundle
      // throws here.
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      this.transact(4, parcel);
   }

   @Override
   public final void notifyFinished(Bundle bundle) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      int marker = ParcelConstants.value;
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      this.transact(3, parcel);
   }

   @Override
   public final void notifyResult(Bundle bundle, Bundle extra) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      int marker = ParcelConstants.value;
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeInt(1);
      extra.writeToParcel(parcel, 0);
      this.transact(2, parcel);
   }
}
