/*
 * Describes where an operation came from: user or server, optional QueryParams and a tagged flag.
 * Two shared untagged constants cover the plain user and server cases, while forServerQuery builds
 * a tagged server source carrying its query parameters.
 */
package unnamed;

public class OperationSource {
    public final boolean tagged;
    public final Source source;
    public final QueryParams queryParams;
    public static final OperationSource USER_SOURCE = new OperationSource(Source.User, null, false);
    public static final OperationSource SERVER_SOURCE = new OperationSource(Source.Server, null, false);

    public enum Source {
        User,
        Server
    }

    public OperationSource(Source source, QueryParams queryParams, boolean tagged) {
        this.source = source;
        this.queryParams = queryParams;
        this.tagged = tagged;
        // Tagged is allowed only for server sources: Server tagged, Server untagged and User
        // untagged pass, but User with tagged true fails this assertion.
        Checks.hardAssert(!tagged || isFromServer(), "");
    }

    /**
     * Always yields a tagged server source, which satisfies the constructor's assertion.
     */
    public static OperationSource forServerQuery(QueryParams queryParams) {
        return new OperationSource(Source.Server, queryParams, true);
    }

    public boolean isFromServer() {
        return this.source == Source.Server;
    }

    public boolean isFromUser() {
        return this.source == Source.User;
    }

    @Override
    public String toString() {
        return StringBuilders.create("OperationSource{source=").append(this.source).append(", queryParams=").append(this.queryParams)
                .append(", tagged=").append(this.tagged).append('}').toString();
    }
}
