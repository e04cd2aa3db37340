/*
 * Wraps another request chain. Before forwarding each request, it builds a cache key from the
 * validated parameters and invalidates entries registered under that key in the shared dependency
 * graph. It then submits a cache update through the key template. Configuration goes unchanged to
 * the wrapped chain.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class CachingChain implements RequestChain {
  public final ValidatedParams params;
  public final RequestChain delegate;

  public CachingChain(ValidatedParams params,
      final RequestChain delegate) {
    this.params = params;
    this.delegate = delegate;
  }

  @Override
  public void execute(final Request request) {
    final ValidatedParams params = this.params;
    Objects.requireNonNull(params);
    final CacheKey key = new CacheKey(params.keyTemplate,
            this, new KeyTemplateParams(params.outputPrefix,
            params.keyFormat));
    final DependencyGraph2 graph = DependencyGraph2.INSTANCE;
    // Lookup and invalidation happen under the adjacency map's lock.
    synchronized (graph.adjacency) {
      List<CacheEntry> values = graph.adjacency.get(key);
      if (values != null && !values.isEmpty()) {
        if (key.getOptions().needsDedupe()) {
          HashSet<Object> valuesBefore = new HashSet<Object>();
          int i = values.size();
          // The loop walks from last to first and invalidates only the first entry it meets for
          // each distinct key. For example, keys [a, b, a] invalidate the entries at indices 2 and
          // 1.
          while (--i >= 0) {
            CacheEntry value = values.get(i);
            if (!valuesBefore.contains(value.getKey())) {
              valuesBefore.add(value.getKey());
              value.invalidate();
            }
          }
        } else {
          values.get(0).invalidate();
        }
      }
    }
    params.keyTemplate.submit(new CacheUpdate(params, key));
    delegate.execute(request);
  }

  @Override
  public void configure(final SyncSource syncSource) {
    delegate.configure(syncSource);
  }
}
