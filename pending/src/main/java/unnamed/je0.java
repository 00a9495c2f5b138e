/*
 * Interface initialized from n21 parameters that reports a field size and computes a BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public interface je0 {
    void init(n21 parameters);

    int getFieldSize();

    BigInteger a(n21 parameters);
}
