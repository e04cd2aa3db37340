package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator;

@Generated(
		comments = "https://dagger.dev",
		value = "dagger.internal.codegen.ComponentProcessor"
)
public final class ReportViewModelFactory implements Provider {

	public ReportViewModelFactory(Provider<ChartCurveTranslator> chartTranslatorProvider, Provider<ReportSettingsStoreFacade> wiProvider, Provider<ResultsOrderTranslator> orderTranslatorProvider, Provider<SettingsServiceFacade> sessionProvider, Provider<TokenStoreFacade> tjProvider) {
		this.chartTranslatorProvider = chartTranslatorProvider;
		this.wiProvider = wiProvider;
		this.orderTranslatorProvider = orderTranslatorProvider;
		this.sessionProvider = sessionProvider;
		this.tjProvider = tjProvider;
	}

	public Object get() {
		return new ReportSettingsOwner(this.wiProvider.get(),
				this.sessionProvider.get(),
				this.tjProvider.get(),
				this.chartTranslatorProvider.get(), this.orderTranslatorProvider.get());
	}

	
	public final Provider<ChartCurveTranslator> chartTranslatorProvider;
	public final Provider<TokenStoreFacade> tjProvider;
	public final Provider<SettingsServiceFacade> sessionProvider;
	public final Provider<ResultsOrderTranslator> orderTranslatorProvider;
	public final Provider<ReportSettingsStoreFacade> wiProvider;
}
