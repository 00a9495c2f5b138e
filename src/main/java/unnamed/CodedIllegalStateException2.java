package unnamed;

public final class CodedIllegalStateException2 extends IllegalStateException {
    public final int errorCode;

    public CodedIllegalStateException2(int i, String str) {
        super(str);
        // A null message throws NullPointerException here, after the superclass constructor has
        // already run.
        str.getClass();
        this.errorCode = i;
    }
}
