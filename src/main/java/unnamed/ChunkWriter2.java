/*
 * Single-method contract: write takes an object, a ComposeLambda4, a dg1 and an int.
 */
package unnamed;

public interface ChunkWriter2 {
    void write(Object obj, ComposeLambda4 obj2, dg1 obj3, int i);
}
