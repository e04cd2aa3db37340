/*
 * Kotlin function reference that binds AnalysisFragment.onCarClicked as a one-argument function.
 * When it is invoked with a CarModel, it builds a ResultsFragment whose arguments carry that car,
 * and asks the fragment to show it in the home container through its parent fragment manager.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;
import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarClickHandler extends FunctionReferenceImpl implements Function1 {
    public CarClickHandler(AnalysisFragment analysisFragment) {
        // The arguments are the arity 1, the bound receiver, the owner class, and the target's
        // name and JVM signature.
        super(1, analysisFragment, AnalysisFragment.class, "onCarClicked", "onCarClicked(Lpl/zalroto/dynoroad/db/models/CarModel;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        CarModel carModel = (CarModel) o;
        // Fails fast if a null car is passed, before any fragment is created.
        Intrinsics.checkNotNullParameter(carModel, "p0");
        AnalysisFragment analysisFragment = (AnalysisFragment) this.receiver;
        // static read that only initialises the class
        int marker = AnalysisFragment.initMarker;
        Objects.requireNonNull(analysisFragment);
        ResultsFragment resultsFragment = new ResultsFragment();
        Bundle bundle = new Bundle(1);
        // putParcelable requires CarModel to be Parcelable, and the key is how the car is found in
        // the arguments.
        bundle.putParcelable("car_model_key", carModel);
        resultsFragment.setArguments(bundle);
        // The parent manager is passed here, not the fragment's own child manager, with the tag
        // "analysis_results".
        analysisFragment.showFragment(resultsFragment, "analysis_results", analysisFragment.getParentFragmentManager(), com.magicmotorsport.dynoroad.R.id.fl_home_container);
        return Unit.INSTANCE;
    }
}
