/*
 * Creates and holds the views of one vehicle row. inflate builds view_analysis_car_entry, fetches
 * five text views from it, and keeps them together with the LinearLayout root, which getRoot
 * returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

/**
 * Binding of view_analysis_car_entry: one vehicle of the list with its result count and the edit
 * and delete actions.
 */
public final class ViewAnalysisCarEntryBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvCarName;
    public final TextView tvCarDetails;
    public final TextView tvResultsCount;
    public final TextView tvEdit;
    public final TextView tvDelete;

    public ViewAnalysisCarEntryBinding(LinearLayout root, TextView tvCarName, TextView tvCarDetails, TextView tvResultsCount,
                                       TextView tvEdit, TextView tvDelete) {
        this.root = root;
        this.tvCarName = tvCarName;
        this.tvCarDetails = tvCarDetails;
        this.tvResultsCount = tvResultsCount;
        this.tvEdit = tvEdit;
        this.tvDelete = tvDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ViewAnalysisCarEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the layout parameters come from parent while the
        // view is still detached. The view is added below only on request, and passing true with a
        // null parent throws on addView.
        View view = inflater.inflate(R.layout.view_analysis_car_entry, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root is cast to LinearLayout, so a layout with another root type fails with a
        // ClassCastException. Each child is resolved by its id through
        // FragmentAnalysisBinding.required.
        return new ViewAnalysisCarEntryBinding((LinearLayout) view,
                FragmentAnalysisBinding.required(view, R.id.tv_car_name),
                FragmentAnalysisBinding.required(view, R.id.tv_car_details),
                FragmentAnalysisBinding.required(view, R.id.tv_results_count),
                FragmentAnalysisBinding.required(view, R.id.tv_edit),
                FragmentAnalysisBinding.required(view, R.id.tv_delete));
    }
}
