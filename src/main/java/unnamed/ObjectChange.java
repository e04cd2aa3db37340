/*
 * Immutable pair of a Realm model object and its change set, with value equality over both.
 */
package unnamed;
import io.realm.RealmModel;

public class ObjectChange<E extends RealmModel> {
    public final E object;
    public final ChangeSet changeset;

    public ObjectChange(E e, ChangeSet objectChangeSet) {
        this.object = e;
        this.changeset = objectChangeSet;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ObjectChange.class != obj.getClass()) {
            return false;
        }
        ObjectChange objectChange = (ObjectChange) obj;
        if (!this.object.equals(objectChange.object)) {
            return false;
        }
        ChangeSet changeSet = this.changeset;
        ChangeSet changeSet2 = objectChange.changeset;
        return changeSet != null ? changeSet.equals(changeSet2) : changeSet2 == null;
    }

    @Override
    public int hashCode() {
        int hashCode = this.object.hashCode() * 31;
        ChangeSet changeSet = this.changeset;
        return hashCode + (changeSet != null ? changeSet.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("ObjectChange{object=");
        builder.append(this.object);
        builder.append(", changeset=");
        builder.append(this.changeset);
        builder.append('}');
        return builder.toString();
    }
}
