/*
 * Starts a key-ordered query on the hardware-address child of the store's reference and routes its
 * snapshots to the emitter through StringEmitFunction and SnapshotCallback. It copies the child's
 * query params, sets the key index and checks any start and end bounds. It then builds a
 * ValueEventRegistration, records it in the shared DependencyGraph2 under a lock, and only
 * afterwards hands a RegisterListenerTask to the repo. Each subscribe call builds a new query and
 * registration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HwAddressQueryOnSubscribe implements SubscribeAction {
    public final HwStoreFacade store;
    public final String hwAddress;

    @Override
    public final void subscribe(Emitter emitter) {
        HwStoreFacade store = this.store;
        String hwAddress = this.hwAddress;
        Intrinsics.e(store, "this$0");
        Intrinsics.e(hwAddress, "$hwAddress");
        Intrinsics.e(emitter, "emitter");
        HwStore hwStore = store.hwStore;
        StringEmitFunction callback = new StringEmitFunction(emitter);
        Objects.requireNonNull(hwStore);
        Intrinsics.e(hwAddress, "hwAddress");
        Intrinsics.e(callback, "callback");
        ValidatedParams params = hwStore.reference.child(hwAddress);

        // A child whose params are already strict cannot take a second ordering, so this fails
        // with IllegalArgumentException before anything is registered.
        if (params.strict) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        } else {
            QueryParams query = params.keyFormat;

            KeyIndex keyIndex = KeyIndex.a;
            // Fields are copied into a fresh QueryParams so the child's own params stay unchanged;
            // h is first copied and then replaced by the key index.
            QueryParams newQuery = new QueryParams();
            newQuery.b = query.b;
            newQuery.d = query.d;
            newQuery.e = query.e;
            newQuery.f = query.f;
            newQuery.g = query.g;
            newQuery.c = query.c;
            newQuery.h = query.h;
            newQuery.h = keyIndex;
            // If a start bound is set, it must report START_BOUND and hold a StringNode; any other
            // combination is rejected.
            if (newQuery.h()) {
                Node startNode = newQuery.d();
                if (!ParcelUtils2.equal(newQuery.c(), OperationPath.START_BOUND) || !(startNode instanceof StringNode)) {
                    throw new IllegalArgumentException("You must use startAt(String value), startAfter(String value), endAt(String value), endBefore(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                }
            }
            // If an end bound is set, it must report END_BOUND and hold a StringNode, with the
            // same error otherwise.
            if (newQuery.f()) {

                Node endNode = newQuery.b();
                if (!newQuery.a().equals(OperationPath.END_BOUND) || !(endNode instanceof StringNode)) {
                    throw new IllegalArgumentException("You must use startAt(String value), startAfter(String value), endAt(String value), endBefore(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                }
            }
            boolean unattached = true;
            Repo repo;
            Path path;
            // The repo and path are taken from the child and assigned inside this call, so the
            // same values are reused for the registration and the final task.
            ValidatedParams orderedQuery = new ValidatedParams(repo = params.keyTemplate, path = params.outputPrefix, newQuery, true);
            SnapshotCallback snapshotCallback = new SnapshotCallback(callback);
            ValueEventRegistration spec = new ValueEventRegistration(repo, new CachingChain(orderedQuery, snapshotCallback), new QuerySpec(path, newQuery));
            DependencyGraph2 graph = DependencyGraph2.INSTANCE;

            // The adjacency map is shared through the DependencyGraph2 singleton, so lookups and
            // inserts happen under its lock. Each registration is listed under its own key. When
            // its QuerySpec's c() is false, it is also listed under a registration built from
            // QuerySpec.a(spec.f.a), so it can be found from either key.
            synchronized (graph.adjacency) {
                List<EventRegistration> specs = graph.adjacency.get(spec);
                if (specs == null) {
                    specs = new ArrayList<>();
                    graph.adjacency.put(spec, specs);
                }
                specs.add(spec);
                if (!spec.f.c()) {
                    QuerySpec defaultSpec = QuerySpec.a(spec.f.a);
                    ValueEventRegistration defaultRegistration = new ValueEventRegistration(spec.d, spec.e, defaultSpec);
                    List<EventRegistration> indexSpecs = graph.adjacency.get(defaultRegistration);
                    if (indexSpecs == null) {
                        indexSpecs = new ArrayList<>();
                        graph.adjacency.put(defaultRegistration, indexSpecs);
                    }
                    indexSpecs.add(spec);
                }
                // The registration is flagged, then must not report g() and must have no graph in
                // b yet. A registration already attached makes unattached false and trips the
                // assertion.
                spec.c = true;
                Checks.assertTrue(!spec.g(), "");
                if (spec.b != null) {
                    unattached = false;
                }
                Checks.assertTrue(unattached, "");
                spec.b = graph;
            }

            // Listener registration with the repo runs as a task, and only after the graph
            // bookkeeping above is complete.
            repo.o(new RegisterListenerTask(orderedQuery, spec));
        }
    }

    public HwAddressQueryOnSubscribe(HwStoreFacade store, String hwAddress) {
        this.store = store;
        this.hwAddress = hwAddress;
    }
}
