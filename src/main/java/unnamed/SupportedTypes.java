package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SupportedTypes {
    public static final SupportedTypes INSTANCE = null;
    public static final Set<LookupKey> supportedTypes;

    static {
        Iterable names = CollectionUtils.listOf(new QualifiedName[]{ClassQualifiedNameExtractionSource.firstSupportedName, ClassQualifiedNameExtractionSource.secondSupportedName, ClassQualifiedNameExtractionSource.thirdSupportedName, ClassQualifiedNameExtractionSource.fourthSupportedName, ClassQualifiedNameExtractionSource.fifthSupportedName, ClassQualifiedNameExtractionSource.sixthSupportedName});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            linkedHashSet.add(LookupKey.of((QualifiedName) iterator.next()));
        }
        supportedTypes = linkedHashSet;
    }
}
