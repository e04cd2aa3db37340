/*
 * Contract for a request that holds RequestListeners, with per-listener membership, completion and
 * cancellation, plus a done check and a copy.
 */
package unnamed;

import com.bumptech.glide.request.RequestListener;

public interface Request {
  public void attach(RequestListener listener);

  public boolean remove(RequestListener listener);

  public boolean contains(RequestListener listener);

  public void complete(RequestListener listener);

  public boolean cancel(RequestListener listener);

  public boolean isDone();

  public Request copy();
}
