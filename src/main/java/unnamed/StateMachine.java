/*
 * Describes a state object that can be copied and checked for validity, and that merges, combines
 * and transforms data nodes. transform takes a StateApplier that maps an operation against a
 * state, with a flag marking the operation as remote or local.
 */
package unnamed;

public interface StateMachine {
    StateMachine copy();

    State getState();

    public static interface StateApplier {
        Operation apply(State it, Operation operation, boolean isRemote);
    }

    DataNode merge(DataNode data1, Context2 context);

    DataNode combine(DataNode data1, DataNode data2, ChangeOptions options);

    DataNode transform(DataNode data, OperationPath operationPath, Context2 context, ChildPath path, StateApplier stateApplier, ChangeOptions options);

    boolean isValid();
}
