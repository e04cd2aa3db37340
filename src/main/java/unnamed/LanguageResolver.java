/*
 * Converts between language strings and the integer indexes 0 to 5. It also maps an index either
 * to its display name from string resources or to its code string. The name and code lookups send
 * any index outside 0 to 5 to the abort handler, while the id lookup returns null instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

public final class LanguageResolver {
    public final AppAbortHandler abort;
    public final Resources resources;

    /**
     * Returns a boxed index in 0 to 5, or null when the string is not recognized, so callers must
     * handle null.
     */
    public final Integer toLanguageId(String languageIso6391Code) {
        Integer num;
        Intrinsics.checkNotNullParameter(languageIso6391Code, "");
        // The hashCode switch narrows the input to at most one case. The equals check then
        // confirms the match, because different strings can share a hash.
        switch (languageIso6391Code.hashCode()) {
            case 3201:
                // A hash hit whose string then fails the equals check yields null rather than
                // falling into another case.
                if (!languageIso6391Code.equals("")) {
                    num = null;
                    break;
                } else {
                    num = 5;
                    break;
                }
            case 3241:
                if (!languageIso6391Code.equals("")) {
                    num = null;
                    break;
                } else {
                    num = 0;
                    break;
                }
            case 3246:
                if (!languageIso6391Code.equals("")) {
                    num = null;
                    break;
                } else {
                    num = 3;
                    break;
                }
            case 3276:
                if (!languageIso6391Code.equals("")) {
                    num = null;
                    break;
                } else {
                    num = 4;
                    break;
                }
            case 3371:
                if (!languageIso6391Code.equals("")) {
                    num = null;
                    break;
                } else {
                    num = 2;
                    break;
                }
            case 3580:
                if (!languageIso6391Code.equals("")) {
                    num = null;
                    break;
                } else {
                    num = 1;
                    break;
                }
            default:
                num = null;
                break;
        }
        return num;
    }

    /**
     * Index 0 is English, 1 Polish, 2 Italian, 3 Spanish, 4 French and 5 German. This is the same
     * index range that toLanguageId returns.
     */
    public final String getLanguageName(int language) {
        int resId;
        switch (language) {
            case 0:
                resId = R.string.english;
                break;
            case 1:
                resId = R.string.polish;
                break;
            case 2:
                resId = R.string.italian;
                break;
            case 3:
                resId = R.string.spanish;
                break;
            case 4:
                resId = R.string.french;
                break;
            case 5:
                resId = R.string.german;
                break;
            default:
                // throw null ends the branch for the compiler, so no unset resId can reach
                // getString. If the abort call does return, the throw raises a
                // NullPointerException.
                AppAbortHandler.abortWithDefaults$default(abort, null, 1);
                throw null;
        }
        // The name comes from the Resources object passed in, so it follows that object's
        // configured locale.
        String string = resources.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "mResources.getString(when (language) {\n        SettingsModel.L_ENGLISH -> R.string.english\n        SettingsModel.L_FRENCH -> R.string.french\n        SettingsModel.L_GERMAN -> R.string.german\n        SettingsModel.L_ITALIAN -> R.string.italian\n        SettingsModel.L_POLISH -> R.string.polish\n        SettingsModel.L_SPANISH -> R.string.spanish\n        else -> mAbort.exit()\n    })");
        return string;
    }

    /**
     * Returns the code string for an index from 0 to 5. Any other index aborts, just as in
     * getLanguageName.
     */
    public final String getLanguageCode(int language) {
        switch (language) {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            default:
                AppAbortHandler.abortWithDefaults$default(abort, null, 1);
                throw null;
        }
    }

    /**
     * Both dependencies are required, and a null argument throws before either field is set.
     */
    public LanguageResolver(AppAbortHandler appAbortHandler, Resources resources) {
        Intrinsics.checkNotNullParameter(appAbortHandler, "mAbort");
        Intrinsics.checkNotNullParameter(resources, "mResources");
        this.abort = appAbortHandler;
        this.resources = resources;
    }
}
