/*
 * A single method that maps an int argument to an EntropyProvider.
 */
package unnamed;

public interface EntropySourceProvider {
    public abstract EntropyProvider get(int i);
}
