package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.text.StringsKt;

public final class DynoRoadFilter implements Validator<byte[]> {
    @Override
    public boolean isValid(byte[] o) {
        // the advertised record, read as text (none reads as empty)
        return StringsKt.contains(o == null ? "" : new String(o, StandardCharsets.UTF_8), "Dyno Road", false);
    }
}
