package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ServiceFactory5 implements Provider {

    public final Provider<Context> contextProvider;

    public final Provider<Scheduler> managerProvider;

    public ServiceFactory5(Provider<Context> contextProvider, Provider<Scheduler> managerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Scheduler manager = this.managerProvider.get();
        return new ConnectivityMonitor(context, manager);
    }
}
