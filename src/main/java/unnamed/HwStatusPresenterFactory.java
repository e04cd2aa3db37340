package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
		comments = "https://dagger.dev",
		value = "dagger.internal.codegen.ComponentProcessor"
)
public final class HwStatusPresenterFactory implements Provider2 {

	public HwStatusPresenterFactory(Provider2<HwStore> dbProvider, Provider2<Logger> loggerProvider, Provider2<Scheduler2> configProvider) {
		this.dbProvider = dbProvider;
		this.loggerProvider = loggerProvider;
		this.configProvider = configProvider;
	}

	public Object get() {
		return new HwStatusPresenter(this.dbProvider.get(), this.loggerProvider.get(), this.configProvider.get());
	}

	
	
	public final Provider2<Logger> loggerProvider;
	
	public final Provider2<HwStore> dbProvider;
	
	public final Provider2<Scheduler2> configProvider;

}
