package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.PerformanceResultModel;

/**
 * Function reference bound to a PerformanceSelectionFragment. Calling it removes the given
 * performance from the view model's highlighted performances.
 */
public final class OnPerformanceDeselectedRef extends FunctionReference2 implements OneArgCallback {

	public OnPerformanceDeselectedRef(PerformanceSelectionFragment fragment) {
		super(1, fragment, PerformanceSelectionFragment.class, "onPerformanceDeselected", "onPerformanceDeselected(Lpl/zalroto/dynoroad/db/models/PerformanceResultModel;)V", 0);
	}

	public Object invoke(Object obj) {
		PerformanceResultModel model = (PerformanceResultModel) obj;
		Intrinsics.checkNotNullParameter(model, "p0");
		PerformanceSelectionViewModel viewModel = ((PerformanceSelectionFragment) this.next).getViewModel();
		Objects.requireNonNull(viewModel);
		Intrinsics.checkNotNullParameter(model, "performance");
		ValueSubject subject = viewModel.mHighlightedPerformancesSubject;
		Object highlighted = subject.getValue();
		// The subject must already hold a value; an empty subject fails this check before anything
		// is emitted.
		Intrinsics.checkNotNullExpressionValue(highlighted, "mHighlightedPerformancesSubject.value");
		// Emits the result of minus as the subject's new value, so subscribers receive an emission
		// on every deselect.
		subject.onNext(CollectionUtils.minus((Iterable) highlighted, model));
		return Unit.INSTANCE;
	}

}
