package unnamed;
import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

/**
 * Loads the names of this car's measurements and reports, via callbackExecutor, the smallest
 * positive number not yet taken by a name matching NAME_REGEX.
 */
public final class MeasurementNameQueryTask implements Runnable {

    public final RealmOwner store;

    public final Integer carRemoteId;

    public final ResultCallback callback;

    public MeasurementNameQueryTask(RealmOwner store, Integer carRemoteId, ResultCallback callback) {
        this.store = store;
        this.carRemoteId = carRemoteId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RealmOwner store = this.store;
        Integer carRemoteId = this.carRemoteId;
        ResultCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Realm realm = store.getRealm();
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, MeasurementResultModel.class);
        // Each query step is preceded by a validity check on the realm, so a closed realm fails
        // before the query is touched.
        realm.checkIfValid();
        // Two grouped conditions on "carRemoteId", joined by or()
        TableQuery first = query.c;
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
        // The capacity is the result count when it is known, otherwise 10.
        ArrayList names = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(results, 10));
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
            if (regex.nativePattern.matcher(text).find()) {
                matchingNames.add(name);
            }
        }
        ArrayList numberTexts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(matchingNames, 10));
        for (String text : (ArrayList<String>) matchingNames) {
            // The match cannot be null here, because the same regex already found a match in this
            // text in the filter above.
            MatchResult match = Regex.findDefault(RealmOwner.NAME_REGEX, text, 0, 2);
            Intrinsics.checkNotNull(match);
            // Group 1 of NAME_REGEX is the number part of the name.
            numberTexts.add((String) ((MatcherMatchResult) match).getGroupValues().get(1));
        }
        ArrayList numbers = new ArrayList<>();
        for (String text : (ArrayList<String>) numberTexts) {
            // Texts that do not parse as an Int, such as values too large for an int, are dropped.
            Integer number = StringsKt.toIntOrNull(text);
            if (number != null) {
                numbers.add(number);
            }
        }
        // The scan below needs ascending order. Unsorted [2, 1] would give 2, which is already
        // taken.
        Iterable sortedNumbers = CollectionUtils.sorted(numbers);
        IntCounter intCounter = new IntCounter();
        intCounter.value = 1;
        // Smallest positive number that is not used yet
        for (Number number : (Iterable<Number>) sortedNumbers) {
            int intValue = number.intValue();
            int next = intCounter.value;
            if (intValue != next) {
                continue;
            }
            next++;
            intCounter.value = next;
        }
        // The result reaches the callback on callbackExecutor, not on the thread running this
        // task.
        store.callbackExecutor.execute(new MeasurementCountNotifier(callback, intCounter));
    }
}
