package unnamed;

import java.io.IOException;

/** A zip stream ZipEntryInputStream can't read (an entry of 4 GiB or more). */
public class UnsupportedZipFormatException extends IOException {
    public UnsupportedZipFormatException(String message) {
        super(message);
    }
}
