/*
 * Wraps a URL string as a value: two instances are equal exactly when their url strings are equal,
 * hashCode follows the string, and toString yields UrlAnnotation(url=...). A null url makes equals
 * and hashCode throw.
 */
package unnamed;

public final class UrlAnnotation implements gs {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UrlAnnotation) {
                String url = ((UrlAnnotation)other).url;
                if (this.url.equals(url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return PathJoiner.concat("UrlAnnotation(url=", this.url, ")");
    }
}
