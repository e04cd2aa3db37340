package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.github.florent37.shapeofview.ShapeOfView;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

public final class PerformanceVisibilityObserver implements ThrowingConsumer2 {
    public final PerformanceFragment fragment;

    public PerformanceVisibilityObserver(PerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int stateFlag = PerformanceFragment.sStateFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.mViewBinding;
        Intrinsics.checkNotNull(viewBinding);
        ShapeOfView shapeOfView = ((PerformanceBinding) viewBinding).sovStart.root;
        Intrinsics.checkNotNullExpressionValue(shapeOfView, "mViewBinding!!.sovStart.root");
        Intrinsics.checkNotNullExpressionValue(bool, "enabled");
        ViewUtilsKt.setRowSelectable(shapeOfView, bool, new StartRowAction(fragment));
    }
}
