package unnamed;

/** A writable state: setValue replaces the value; component1 reads it, component2 is its setter. */
public interface MutableState extends SessionToken {
    void setValue(Object value);

    Object component1();

    Transformer component2();
}
