package unnamed;

/**
 * A zip local file header as ZipLocalHeaderParser reads it: the entry's name, compressed size and compression method;
 * whether the header was cut short by the end of the stream; whether its signature was not a local file header's (the
 * central directory has begun); and the header bytes read.
 */
public final class ZipEntryHeader {
    public final String name;
    public final long size;
    public final int compressionMethod;
    public final boolean incomplete;
    public final boolean isCentralDirectoryHeader;
    public final byte[] headerBytes;

    public ZipEntryHeader(String name, long size, int compressionMethod, boolean incomplete,
                          boolean isCentralDirectoryHeader, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.incomplete = incomplete;
        this.isCentralDirectoryHeader = isCentralDirectoryHeader;
        this.headerBytes = headerBytes;
    }
}
