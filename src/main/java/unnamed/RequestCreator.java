/*
 * Factory interface that builds a ClassifierRequest from a ClassifierSource.
 */
package unnamed;

public interface RequestCreator {

    ClassifierRequest create(ClassifierSource classifierSource);
}
