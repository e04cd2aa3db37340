/*
 * Wraps rich input content (content URI, description, link URI) behind one interface so callers
 * need not check the SDK level. On API 25 and above a platform InputContentInfo does the work;
 * below that the three values are only stored, permission requests do nothing and no platform
 * object is returned.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Helper for accessing features in {@link InputContentInfo}.
 */
public final class InputContentCompat {

    /**
     * Chosen once in the constructor and never replaced.
     */
    public final InputContentInfoImpl impl;

    public InputContentCompat(Uri contentUri, ClipDescription description,
                              Uri linkUri) {
        // SDK 25 is the level checked for before the platform InputContentInfo is used.
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoBase(contentUri, description, linkUri);
        }
    }

    /**
     * Lets a caller supply an implementation directly instead of picking one by SDK level.
     */
    public InputContentCompat(InputContentInfoImpl impl) {
        this.impl = impl;
    }

    //--------------------------------------------------------------------------------------------
    // API specific implementation.

    public interface InputContentInfoImpl {
        /**
         * URI of the content itself.
         */
        Uri getContentUri();
        ClipDescription getDescription();
        Uri getLinkUri();
        /**
         * Only the API 25 implementation passes this on; the base one does nothing.
         */
        void requestPermission();
        /**
         * Returns the platform object when there is one, otherwise null.
         */
        Object getInputContentInfo();
    }

    /**
     * Hands every call to a wrapped platform InputContentInfo.
     */
    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo mObject;

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Wraps an existing platform object; anything else throws ClassCastException from the
         * cast.
         */
        public InputContentInfoApi25(Object inputContentInfo) {
            mObject = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return mObject.getLinkUri();
        }

        @Override
        public void requestPermission() {
            mObject.requestPermission();
        }

        @Override
        public Object getInputContentInfo() {
            // The wrapped platform object itself is returned.
            return mObject;
        }
    }

    /**
     * Used below API 25; holds the three values exactly as given.
     */
    public static final class InputContentInfoBase implements InputContentInfoImpl {
        public final Uri mContentUri;
        public final ClipDescription mDescription;
        public final Uri mLinkUri;

        public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
            mContentUri = contentUri;
            mDescription = description;
            mLinkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return mContentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return mDescription;
        }

        @Override
        public Uri getLinkUri() {
            return mLinkUri;
        }

        @Override
        public void requestPermission() {
            /* do nothing */
        }

        @Override
        public Object getInputContentInfo() {
            // No platform object exists at this level, so callers get null.
            return null;
        }
    }
}
