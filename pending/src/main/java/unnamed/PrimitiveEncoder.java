/*
 * Joins Encoder and ValueWriter and adds a method that writes one m66 element.
 */
package unnamed;

public interface PrimitiveEncoder extends Encoder, ValueWriter {

    void writeValue(m66 element);

}
