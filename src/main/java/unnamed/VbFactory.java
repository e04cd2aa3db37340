package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class VbFactory implements Provider {

    public static final class SingletonHolder {

        public static final VbFactory INSTANCE = new VbFactory();
    }

    @Override
    public Object get() {
        return new VbModule();
    }
}
