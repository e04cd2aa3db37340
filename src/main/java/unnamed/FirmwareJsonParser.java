/*
 * Turns firmware file text into FwData in two calls. parse stores the JSON object and returns
 * this, so build can be chained after it. build then reads the version, the overall crc and each
 * chunk's crc and data in file order.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a firmware file: {"version":"M.m.p","crc":"<hex>","chunks":[{"crc":"<hex>","data":"<base64>"},...]}.
 * Text of any other shape fails with DecodeException.
 */
public final class FirmwareJsonParser {
    private JsonObject json;

    public FirmwareJsonParser parse(String text) {
        try {
            // Any Gson failure is rewrapped as DecodeException, including valid JSON that is not
            // an object, such as an array.
            json = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new DecodeException("not a firmware file", e);
        }
        return this;
    }

    public FwData build() {
        try {
            List<ChunkedDataTransfer.DataChunk> chunks = new ArrayList<>();
            for (JsonElement chunk : json.getAsJsonArray("chunks")) {
                JsonObject c = chunk.getAsJsonObject();
                chunks.add(new ChunkedDataTransfer.DataChunk(c.get("crc").getAsString(), c.get("data").getAsString()));
            }
            return new FwData(json.get("version").getAsString(), json.get("crc").getAsString(), chunks);
        } catch (RuntimeException e) {
            throw new DecodeException("not a firmware file", e);
        }
    }
}
