package unnamed;

import javax.inject.Provider;

import java.util.Objects;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ApiBaseUrlProvider implements Provider {

    public final ApiModule module;

    public ApiBaseUrlProvider(ApiModule apiModule) {
        this.module = apiModule;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.module;
        Objects.requireNonNull(apiModule);
        return System.getProperty("dynoroad.api.url", "https://api.service.example/");
    }
}
