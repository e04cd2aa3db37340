/*
 * Builder subclass of ur whose create returns a new instance after applying f to the given
 * request.
 */
package unnamed;

public class RequestBuilder2 extends ur<RequestBuilder2> {

    public static RequestBuilder2 instance;

    public static RequestBuilder2 create(pl_2 request) {

        return new RequestBuilder2().f(request);

    }

}
