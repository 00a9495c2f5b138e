package unnamed;

/**
 * The element annotation of VersionTag, under the name some descriptors use.
 */
public final class FieldNumberAnnotation extends VersionTag {

    public FieldNumberAnnotation(int number, int kind) {
        super(number, kind);
    }
}
