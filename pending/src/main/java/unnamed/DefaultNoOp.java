/*
 * Single shared instance of a DeviceConnectionKt subtype that adds no members of its own.
 */
package unnamed;

public final class DefaultNoOp extends DeviceConnectionKt {
    public static final DefaultNoOp INSTANCE = new DefaultNoOp();
}
