package unnamed;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ServiceFactory5 implements Provider2 {

    public final Provider2<Context> contextProvider;

    public final Provider2<Scheduler2> managerProvider;

    public ServiceFactory5(Provider2<Context> contextProvider, Provider2<Scheduler2> managerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Scheduler2 manager = this.managerProvider.get();
        return new ConnectivityMonitor(context, manager);
    }
}
