/*
 * Reads one JSON object into a ReportFile, taking "filename" as a string and "contents" as Base64
 * text and skipping any other keys. Both properties are required; if either is absent an
 * IllegalStateException names the missing ones.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class ContentFileJsonParser implements CrashlyticsReportJsonTransform.ObjectParser {
    /**
     * The parser holds no state, so one shared instance serves every call.
     */
    public static final ContentFileJsonParser INSTANCE = new ContentFileJsonParser();

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // When a key appears twice, the later value overwrites the earlier one.
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    jsonReader.skipValue();
                    continue;
                }
                // Flag 2 is Base64.NO_WRAP, so the text is decoded as a single line.
                contents = Base64.decode(jsonReader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
                continue;
            }
            filename = jsonReader.nextString();
            Objects.requireNonNull(filename, "Null filename");
        }
        jsonReader.endObject();
        String missing;
        // The missing names are built up in order, so an object with neither key gives "Missing
        // required properties: filename contents", and one with only filename gives "...
        // contents".
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = StringUtils.concat(missing, " contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(StringUtils.concat("Missing required properties:", missing));
        }
        return new ReportFile(filename, contents, null);
    }
}
