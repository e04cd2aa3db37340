package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator;

@Generated(
		comments = "https://dagger.dev",
		value = "dagger.internal.codegen.ComponentProcessor"
)
public final class ReportViewModelFactory implements Provider2 {

	public ReportViewModelFactory(Provider2<ChartCurveTranslator> chartTranslatorProvider, Provider2<ReportSettingsHolder> wiProvider, Provider2<ResultsOrderTranslator> orderTranslatorProvider, Provider2<SettingsServiceFacade> sessionProvider, Provider2<TokenStoreFacade> tjProvider) {
		this.chartTranslatorProvider = chartTranslatorProvider;
		this.wiProvider = wiProvider;
		this.orderTranslatorProvider = orderTranslatorProvider;
		this.sessionProvider = sessionProvider;
		this.tjProvider = tjProvider;
	}

	public Object get() {
		return new ReportSettingsOwner(this.chartTranslatorProvider.get(),
				this.wiProvider.get(),
				this.orderTranslatorProvider.get(),
				this.sessionProvider.get(), this.tjProvider.get());
	}

	
	public final Provider2<ChartCurveTranslator> chartTranslatorProvider;
	public final Provider2<TokenStoreFacade> tjProvider;
	public final Provider2<SettingsServiceFacade> sessionProvider;
	public final Provider2<ResultsOrderTranslator> orderTranslatorProvider;
	public final Provider2<ReportSettingsHolder> wiProvider;
}
