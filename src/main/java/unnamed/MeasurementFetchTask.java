package unnamed;
import io.realm.Realm;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayList;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementFetchTask implements Runnable {
   public final RealmOwner repository;

   public final int since;

   public final int lastId;

   public final cb3 callback;

   public MeasurementFetchTask(RealmOwner repository, int since, int lastId, cb3 callback) {
      this.repository = repository;
      this.since = since;
      this.lastId = lastId;
      this.callback = callback;
   }

   @Override
   public final void run() {
      RealmOwner repository = this.repository;
      int since = this.since;
      int lastId = this.lastId;
      cb3 callback = this.callback;
      xb3.e(repository, "");
      xb3.e(callback, "$callback");
      Realm realm = repository.getRealm();
      realm.d();
      RealmQuery query = new RealmQuery<>(realm, MeasurementResultModel.class);
      query.d("", since);
      realm.d();
      Integer excludedId = lastId;
      realm.d();
      TableQuery tableQuery = query.c;
      OsKeyPathMapping keyPathMapping = realm.t.e;
      StringBuilder predicate = new StringBuilder();
      predicate.append(TableQuery.b("remoteId"));
      predicate.append(" != $0");
      z33 argument;
      if (excludedId == null) {
         argument = new z33(new p33());
      } else {
         argument = new z33(new k33(excludedId));
      }

      tableQuery.l.a(tableQuery, keyPathMapping, predicate.toString(), argument);
      tableQuery.m = false;
      query.k("updatedTimestampS", 2);
      r43 results = query.f();
      ArrayList list = new ArrayList<>(fu2.S(results, 10));
      OsResults.a_2 iterator = results.new g();

      while (iterator.hasNext()) {
         MeasurementResultModel model = (MeasurementResultModel) iterator.next();
         list.add((MeasurementResultModel) repository.getRealm().X(model));
      }

      repository.uiScheduler.b(new MeasurementsDelivery(callback, list));
   }
}
