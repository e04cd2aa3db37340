package unnamed;

import java.io.File;
import java.io.IOException;

public class FileResourceDecoder implements ResourceDecoder {

    @Override
    public DecodedResource decode(Object obj, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        File file = (File) obj;
        return new FileResource(file);
    }

    @Override
    public boolean handles(Object obj, DecodeOptions decodeOptions) throws IOException {
        File file = (File) obj;
        return true;
    }
}
