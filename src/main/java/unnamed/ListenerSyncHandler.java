/*
 * Bridges sync listen and unlisten requests onto a realtime connection. onListen turns a query
 * descriptor into a key made of path segments and wire parameters, then stores a listen entry
 * under it; the entry is sent at once only while the connection is up. onUnlisten rebuilds the
 * same key and removes the entry, and sends a removal only if an entry existed and the connection
 * is up. Listen results pass through errorFromCode into the completion callback, whose returned
 * events are posted back through the shared sync config. Both paths end with the connection's idle
 * check.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerSyncHandler implements SyncCoordinator.ListenCallbacks {
    public final SyncConfig syncContext;

    public ListenerSyncHandler(SyncConfig syncContext) {
        this.syncContext = syncContext;
    }

    @Override
    public void onListen(QueryDescriptor tag, ListenTag querySpec, HashProvider listener, SyncCoordinator.CompletionListener callback) {
        NestedMarkers delegate = this.syncContext.connection;
        List<String> path = tag.path.segments();
        Map<String, Object> params = tag.params.toWireMap();
        // A null listen tag yields a null tag value, and that null later changes what onUnlisten
        // sends for this entry.
        Long tagValue = querySpec != null ? Long.valueOf(querySpec.value) : null;
        RequestResultCallback listener2 = new RequestResultCallback() {
            @Override
            public void onRequestResult(String status, String message) {
                SyncSource changeSource = SyncConfig.errorFromCode(status, message);
                // The callback is cast only when a result arrives, so a callback of another type
                // fails then with ClassCastException, not at registration.
                List events = ((SyncCoordinator.ListenCompletion) callback).onListenComplete(changeSource);
                ListenerSyncHandler.this.syncContext.postEvents(events);
            }
        };
        RealtimeConnection connection = (RealtimeConnection) delegate;
        RealtimeConnection.ListenQuery querySpec2 = new RealtimeConnection.ListenQuery(path, params);
        if (connection.logger.isDebugEnabled()) {
            connection.logger.debug("Listening on " + querySpec2, null);
        }
        // A second listen with an equal query key throws here, before any entry is replaced or
        // sent.
        DimensionUtils.checkState(!connection.listens.containsKey(querySpec2), "listen() called twice for same QuerySpec.");
        if (connection.logger.isDebugEnabled()) {
            connection.logger.debug("Adding listen query: " + querySpec2, null);
        }
        RealtimeConnection.ListenEntry listenSpec = new RealtimeConnection.ListenEntry(listener2, querySpec2, tagValue, listener, null);
        connection.listens.put(querySpec2, listenSpec);
        // While disconnected, the entry is only stored in the map.
        if (connection.isConnected()) {
            connection.sendListen(listenSpec);
        }
        // Runs on every path, even when nothing was sent, so the connection re-checks idleness
        // after its listen map changed.
        connection.checkIdle();
    }

    @Override
    public void onUnlisten(QueryDescriptor tag, ListenTag querySpec) {
        NestedMarkers delegate = this.syncContext.connection;
        List<String> path = tag.path.segments();
        Map<String, Object> params = tag.params.toWireMap();
        RealtimeConnection connection = (RealtimeConnection) delegate;
        RealtimeConnection.ListenQuery querySpec2 = new RealtimeConnection.ListenQuery(path, params);
        if (connection.logger.isDebugEnabled()) {
            connection.logger.debug("unlistening on " + querySpec2, null);
        }
        // The entry is removed whether or not the connection is up; when no entry was registered,
        // nothing is sent.
        RealtimeConnection.ListenEntry listenSpec = connection.removeListen(querySpec2);
        if (listenSpec != null && connection.isConnected()) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("", DimensionUtils.joinPath(listenSpec.query.path));
            Long l = listenSpec.tag;
            if (l != null) {
                m.put("", listenSpec.query.params);
                m.put("", l);
            }
            connection.sendAction("", false, m, null);
        }
        connection.checkIdle();
    }
}
