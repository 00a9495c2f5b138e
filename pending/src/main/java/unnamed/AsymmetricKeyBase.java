/*
 * Abstract key base that keeps nu1 parameters and compares and hashes keys by them.
 */
package unnamed;

public abstract class AsymmetricKeyBase extends m40 {
    public final nu1 parameters;

    public AsymmetricKeyBase(boolean isPrivate, nu1 parameters) {
        super(isPrivate);
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object o) {
        // Only parameters are compared, and any AsymmetricKeyBase subclass qualifies; two null
        // parameters match.
        if (!(o instanceof AsymmetricKeyBase)) {
            return false;
        }
        nu1 p = ((AsymmetricKeyBase) o).parameters;
        nu1 pm = this.parameters;
        if (pm == null) {
            return p == null;
        }
        return pm.equals(p);
    }

    @Override
    public int hashCode() {
        // c picks 0 or 1, then the parameters' hash is XORed in: c false with hash 6 gives 1 ^ 6 =
        // 7.
        int vl = c ? 0 : 1;
        nu1 param = this.parameters;
        if (param != null) {
            vl ^= param.hashCode();
        }
        return vl;
    }
}
