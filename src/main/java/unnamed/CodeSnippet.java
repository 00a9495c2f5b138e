/*
 * A wrapper around a single text string. equals and hashCode depend only on that text, and
 * toString renders it as Code(text=...). A null text makes equals and hashCode throw.
 */
package unnamed;

public final class CodeSnippet implements CodeBase {
    public final String text;

    public CodeSnippet(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeSnippet)) {
            return false;
        }
        return this.text.equals(((CodeSnippet) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return DescriptorHelper.format("Code(text=", this.text, ")");
    }
}
