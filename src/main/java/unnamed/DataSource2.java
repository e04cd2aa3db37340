package unnamed;

import java.util.Collection;

public interface DataSource2 {
    Classifier fetch(Name name, TaskConfigProvider taskConfigProvider);

    /**
     * Returns declarations that match kindFilter and whose names nameFilter accepts.
     */
    Collection<Declaration> findAll(KindFilter kindFilter, OneArgCallback<? super Name, Boolean> nameFilter);
}
