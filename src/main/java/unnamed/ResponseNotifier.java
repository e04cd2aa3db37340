/*
 * Runnable that, when the connection has a listener b, passes it "0" and then calls e on the
 * connection.
 */
package unnamed;

public class ResponseNotifier implements Runnable {
    public final xg2 owner;

    @Override
    public void run() {
        xg2.b listener = owner.b;
        if (listener != null) {
            xg2.c callback = (xg2.c) listener;
            callback.a("0");
            owner.e();
        }
    }

    public ResponseNotifier(xg2 connection) {
        this.owner = connection;
    }
}
