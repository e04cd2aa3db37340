package unnamed;

import retrofit2.Response;

public final class ResponseToTrueMapper implements Function2 {
    public static final ResponseToTrueMapper INSTANCE = new ResponseToTrueMapper();

    @Override
    public final Object apply(Object value) {
        Response it = (Response) value;
        return Boolean.TRUE;
    }
}
