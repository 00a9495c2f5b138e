/*
 * Mutable holder with two IntParcel references, first and second.
 */
package unnamed;

public class DualSlot {
    public IntParcel first;
    public IntParcel second;
}
