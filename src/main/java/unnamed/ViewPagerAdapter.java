/*
 * Abstract pager adapter contract. Subclasses create and destroy page objects by position, report
 * the page count, match views to page objects, and save or restore their state. The shared
 * DataSetObservable gives every adapter one place where data-set observers register.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewPagerAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract void finishUpdate(ViewGroup container);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract Parcelable saveState();

    public abstract void setPrimaryItem(ViewGroup container, int position, Object object);

    public abstract void startUpdate(ViewGroup container);
}
