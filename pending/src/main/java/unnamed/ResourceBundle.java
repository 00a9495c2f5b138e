/*
 * Immutable holder that groups a primary resource, a content type and a multi-type holder, each
 * set once in the constructor.
 */
package unnamed;

public final class ResourceBundle {
    public final PrimaryResource primary;
    public final ContentType secondary;
    public final MultiTypeHolder tertiary;

    public ResourceBundle(PrimaryResource primaryResource, ContentType contentType, MultiTypeHolder multiTypeHolder) {
        this.primary = primaryResource;
        this.secondary = contentType;
        this.tertiary = multiTypeHolder;
    }
}
