/*
 * Activity-result contract that launches the input Intent unchanged and wraps the result code and
 * returned Intent in an ActivityResult; a non-Intent input throws ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

public final class IntentResultContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
