/*
 * Function reference bound to a performances fragment. When invoked, it removes the given
 * performance from the view model's highlighted-performances subject by emitting a new list
 * without that performance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.PerformanceResultModel;

public final class OnPerformanceDeselectedRef extends FunctionReferenceImpl implements Function1 {

	public OnPerformanceDeselectedRef(PerformancesFragment fragment) {
		super(1, fragment, PerformancesFragment.class, "onPerformanceDeselected", "onPerformanceDeselected(Lpl/zalroto/dynoroad/db/models/PerformanceResultModel;)V", 0);
	}

	public Object invoke(Object obj) {
		PerformanceResultModel model = (PerformanceResultModel) obj;
		Intrinsics.checkNotNullParameter(model, "p0");
		PerformancesViewModel viewModel = ((PerformancesFragment) this.receiver).getViewModel();
		Objects.requireNonNull(viewModel);
		Intrinsics.checkNotNullParameter(model, "performance");
		BehaviorSubject subject = viewModel.highlightedPerformancesSubject;
		// The subject must already hold a value; an empty BehaviorSubject returns null here and
		// the null check throws.
		Object highlighted = subject.getValue();
		Intrinsics.checkNotNullExpressionValue(highlighted, "mHighlightedPerformancesSubject.value");
		// minus removes only the first element equal to the model and returns a new list. onNext
		// always emits, so subscribers get a value even when nothing was removed.
		subject.onNext(CollectionsKt.minus((Iterable) highlighted, model));
		return Unit.INSTANCE;
	}

}
