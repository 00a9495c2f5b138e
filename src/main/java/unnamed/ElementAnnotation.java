package unnamed;

/**
 * The element annotation of VersionTag, under the name some descriptors use.
 */
public final class ElementAnnotation extends VersionTag {

    public ElementAnnotation(int number, int kind) {
        super(number, kind);
    }
}
