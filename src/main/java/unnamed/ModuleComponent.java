package unnamed;

/**
 * The component whose analysis data sources FactoryProvider creates, a new one on each call.
 */
public final class ModuleComponent {
    public final class AnalysisDataSourceImpl {
        public final Object argument;

        public AnalysisDataSourceImpl(Object argument) {
            this.argument = argument;
        }
    }
}
