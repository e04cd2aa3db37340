package unnamed;

/**
 * A connection with one response listener (b). ResponseNotifier hands the listener the response
 * code, then e() ends the exchange: the listener is dropped, so it hears each response once.
 */
public class xg2 {
    public interface b {
    }

    public interface c extends b {
        void a(String code);
    }

    public b b;

    public void e() {
        this.b = null;
    }
}
