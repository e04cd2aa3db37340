/*
 * A list row for a bonded device: it shows the device's name and address in one formatted line
 * and, when tapped, pushes that pair into the observer given to the constructor. The adapter asks
 * the item for its layout, type and identifier and builds a BondedDeviceViewHolder from the
 * inflated view. The holder then attaches the tap listener when a row is bound and removes it when
 * the row is recycled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

public final class BondedDeviceItem extends AbstractItem<BondedDeviceItem.BondedDeviceViewHolder> {
    public final String name;
    public final String address;
    public final Observer<BleScanner.NameAndAddress> clickObserver;
    public long itemId;
    public final int layoutRes;
    public final int rootViewId;

    public BondedDeviceItem(String name, String address, Observer<BleScanner.NameAndAddress> mClickObserver) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(mClickObserver, "mClickObserver");
        this.name = name;
        this.address = address;
        this.clickObserver = mClickObserver;
        // The identifier comes from the address, so items rebuilt for the same device keep the
        // same id across list updates; two different addresses whose hashes collide would share
        // one id.
        this.itemId = address.hashCode();
        this.layoutRes = R.layout.view_bonded_device;
        this.rootViewId = R.id.cl_root;
    }

    @Override
    public void setIdentifier(long j) {
        this.itemId = j;
    }

    @Override
    public long getIdentifier() {
        return this.itemId;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public int getType() {
        // The root view id doubles as the view type, so every item of this class shares one type
        // and can reuse each other's holders.
        return this.rootViewId;
    }

    @Override
    public BondedDeviceViewHolder getViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        return new BondedDeviceViewHolder(view);
    }

    public static final class BondedDeviceViewHolder extends FastAdapter.ViewHolder<BondedDeviceItem> {
        public BondedDeviceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override
        public void bindView(BondedDeviceItem item, List list) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(list, "payloads");
            // A new listener is attached on every bind so a recycled row reports the item it now
            // shows, not the one it showed before.
            this.itemView.findViewById(R.id.v_touch_feedback).setOnClickListener(new ItemClickListener(item));
            TextView textView = (TextView) this.itemView.findViewById(R.id.tv_right);
            textView.setText(this.itemView.getResources().getString(R.string.bonded_device_format, item.name, item.address));
        }

        @Override
        public void unbindView(BondedDeviceItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Dropping the listener on unbind keeps a recycled row from sending a stale item
            // before it is bound again.
            this.itemView.findViewById(R.id.v_touch_feedback).setOnClickListener(null);
        }
    }

    /**
     * A tap on the row tells the click observer which device it shows.
     */
    public static final class ItemClickListener implements View.OnClickListener {
        public final BondedDeviceItem item;

        public ItemClickListener(BondedDeviceItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            item.clickObserver.onNext(new BleScanner.NameAndAddress(item.name, item.address));
        }
    }
}
