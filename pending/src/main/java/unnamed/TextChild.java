/*
 * Text leaf of a tree: asElement returns null for it, and toString prints its text between single
 * quotes.
 */
package unnamed;

public final class TextChild extends TreeNode implements TreeChild {
    public String text;

    @Override
    public final ElementNode asElement() {
        return null;
    }

    @Override
    public final String toString() {
        return DescriptorHelper.finishBuilder(new StringBuilder("TextChild: '"), this.text, "'");
    }
}
