/*
 * Start-tag token that drops its attributes on reset and renders itself as markup.
 */
package unnamed;

public final class StartTagToken extends TagToken {
    @Override
    public final void clear() {
        reset();
    }

    @Override
    public final TagToken reset() {
        super.reset();
        // Attributes are cleared after the base reset, and clear also goes through here.
        attributes = null;
        return this;
    }

    public final String toString() {
        // For example, tag img, self-closing, with null or empty attributes gives <img/>. When
        // attributes are present, their own text follows a space.
        String end = selfClosing ? "/>" : ">";
        Options options = attributes;
        if (options != null) {
            options.getClass();
            if (options.size() > 0) {
                return "<" + tagName() + " " + attributes + end;
            }
        }
        return DescriptorHelper.join("<", tagName(), end);
    }

    public StartTagToken(TokenType tokenType, TokenContext context) {
        super(tokenType, context);
    }
}
