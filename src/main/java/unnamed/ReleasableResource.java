/*
 * Abstract releasable resource; its one subtype here, DefaultReleasable, checks a volatile
 * released flag on release.
 */
package unnamed;

public abstract class ReleasableResource {

    /**
     * The private constructor limits subclasses to classes nested inside this one.
     */
    private ReleasableResource() {
    }

    public abstract void release();

    public static class DefaultReleasable extends ReleasableResource {
        /**
         * Volatile, so a value set by one thread is seen by release on another.
         */
        public volatile boolean released;

        public DefaultReleasable() {
            super();
        }

        // Throws if the resource has already been released.
        @Override
        public void release() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
