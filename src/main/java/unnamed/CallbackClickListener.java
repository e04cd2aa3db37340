package unnamed;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final Function0 clickCallback;

    @Override
    public final void onClick(View view) {
        Function0 clickCallback = this.clickCallback;
        Intrinsics.e(clickCallback, "$clickCallback");
        clickCallback.b();
    }

    public CallbackClickListener(Function0 clickCallback) {
        this.clickCallback = clickCallback;
    }
}
