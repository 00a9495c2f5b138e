/*
 * NamedValue subclass that passes its name string and int straight to the superclass constructor.
 */
package unnamed;

public final class NamedConstant extends NamedValue {
    public NamedConstant(String str, int i) {
        super(str, i);
    }
}
