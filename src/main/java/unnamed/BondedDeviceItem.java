package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;

import java.util.List;

/**
 * One row in the bonded-device list. A click on the row is forwarded to clickObserver.
 */
public final class BondedDeviceItem extends LayoutInflatingAdapter {
    public final String name;
    public final String address;
    public final Observer2<BleScanner.NameAndAddress> clickObserver;
    public long itemId;
    public final int layoutRes;
    public final int rootViewId;

    public BondedDeviceItem(String name, String address, Observer2<BleScanner.NameAndAddress> mClickObserver) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(mClickObserver, "mClickObserver");
        this.name = name;
        this.address = address;
        this.clickObserver = mClickObserver;
        // The default id comes from the address, so the same address gives the same id across list
        // rebuilds. Different addresses can still share a 32-bit hash, and the id may be negative.
        this.itemId = address.hashCode();
        this.layoutRes = R.layout.view_bonded_device;
        this.rootViewId = R.id.cl_root;
    }

    @Override
    public void setItemId(long j) {
        this.itemId = j;
    }

    @Override
    public long getItemId() {
        return this.itemId;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * Returns a fixed resource id, so every BondedDeviceItem shares a single view type.
     */
    @Override
    public int getItemViewType() {
        return this.rootViewId;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        return new BondedDeviceViewHolder(view);
    }

    public static final class BondedDeviceViewHolder extends SwipeableAdapter.SwipeableViewHolder {
        public BondedDeviceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override
        public void onBindWithPayloads(SwipeableItemAdapter swipeableItemAdapter, List list) {
            BondedDeviceItem item = (BondedDeviceItem) swipeableItemAdapter;
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(list, "payloads");
            // Set on every bind, replacing any earlier listener, so a reused holder reports the
            // item it now shows.
            this.itemView.findViewById(R.id.v_touch_feedback).setOnClickListener(new ItemClickListener(item));
            TextView textView = (TextView) this.itemView.findViewById(R.id.tv_right);
            // Payloads are ignored and the row is always fully rebound. The format string receives
            // the name, then the address.
            textView.setText(this.itemView.getResources().getString(R.string.bonded_device_format, item.name, item.address));
        }

        @Override
        public void onViewRecycled(SwipeableItemAdapter swipeableItemAdapter) {
            Intrinsics.checkNotNullParameter((BondedDeviceItem) swipeableItemAdapter, "item");
            // Cleared so a recycled view neither fires for nor keeps a reference to its old item.
            this.itemView.findViewById(R.id.v_touch_feedback).setOnClickListener(null);
        }
    }
}
