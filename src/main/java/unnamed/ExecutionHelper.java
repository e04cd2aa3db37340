/*
 * Interface that runs an Action, a callback returning a value of type T, and returns that value to
 * the caller.
 */
package unnamed;

public interface ExecutionHelper
{
    <T> T runAction(Action<T> action);

    public interface Action<T>
    {
        T execute();
    }
}
