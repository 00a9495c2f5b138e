/*
 * Joins LifecycleAware and Disposable3 into one type, adding nothing.
 */
package unnamed;

public interface CombinedInterface extends LifecycleAware, Disposable3 {
}
