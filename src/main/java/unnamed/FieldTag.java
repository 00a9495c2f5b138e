package unnamed;

/**
 * The element annotation of VersionTag, under the name some descriptors use.
 */
public final class FieldTag extends VersionTag {

    public FieldTag(int number, int kind) {
        super(number, kind);
    }
}
