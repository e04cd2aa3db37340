package unnamed;

import io.realm.RealmQuery;

import pl.zalroto.dynoroad.db.models.HwModel;

/**
 * Looks up the hardware model by name and address, runs the replace transaction, then posts the
 * result callback.
 */
public final class HwModelLookupTask implements Runnable {
   public final HwStore owner;
   public final String name;
   public final String address;
   public final Callback0 callback;

   public HwModelLookupTask(HwStore owner, String name, String address, Callback0 callback) {
      this.owner = owner;
      this.name = name;
      this.address = address;
      this.callback = callback;
   }

   @Override
   public final void run() {
      HwStore owner = this.owner;
      String name = this.name;
      String address = this.address;
      Callback0 callback = this.callback;

      NullChecks.checkNotNullParameter(owner, "this$0");
      NullChecks.checkNotNullParameter(name, "$name");
      NullChecks.checkNotNullParameter(address, "$address");
      NullChecks.checkNotNullParameter(callback, "$callback");
      RealmDatabase realm = owner.realm();
      realm.ensureValid();
      RealmQuery query = new RealmQuery<>(realm, HwModel.class);
      // Both name and address must match.
      query.e("name", name, 1);
      realm.ensureValid();
      query.e("address", address, 1);

      HwModel model = (HwModel)query.g();

      realm = owner.realm();
      HwModelReplaceTransaction transaction = new HwModelReplaceTransaction(model, owner, name, address);
      // The found model is passed to the transaction as is, and the callback is posted only after
      // runTransaction returns.
      realm.runTransaction(transaction);
      owner.callbackExecutor.post(new HwModelLookupResultTask(owner, address, callback));
   }
}
