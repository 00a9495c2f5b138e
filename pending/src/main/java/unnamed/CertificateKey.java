/*
 * Mutable holder for the parsed fields of a certificate-style key: name, id, serial, type, subject
 * public key, a validity window in seconds, principals, critical options, extensions, signature,
 * and the CA key with its signature algorithm. As a PrivateKey it reports a null algorithm, a null
 * format and an empty encoding. Only getName and toString expose its contents.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public final class CertificateKey implements NamedKey, PrivateKey {
    public PublicKey caKey;
    public String caSignatureAlgorithm;
    public byte[] encodedKey;
    public String id;
    public int type;
    public String name = null;
    public long serial = 0;
    public PublicKey publicKey = null;
    public long validAfter = 0;
    public long validBefore = 0;
    public TreeMap extensions = null;
    public List principals = null;
    public TreeMap criticalOptions = null;
    public byte[] signature = null;

    @Override
    public final String getAlgorithm() {
        return null;
    }

    @Override
    public final byte[] getEncoded() {
        return Lengths.EMPTY_BYTES;
    }

    @Override
    public final String getFormat() {
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(this.name).append("[id=").append(this.id).append(", serial=")
                .append(this.serial).append(", type=").append(CertificateTypes.describe(this.type)).append(", validAfter=");
        // Validity bounds are seconds converted to milliseconds for Date. For example, 1700000000
        // becomes a Date for 1700000000000 ms, while any negative value prints as infinity.
        long after = this.validAfter;
        TimeUnit unit = TimeUnit.SECONDS;
        StringBuilder builder2 = builder.append(after < 0 ? "infinity" : new Date(unit.toMillis(after)).toString())
                .append(", validBefore=");
        long before = this.validBefore;
        // validBefore uses the same rule as validAfter, with the test written the other way round:
        // 0 and above print as a Date, negatives as infinity.
        return BuilderHelper.finish(builder2, before >= 0 ? new Date(unit.toMillis(before)).toString() : "infinity", "]");
    }
}
