/*
 * Holds typed references to the views of the analysis screen's layout, looked up once so callers
 * do not search the view tree again. inflate builds the layout and adds it to the parent when
 * asked, then hands it to bind. bind finds each view by id through required, which fails at once
 * with the missing id's resource name. The root is the inflated LinearLayout itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

/**
 * Binding of fragment_analysis: back button, search input, the four sort options and
 * the vehicle list, and the data sync button.
 */
public final class FragmentAnalysisBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton ibMenu;
    public final EditText etSearch;
    public final TextView tvSearchOptionAz;
    public final TextView tvSearchOptionZa;
    public final TextView tvSearchOptionUp;
    public final TextView tvSearchOptionDown;
    public final RecyclerView rvCars;
    public final TextView tvNoVehicles;
    public final TextView tvSync;

    public FragmentAnalysisBinding(LinearLayout root, ImageButton ibMenu, EditText etSearch,
                                   TextView tvSearchOptionAz, TextView tvSearchOptionZa, TextView tvSearchOptionUp,
                                   TextView tvSearchOptionDown, RecyclerView rvCars, TextView tvNoVehicles, TextView tvSync) {
        this.root = root;
        this.ibMenu = ibMenu;
        this.etSearch = etSearch;
        this.tvSearchOptionAz = tvSearchOptionAz;
        this.tvSearchOptionZa = tvSearchOptionZa;
        this.tvSearchOptionUp = tvSearchOptionUp;
        this.tvSearchOptionDown = tvSearchOptionDown;
        this.rvCars = rvCars;
        this.tvNoVehicles = tvNoVehicles;
        this.tvSync = tvSync;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand afterwards, so bind
        // always gets the layout's own root rather than the parent. When attachToParent is true,
        // parent must not be null.
        View view = inflater.inflate(R.layout.fragment_analysis, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAnalysisBinding bind(View view) {
        // The root must be a LinearLayout. Each required call is typed by the constructor
        // parameter it fills, so a view of another class fails with ClassCastException here.
        return new FragmentAnalysisBinding((LinearLayout) view,
                required(view, R.id.ib_menu),
                required(view, R.id.et_search),
                required(view, R.id.tv_search_option_az),
                required(view, R.id.tv_search_option_za),
                required(view, R.id.tv_search_option_up),
                required(view, R.id.tv_search_option_down),
                required(view, R.id.rv_cars),
                required(view, R.id.tv_no_vehicles),
                required(view, R.id.tv_sync));
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V required(View root, int id) {
        View view = root.findViewById(id);
        // A missing id throws NullPointerException naming the resource, for example when the
        // layout lacks tv_sync.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (V) view;
    }
}
