package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class UserSessionFactory implements Provider {
    public final Provider<Scheduler> provider;

    @Override
    public Object get() {
        return new CountdownViewModel(this.provider.get());
    }

    public UserSessionFactory(Provider<Scheduler> provider2) {
        this.provider = provider2;
    }
}
