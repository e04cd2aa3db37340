package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import java.util.List;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class CarModelsListConsumer implements ThrowingConsumer2 {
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
        int i = HomeActivity.INIT_TOKEN;
        Intrinsics.checkNotNullParameter(activity, "");
        DrawerViewHolder drawerViewHolder = (DrawerViewHolder) activity.binding;
        MaterialDrawerSliderView materialDrawerSliderView;
        RecyclerView recyclerView;
        if (drawerViewHolder != null && (materialDrawerSliderView = drawerViewHolder.sliderView) != null) {
            recyclerView = materialDrawerSliderView.getRecyclerView();
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        }
        DrawerViewHolder drawerViewHolder2 = (DrawerViewHolder) activity.binding;
        if (drawerViewHolder2 != null) {
            MaterialDrawerSliderView sliderView2 = drawerViewHolder2.sliderView;
            if (sliderView2 != null) {
                DrawerItemAdapter itemAdapter = sliderView2.getItemAdapter();
                if (itemAdapter != null) {
                    itemAdapter.clear();
                }
            }
        }
        // adds the "create vehicle" entry on top of the drawer list
        addCreateEntry:
        {
            if (this.showAddButton) {
                DrawerViewHolder drawerViewHolder3 = (DrawerViewHolder) activity.binding;
                if (drawerViewHolder3 != null) {
                    MaterialDrawerSliderView sliderView3 = drawerViewHolder3.sliderView;
                    if (sliderView3 != null) {
                        DrawerItemAdapter itemAdapter2 = sliderView3.getItemAdapter();
                        if (itemAdapter2 != null) {
                            DrawerItem[] items = new DrawerItem[1];
                            CustomViewDrawerItem item = new CustomViewDrawerItem();
                            View view = activity.getLayoutInflater().inflate(R.layout.view_create_vehicle_list_entry, null, false);
                            int i2 = R.id.cl_plus;
                            View viewFindViewById = view.findViewById(R.id.cl_plus);
                            if (viewFindViewById != null) {
                                ConstraintLayout plusLayout = (ConstraintLayout) viewFindViewById;
                                View viewFindViewById2 = view.findViewById(R.id.v_touch_feedback);
                                if (viewFindViewById2 != null) {
                                    item.view = (ConstraintLayout) view;
                                    viewFindViewById2.setOnClickListener(new HomeActivity.CreateVehicleClickListener(activity));
                                    item.selectable = false;
                                    item.setDividerPosition(CustomViewDrawerItem.DividerPosition.NONE);
                                    items[0] = item;
                                    itemAdapter2.add(items);
                                    break addCreateEntry;
                                }
                                i2 = R.id.v_touch_feedback;
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(list, "carModels");
        if (list.isEmpty()) {
            return;
        }
        Scheduler2 scheduler2 = activity.scheduler;
        if (scheduler2 != null) {
            Disposable disposable = scheduler2.scheduleDirect(new CarModelsDrawerTask(activity, list));
            if (disposable != null) {
                CollectionUtils2.addTo(disposable, activity.compositeDisposable);
            }
        }
    }
}
