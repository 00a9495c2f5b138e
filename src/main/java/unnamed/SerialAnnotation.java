package unnamed;

/**
 * The element annotation of VersionTag, under the name some descriptors use.
 */
public final class SerialAnnotation extends VersionTag {

    public SerialAnnotation(int number, int kind) {
        super(number, kind);
    }
}
