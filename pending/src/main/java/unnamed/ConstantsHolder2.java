/*
 * Abstract BaseHolder subclass whose only own member is DEFAULT_VALUE, zero.
 */
package unnamed;

public abstract class ConstantsHolder2 extends BaseHolder {
    public static final int DEFAULT_VALUE = 0;
}
