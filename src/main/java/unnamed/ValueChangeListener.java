/*
 * Callback that receives an index and its new float value.
 */
package unnamed;

public interface ValueChangeListener {

	void onValueChanged(int index, float value);
}
