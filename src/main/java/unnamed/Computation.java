package unnamed;

/** A block run under a lock, giving back its result. */
public interface Computation {
    Object compute();
}
