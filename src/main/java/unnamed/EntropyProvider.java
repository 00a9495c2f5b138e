/*
 * Source of entropy bytes that also reports its entropy size.
 */
package unnamed;

public interface EntropyProvider {
    int entropySize();

    byte[] getEntropy();
}
