package unnamed;

public interface ItemSource3 {
    /**
     * Returns the EntropyProvider for position i.
     */
    public abstract EntropyProvider get(int i);
}
