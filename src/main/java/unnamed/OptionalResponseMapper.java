package unnamed;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Wraps each result in an Optional (LogoUploadFunction's upload result, as its unchanged branch's empty one). */
public final class OptionalResponseMapper implements Function<Object, Optional<Object>> {
    public static final OptionalResponseMapper INSTANCE = new OptionalResponseMapper();

    @Override
    public Optional<Object> apply(Object result) {
        return Optional.of(result);
    }
}
