package unnamed;

/** A counter state: read and write its count. */
public interface EmptyCounter {
    int getCount();

    void setCount(int count);
}
