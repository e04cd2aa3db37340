package unnamed;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class UserSessionFactory implements Provider2 {
    public final Provider2<Scheduler2> provider;

    @Override
    public Object get() {
        return new CountdownViewModel(this.provider.get());
    }

    public UserSessionFactory(Provider2<Scheduler2> provider2) {
        this.provider = provider2;
    }
}
