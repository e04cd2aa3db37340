package unnamed;

import java.util.Map;

public interface ClassMetadata {
    FqName getFqName();
    j44 getSourceElement();
    aj3 getScope();

    Map<Name, vy3<?>> getAnnotationValues();
}
