/*
 * Holds one shared size calculator for map entries with string keys and message values.
 */
package unnamed;

public abstract class MessageDescriptors {

    public static final MapEntrySizeCalculator MESSAGE_DESCRIPTOR =
        new MapEntrySizeCalculator(
            FieldTypes.STRING, FieldTypes.MESSAGE, DescriptorSet.create()
        );

}
