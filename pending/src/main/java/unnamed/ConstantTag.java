/*
 * An IntTag subclass with one shared instance holding the value 3.
 */
package unnamed;

public final class ConstantTag extends IntTag {

    public static final ConstantTag INSTANCE = new ConstantTag(3);

    public ConstantTag(int value) {
        super(value);
    }

}
