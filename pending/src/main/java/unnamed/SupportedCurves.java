/*
 * Lists the two supported elliptic curves, secp256r1 then secp384r1.
 */
package unnamed;

import java.util.List;

public abstract class SupportedCurves {
    public static final List curves = CollectionHelpers.listOf(new EllipticCurve[]{EllipticCurve.secp256r1, EllipticCurve.secp384r1});
}
