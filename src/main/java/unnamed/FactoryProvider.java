/*
 * Provider whose every get builds a new AnalysisDataSourceImpl as an inner instance of the held
 * module.
 */
package unnamed;

import javax.inject.Provider;

public class FactoryProvider implements Provider {
    public final ModuleComponent module;

    public FactoryProvider(ModuleComponent module2) {
        this.module = module2;
    }

    @Override
    public Object get() {
        return this.module.new AnalysisDataSourceImpl(null);
    }
}
