package unnamed;

import java.util.Objects;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ApiBaseUrlProvider implements Provider2 {

    public final ApiModule module;

    public ApiBaseUrlProvider(ApiModule apiModule) {
        this.module = apiModule;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.module;
        Objects.requireNonNull(apiModule);
        return "https://api.service.example/";
    }
}
