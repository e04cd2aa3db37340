/*
 * Activity result contract for asking for several permissions at once. It builds the request
 * intent from a permission array, can skip the request when the answer is already known, and turns
 * the returned arrays into a map from each permission to whether it was granted.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import androidx.collection.ArrayMap;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {

    @Override
    public Intent createIntent(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        ActivityResultContract.SynchronousResult<Map<String, Boolean>> resultHolder;
        // A null or empty array answers at once with an empty map. Otherwise each permission is
        // checked (checkSelfPermission returns 0 when granted), and a result is returned
        // synchronously only when every one is granted. For example, one denied permission yields
        // null, so the launcher goes on to show the request.
        if (strArr != null && strArr.length != 0) {
            ArrayMap<String, Boolean> arrayMap = new ArrayMap<>();
            boolean z = true;
            for (String str : strArr) {
                boolean z2 = ContextCompat.checkSelfPermission(context, str) == 0;
                arrayMap.put(str, Boolean.valueOf(z2));
                if (!z2) {
                    z = false;
                }
            }
            resultHolder = z ? new ActivityResultContract.SynchronousResult<>(arrayMap) : null;
        } else {
            resultHolder = new ActivityResultContract.SynchronousResult<>(Collections.emptyMap());
        }
        return resultHolder;
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        // -1 is RESULT_OK; any other code, a missing intent or a missing array gives an empty map.
        // Names and results are paired by index, so [CAMERA] with [0] maps CAMERA to true.
        if (i == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra == null || stringArrayExtra == null) {
                return Collections.emptyMap();
            }
            HashMap hashMap = new HashMap();
            int length = stringArrayExtra.length;
            for (int i2 = 0; i2 < length; i2++) {
                hashMap.put(stringArrayExtra[i2], Boolean.valueOf(intArrayExtra[i2] == 0));
            }
            return hashMap;
        }
        return Collections.emptyMap();
    }
}
