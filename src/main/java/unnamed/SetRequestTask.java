/*
 * Performs a set of a value at a path. It logs to i and k when they are enabled, then builds a
 * resolved value from the value, the existing node at the path and the map from jr1.A. It takes
 * the next write id and registers the write with o, passing the result to k. Then it sends a "p"
 * request whose bi2 completion carries the write id and listener, and ends with n on the result of
 * a(childPath, -9).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SetRequestTask implements Runnable {
    public final xe2 owner;
    public final sl2 request;
    public final yj2 callbackHolder;

    @Override
    public void run() {
        hf2 event = owner;
        sh2 syncConfig = event.a;
        qh2 childPath = event.b;
        sl2 value = request;
        xe2.a_2 syncListener = (xe2.a_2) callbackHolder.b;
        if (syncConfig.i.d()) {
            syncConfig.i.a("set: " + childPath, null);
        }
        if (syncConfig.k.d()) {
            syncConfig.k.a("set: " + childPath + " " + value, null);
        }
        Map<String, Object> serverValues = jr1.A(syncConfig.b);
        sl2 existing = syncConfig.o.k(childPath, new ArrayList<>());
        sl2 resolved = jr1.k0(value, new wi2.b(existing), serverValues);
        // Write ids rise by one per call; e.g. m of 7 gives this write id 7 and leaves m at 8.
        long writeId = syncConfig.m;
        syncConfig.m = 1L + writeId;
        // The write is registered with o and handled by k before the request leaves, so local
        // state is updated without waiting for a reply.
        syncConfig.k(syncConfig.o.j(childPath, value, resolved, writeId, true, true));
        og2 connection = syncConfig.c;
        List<String> segments = childPath.d();
        // Y(true) turns the original value, not the resolved one, into the payload sent.
        Object rawValue = value.Y(true);
        bi2 completion = new bi2(syncConfig, childPath, writeId, syncListener);
        ((pg2) connection).e("p", segments, rawValue, null, completion);
        syncConfig.n(syncConfig.a(childPath, -9));
    }

    public SetRequestTask(xe2 event, sl2 value, yj2 holder) {
        this.owner = event;
        this.request = value;
        this.callbackHolder = holder;
    }

}
