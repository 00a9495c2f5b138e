package unnamed;

/**
 * An element annotation that a generated descriptor carries (pushed after its element): the
 * element's field number and the annotation's kind.
 */
public class VersionTag implements java.lang.annotation.Annotation {
    public final int number;
    public final int kind;

    public VersionTag(int number, int kind) {
        this.number = number;
        this.kind = kind;
    }

    public final int number() {
        return number;
    }

    @Override
    public final Class<? extends java.lang.annotation.Annotation> annotationType() {
        return VersionTag.class;
    }
}
