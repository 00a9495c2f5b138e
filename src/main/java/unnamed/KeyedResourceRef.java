package unnamed;

/** A back stack entry whose resources ClosableRegistry keeps under its key. */
public class KeyedResourceRef implements ResourceRef {
    public final String key;

    public KeyedResourceRef(String key) {
        this.key = key;
    }
}
