/*
 * Exposes whether content exists, a protobuf state message and a revision number.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface ContentStateReader {
    boolean hasContent();

    MessageLite getState();

    int getRevision();
}
