package unnamed;

import com.google.android.gms.common.Feature;

/** The API features SmsRetrieverClient declares; no file names one, so it declares none. */
public final class SmsRetrieverFeatures {
    public static final Feature[] FEATURES = new Feature[0];

    private SmsRetrieverFeatures() {
    }
}
