package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
		comments = "https://dagger.dev",
		value = "dagger.internal.codegen.ComponentProcessor"
)
public final class HwStatusPresenterFactory implements Provider {

	public HwStatusPresenterFactory(Provider<HwStore> dbProvider, Provider<Logger> loggerProvider, Provider<Scheduler> configProvider) {
		this.dbProvider = dbProvider;
		this.loggerProvider = loggerProvider;
		this.configProvider = configProvider;
	}

	public Object get() {
		return new HwStatusPresenter(this.dbProvider.get(), this.loggerProvider.get(), this.configProvider.get());
	}

	
	
	public final Provider<Logger> loggerProvider;
	
	public final Provider<HwStore> dbProvider;
	
	public final Provider<Scheduler> configProvider;

}
