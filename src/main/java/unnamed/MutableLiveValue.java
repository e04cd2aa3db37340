/*
 * LiveData subclass that makes setValue public so that code outside the class can push values.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class MutableLiveValue<T> extends LiveData<T> {
    public void setValue(T value) {
        super.setValue(value);
    }
}
