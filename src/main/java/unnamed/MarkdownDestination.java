/*
 * A link target with a url and a title, compared and hashed on both. Only url is null-checked in
 * the constructor.
 */
package unnamed;

public final class MarkdownDestination {
    public final String title;
    public final String url;

    public MarkdownDestination(String url, String title) {
        url.getClass();
        this.url = url;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // url is compared null-safely, but title is dereferenced, so equals and hashCode
            // require a non-null title.
            return (obj instanceof MarkdownDestination) && ColorUtils.nullSafeEquals(this.url, ((MarkdownDestination) obj).url) && this.title.equals(((MarkdownDestination) obj).title);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The url is printed under the label target.
        return TextConcat.concat("MarkdownDestination(target=", this.url, ", title=", this.title, ")");
    }
}
