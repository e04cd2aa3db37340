package unnamed;

public interface SourceProvider {
    /**
     * Shared provider that always reports SourceOrigin.NONE; it prints as NO_SOURCE.
     */
    SourceProvider NO_SOURCE = new SourceProvider() {
        @Override
        public SourceOrigin getSource() {
            return SourceOrigin.NONE;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    SourceOrigin getSource();
}
