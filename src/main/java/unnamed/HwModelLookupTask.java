/*
 * Background task that queries the owner's Realm for the HwModel matching a name and address and
 * runs a HwModelReplaceTransaction with that result. It then dispatches a HwModelLookupResultTask
 * carrying the address and callback through the owner's dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import io.realm.Realm;

import io.realm.RealmQuery;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class HwModelLookupTask implements Runnable {
   public final HwStore owner;
   public final String name;
   public final String address;
   public final Function0 callback;

   public HwModelLookupTask(HwStore owner, String name, String address, Function0 callback) {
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
      Function0 callback = this.callback;

      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(name, "$name");
      Intrinsics.checkNotNullParameter(address, "$address");
      Intrinsics.checkNotNullParameter(callback, "$callback");
      Realm realm = owner.getRealm();
      realm.ensureValid();
      RealmQuery query = new RealmQuery<>(realm, HwModel.class);
      query.e("name", name, 1);
      realm.ensureValid();
      query.e("address", address, 1);

      HwModel model = (HwModel)query.g();

      realm = owner.getRealm();
      HwModelReplaceTransaction transaction = new HwModelReplaceTransaction(model, owner, name, address);
      realm.executeTransaction(transaction);
      // The result task is dispatched only after executeTransaction returns, so the callback side
      // runs after the write; an exception from the transaction stops the dispatch.
      owner.dispatcher.dispatch(new HwModelLookupResultTask(owner, address, callback));
   }
}
