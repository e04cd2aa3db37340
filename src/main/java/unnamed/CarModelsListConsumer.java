/*
 * Rebuilds the home screen's navigation drawer each time a list of car models arrives. It sets a
 * vertical linear layout on the drawer's RecyclerView, clears the drawer's items, optionally adds
 * an inflated create-vehicle entry, and, for a non-empty list, schedules a CarModelsDrawerTask
 * with the activity and the list on the activity's UI scheduler. Each step reads the activity's
 * binding again and silently skips when the binding, slider or adapter is null. The scheduled
 * task's Disposable is added to the activity's composite disposable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;
import com.mikepenz.fastadapter.adapters.ModelAdapter;
import com.mikepenz.materialdrawer.model.ContainerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class CarModelsListConsumer implements Consumer<Object> {
    public final HomeActivity activity;
    public final boolean showAddButton;

    public CarModelsListConsumer(HomeActivity activity, boolean showAddButton) {
        this.activity = activity;
        this.showAddButton = showAddButton;
    }

    @Override
    public final void accept(Object o) {
        HomeActivity activity = this.activity;
        List list = (List) o;
        Intrinsics.checkNotNullParameter(activity, "");
        ActivityHomeBinding drawerViewHolder = (ActivityHomeBinding) activity.getBinding();
        MaterialDrawerSliderView materialDrawerSliderView;
        RecyclerView recyclerView;
        if (drawerViewHolder != null && (materialDrawerSliderView = drawerViewHolder.mdsvDrawer) != null) {
            recyclerView = materialDrawerSliderView.getRecyclerView();
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            // Orientation 1 is vertical, and false keeps the item order unreversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        }
        ActivityHomeBinding drawerViewHolder2 = (ActivityHomeBinding) activity.getBinding();
        if (drawerViewHolder2 != null) {
            MaterialDrawerSliderView sliderView2 = drawerViewHolder2.mdsvDrawer;
            if (sliderView2 != null) {
                ModelAdapter<IDrawerItem<?>, IDrawerItem<?>> itemAdapter = sliderView2.getItemAdapter();
                if (itemAdapter != null) {
                    // Clearing first means repeated emissions replace the drawer contents instead
                    // of appending to them.
                    itemAdapter.clear();
                }
            }
        }
        // adds the "create vehicle" entry on top of the drawer list
        addCreateEntry:
        {
            if (this.showAddButton) {
                ActivityHomeBinding drawerViewHolder3 = (ActivityHomeBinding) activity.getBinding();
                if (drawerViewHolder3 != null) {
                    MaterialDrawerSliderView sliderView3 = drawerViewHolder3.mdsvDrawer;
                    if (sliderView3 != null) {
                        ModelAdapter<IDrawerItem<?>, IDrawerItem<?>> itemAdapter2 = sliderView3.getItemAdapter();
                        if (itemAdapter2 != null) {
                            // A one-element array, because the adapter's add takes its items as
                            // varargs.
                            IDrawerItem<?>[] items = new IDrawerItem<?>[1];
                            ContainerDrawerItem item = new ContainerDrawerItem();
                            View view = activity.getLayoutInflater().inflate(R.layout.view_create_vehicle_list_entry, null, false);
                            // i2 tracks the ID being looked up so a missing view is named in the
                            // exception; it switches to v_touch_feedback only after cl_plus was
                            // found.
                            int i2 = R.id.cl_plus;
                            View viewFindViewById = view.findViewById(R.id.cl_plus);
                            if (viewFindViewById != null) {
                                ConstraintLayout plusLayout = (ConstraintLayout) viewFindViewById;
                                View viewFindViewById2 = view.findViewById(R.id.v_touch_feedback);
                                if (viewFindViewById2 != null) {
                                    item.setView((ConstraintLayout) view);
                                    // Only the touch-feedback view gets the click listener; the
                                    // drawer item itself is made non-selectable and placed with
                                    // position NONE.
                                    viewFindViewById2.setOnClickListener(new HomeActivity.CreateVehicleClickListener(activity));
                                    item.setSelectable(false);
                                    item.setViewPosition(ContainerDrawerItem.Position.NONE);
                                    items[0] = item;
                                    itemAdapter2.add(items);
                                    // Leaving the labelled block on success skips the throw below
                                    // it.
                                    break addCreateEntry;
                                }
                                i2 = R.id.v_touch_feedback;
                            }
                            // Reached when either required child of the inflated entry is missing,
                            // naming that view's resource.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(list, "carModels");
        // With an empty list, only the cleared drawer and, if requested, the create entry remain.
        if (list.isEmpty()) {
            return;
        }
        Scheduler scheduler2 = activity.getMUiScheduler();
        if (scheduler2 != null) {
            // Adding the Disposable to the activity's composite lets the scheduled work be
            // disposed together with the activity's other subscriptions.
            Disposable disposable = scheduler2.scheduleDirect(new CarModelsDrawerTask(activity, list));
            if (disposable != null) {
                activity.getCompositeDisposable().add(disposable);
            }
        }
    }
}
