/*
 * Supplies a SourceFile. NO_SOURCE is a shared provider that always returns
 * SourceFile.NO_SOURCE_FILE and prints as "NO_SOURCE".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

public interface SourceProvider {
    SourceProvider NO_SOURCE = new SourceProvider() {
        @Override
        public SourceFile getSource() {
            return SourceFile.NO_SOURCE_FILE;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    SourceFile getSource();
}
