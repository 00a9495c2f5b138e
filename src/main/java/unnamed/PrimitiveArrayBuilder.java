/*
 * Abstract holder of a count and backing data; increment raises a builder's count by one through
 * its own accessors.
 */
package unnamed;

public abstract class PrimitiveArrayBuilder {

    public abstract int getCount();

    public abstract void setCount(int count);

    public static void increment(PrimitiveArrayBuilder builder) {
        builder.setCount(builder.getCount() + 1);
    }

    public abstract Object getData();
}
