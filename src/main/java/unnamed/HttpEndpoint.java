/*
 * Mutable value type holding a host, a secure flag and a path, compared and hashed by all three.
 */
package unnamed;

public final class HttpEndpoint {
    public String host;
    public boolean secure;
    public String path;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && HttpEndpoint.class == o.getClass()) {
            HttpEndpoint other = (HttpEndpoint) o;
            // host and path are dereferenced without null checks, so a null field makes equals and
            // hashCode throw NullPointerException.
            if (this.secure != other.secure) {
                return false;
            } else if (!this.host.equals(other.host)) {
                return false;
            } else {
                return this.path.equals(other.path);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Host, secure as 1 or 0, and path are combined with multiplier 31, the same fields equals
        // compares, so equal endpoints hash alike.
        return ((this.host.hashCode() * 31 + (this.secure ? 1 : 0)) * 31 + this.path.hashCode());
    }

    @Override
    public String toString() {
        // The text holds the scheme and host; the path is not included.
        StringBuilder builder = StringBuilderFactory.builderOf("http");
        String suffix;
        if (this.secure) {
            suffix = "";
        } else {
            suffix = "";
        }

        builder.append(suffix);
        builder.append("://");
        builder.append(this.host);
        return builder.toString();
    }
}
