package unnamed;

/** The boxed Result value (ResultBox) under the name the file operations build and read it by. */
public final class Outcome extends ResultBox {
    public Outcome(Object value) {
        super(value);
    }
}
