/*
 * Works out the next free measurement number for a car and hands it back on the main executor. It
 * queries MeasurementResultModel rows on "carRemoteId" in the store's Realm and collects their
 * names. It keeps the names that RealmOwner.NAME_REGEX matches and parses the regex's first group
 * of each as an int. It then scans the sorted numbers for the smallest positive value not yet
 * used. The query runs on the thread that runs this task, and only the result is posted to
 * store.mainExecutor.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementNameQueryTask implements Runnable {

    public final RealmOwner store;

    public final Integer carRemoteId;

    public final EmitterCallback callback;

    public MeasurementNameQueryTask(RealmOwner store, Integer carRemoteId, EmitterCallback callback) {
        this.store = store;
        this.carRemoteId = carRemoteId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RealmOwner store = this.store;
        Integer carRemoteId = this.carRemoteId;
        EmitterCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Realm realm = store.getRealm();
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, MeasurementResultModel.class);
        realm.checkIfValid();
        // Two grouped conditions on "carRemoteId", joined by or()
        TableQuery first = query.c;
        // The group opened here is closed by the nativeEndGroup call on third below; the second
        // group is opened on second and closed on fourth.
        first.nativeBeginGroup(first.k);
        first.m = false;
        query.h("carRemoteId");
        realm.checkIfValid();
        query.d("carRemoteId", carRemoteId);
        realm.checkIfValid();
        TableQuery third = query.c;
        third.nativeEndGroup(third.k);
        third.m = false;
        query.j();
        realm.checkIfValid();
        TableQuery second = query.c;
        second.nativeBeginGroup(second.k);
        second.m = false;
        query.i("carRemoteId");
        realm.checkIfValid();
        TableQuery fourth = query.c;
        fourth.nativeEndGroup(fourth.k);
        fourth.m = false;
        RealmResults results = query.f();
        // The list is presized to the size of the results, since RealmResults is a Collection.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            names.add(((MeasurementResultModel) iterator.next()).getName());
        }
        ArrayList matchingNames = new ArrayList<>();
        for (Object name : names) {
            String text = (String) name;
            Regex regex = RealmOwner.NAME_REGEX;
            Objects.requireNonNull(regex);
            Intrinsics.checkNotNullParameter(text, "input");
            // find() accepts a match anywhere in the name, not only the whole name; names with no
            // match are dropped.
            if (regex.toPattern().matcher(text).find()) {
                matchingNames.add(name);
            }
        }
        ArrayList numberTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingNames, 10));
        for (String text : (ArrayList<String>) matchingNames) {
            // The match can't be null here, because only names that passed find above are in
            // matchingNames.
            MatchResult match = RealmOwner.NAME_REGEX.find(text, 0);
            Intrinsics.checkNotNull(match);
            // The text of group 1 is parsed below; text that toIntOrNull can't parse, such as a
            // value beyond int range, is dropped.
            numberTexts.add((String) match.getGroupValues().get(1));
        }
        ArrayList numbers = new ArrayList<>();
        for (String text : (ArrayList<String>) numberTexts) {
            Integer number = StringsKt.toIntOrNull(text);
            if (number != null) {
                numbers.add(number);
            }
        }
        // The numbers are sorted ascending, and duplicates are kept.
        Iterable sortedNumbers = CollectionsKt.sorted(numbers);
        Ref.IntRef intCounter = new Ref.IntRef();
        intCounter.element = 1;
        // Smallest positive number that is not used yet
        for (Number number : (Iterable<Number>) sortedNumbers) {
            // Example: for [1, 2, 2, 4] the counter goes 1, 2, 3, while the second 2 and the 4
            // don't match it, so the result is 3. Zero or negative numbers never match, and an
            // empty list leaves the result at 1.
            int intValue = number.intValue();
            int next = intCounter.element;
            if (intValue != next) {
                continue;
            }
            next++;
            intCounter.element = next;
        }
        // The number reaches the callback through mainExecutor, not on the thread that ran the
        // query.
        store.mainExecutor.execute(new MeasurementCountCallbackTask(callback, intCounter.element));
    }
}
