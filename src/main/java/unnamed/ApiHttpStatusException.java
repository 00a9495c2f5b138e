package unnamed;

public final class ApiHttpStatusException extends IllegalStateException {
    public final int errorCode;

    public ApiHttpStatusException(int i, String str) {
        super(str);
        // A null message throws NullPointerException here, after the superclass constructor has
        // already run.
        str.getClass();
        this.errorCode = i;
    }
}
