/*
 * A CryptoBase that reports itself supported and exposes its name. The label is built once in the
 * constructor from the interface's simple name, brackets and name, and is returned by toString.
 */
package unnamed;

public final class NamedToken implements CryptoBase {
    public final String name;
    public final String label;

    public NamedToken(String name) {
        this.name = name;
        this.label = TextConcat.appendToString(new StringBuilder(CryptoBase.class.getSimpleName()), "[", name, "]");
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
