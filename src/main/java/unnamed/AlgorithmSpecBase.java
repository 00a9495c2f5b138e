/*
 * Abstract base that marks its subclasses as java.security AlgorithmParameterSpec values, adding
 * no members.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public abstract class AlgorithmSpecBase implements AlgorithmParameterSpec {}
