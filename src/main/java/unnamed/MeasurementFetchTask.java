/*
 * Queries the repository's Realm for measurement results, keeps those whose remoteId differs from
 * lastId, and sorts them by updatedTimestampS. It passes each result through the Realm's X call
 * into a new list and posts that list with the callback to the repository's main executor. The
 * query and conversion run on whichever thread runs this task; only the delivery moves to the main
 * executor.
 */
package unnamed;
import io.realm.RealmAny;
import io.realm.RealmResults;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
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

   public final Function1 callback;

   public MeasurementFetchTask(RealmOwner repository, int since, int lastId, Function1 callback) {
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
      Function1 callback = this.callback;
      Intrinsics.checkNotNullParameter(repository, "");
      Intrinsics.checkNotNullParameter(callback, "$callback");
      Realm realm = repository.getRealm();
      realm.d();
      RealmQuery query = new RealmQuery<>(realm, MeasurementResultModel.class);
      query.d("", since);
      realm.d();
      // Boxing the int means the null branch below can never be taken, so the argument is always
      // RealmAny.valueOf(lastId).
      Integer excludedId = lastId;
      realm.d();
      TableQuery tableQuery = query.c;
      OsKeyPathMapping keyPathMapping = realm.t.e;
      StringBuilder predicate = new StringBuilder();
      // Builds a predicate of the form "<mapped remoteId> != $0", where $0 is bound to the
      // RealmAny argument.
      predicate.append(TableQuery.b("remoteId"));
      predicate.append(" != $0");
      RealmAny argument;
      if (excludedId == null) {
         argument = RealmAny.nullValue();
      } else {
         argument = RealmAny.valueOf(excludedId);
      }

      tableQuery.l.a(tableQuery, keyPathMapping, predicate.toString(), argument);
      tableQuery.m = false;
      query.k("updatedTimestampS", 2);
      RealmResults results = query.f();
      // Realm results form a collection, so the list is pre-sized to the result count rather than
      // the fallback of 10.
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
      Iterator iterator = results.iterator();

      while (iterator.hasNext()) {
         MeasurementResultModel model = (MeasurementResultModel) iterator.next();
         list.add((MeasurementResultModel) repository.getRealm().X(model));
      }

      repository.mainExecutor.execute(new ModelsDelivery(callback, list));
   }
}
