package unnamed;

import androidx.lifecycle.LiveData;

public class MutableLiveValue<T> extends LiveData<T> {
    public void setValue(T value) {
        LiveData.assertMainThread("setValue");
        mVersion++;
        this.mData = value;
        dispatchingValue(null);
    }
}
