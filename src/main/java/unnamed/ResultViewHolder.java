/*
 * View binding for the bonded-device selection dialog layout. inflate creates the layout without a
 * parent and looks up each child view by id, and the constructor stores them. Every stored child
 * view can be reached under two field names that point to the same object.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ResultViewHolder implements ViewBinding {

    public final ShapeOfView shapeOfView;
    public final FrameLayout container;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final TextView subtitleView, titleView;
    // The names the bonded-device dialog reads (res/layout/dialog_select_bonded_device.xml)
    public final FrameLayout flCancelContainer, flRetryContainer;
    public final ImageView ivBluetoothAnimation;
    public final RecyclerView rvList;
    public final TextView tvCancel, tvRetry, tvTitle;

    public static ResultViewHolder inflate(LayoutInflater inflater) {
        // No parent and false mean the inflated view is not attached to any container.
        View view = inflater.inflate(R.layout.dialog_select_bonded_device, null, false);
        // The root must be a ShapeOfView, or the cast throws ClassCastException. The lookups are
        // passed in this order: fl_cancel_container, fl_retry_container, iv_bluetooth_animation,
        // ll_buttons, rv_list, tv_cancel, tv_retry, tv_title.
        return new ResultViewHolder((ShapeOfView) view, view.findViewById(R.id.fl_cancel_container), view.findViewById(R.id.fl_retry_container),
                view.findViewById(R.id.iv_bluetooth_animation), view.findViewById(R.id.ll_buttons), view.findViewById(R.id.rv_list),
                view.findViewById(R.id.tv_cancel), view.findViewById(R.id.tv_retry), view.findViewById(R.id.tv_title));
    }

    @Override
    public View getRoot() {
        return shapeOfView;
    }

    /**
     * By position: rootFrame holds fl_cancel_container, container holds fl_retry_container, icon
     * holds iv_bluetooth_animation and recyclerView holds rv_list. titleView holds tv_cancel,
     * subtitleView holds tv_retry and extraText holds tv_title. header receives ll_buttons and is
     * not stored.
     */
    public ResultViewHolder(ShapeOfView shapeOfView, FrameLayout rootFrame, FrameLayout container, ImageView icon, LinearLayout header, RecyclerView recyclerView, TextView titleView, TextView subtitleView, TextView extraText) {
        this.shapeOfView = shapeOfView;
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.flCancelContainer = rootFrame;
        this.flRetryContainer = container;
        this.ivBluetoothAnimation = icon;
        this.rvList = recyclerView;
        this.tvCancel = titleView;
        this.tvRetry = subtitleView;
        this.tvTitle = extraText;
    }
}
