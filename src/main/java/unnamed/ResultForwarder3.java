/*
 * Callback adapter that casts each accepted value to TypefaceLoader.TypefaceResult and hands it to
 * the dispatcher; any other type throws ClassCastException.
 */
package unnamed;

public class ResultForwarder3 implements Callback3 {
    public final TypefaceResultDispatcher delegate;

    public ResultForwarder3(TypefaceResultDispatcher typefaceResultDispatcher) {
        this.delegate = typefaceResultDispatcher;
    }

    @Override
    public void accept(Object obj) {
        TypefaceLoader.TypefaceResult result = (TypefaceLoader.TypefaceResult) obj;
        this.delegate.dispatch(result);
    }
}
