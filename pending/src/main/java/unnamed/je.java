/*
 * Parameters for an AES-CMAC PRF, holding the key size in bytes. Instances compare and hash by
 * that size.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

public final class je extends zm8 {
    public final int a;

    public je(int a) {
        this.a = a;
    }

    /**
     * Accepts only 16 or 32 bytes. Any other size throws InvalidAlgorithmParameterException, with
     * the size shown in bits, so 24 reports "Invalid key size 192". The catch rethrows it through
     * sneakyThrow without a throws clause.
     */
    public static je b(int keySizeBytes) {
        try {
            if (keySizeBytes == 16 || keySizeBytes == 32) {
                return new je(keySizeBytes);
            }
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", Integer.valueOf(keySizeBytes * 8)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof je)) {
            return false;
        }
        return ((je) obj).a == this.a;
    }

    @Override
    public int hashCode() {
        // Including je.class in the hash separates these objects from other hashes built from the
        // same integer.
        return Objects.hash(je.class, Integer.valueOf(this.a));
    }

    @Override
    public String toString() {
        return Outlines.concat(this.a, "AesCmac PRF Parameters (", "-byte key)");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
