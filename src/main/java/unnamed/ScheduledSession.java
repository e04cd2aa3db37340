/*
 * Mutable state record for a session with a fixed timeout and a persistence flag. It has no
 * methods, so its flags, ids, pending timeout task and listener list are read and changed directly
 * by its users.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledSession {
  public final long timeoutMillis;
  public final boolean persistent;
  public boolean closed = false;
  public boolean started = false;
  public boolean cancelled = false;
  public String sessionId;
  public String sessionToken;
  public ScheduledFuture<?> timeoutTask;
  public final List<ProfileUpdater> listeners = new ArrayList<>();

  public ScheduledSession(long timeoutMillis, boolean persistent) {
    this.timeoutMillis = timeoutMillis;
    this.persistent = persistent;
  }
}
