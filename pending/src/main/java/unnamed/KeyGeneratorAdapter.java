/*
 * Key generator whose kind chooses the key type: 0 makes 8-byte DES keys, and any other value
 * takes a 32-byte key from the base generator and clamps it for Poly1305.
 */
package unnamed;

import java.security.SecureRandom;

public class KeyGeneratorAdapter extends KeyGeneratorBase {
    public final int kind;

    public KeyGeneratorAdapter(int i) {
        super();
        this.kind = i;
    }

    @Override
    public byte[] generateKey() {
        switch (this.kind) {
            case 0:
                byte[] desKey = new byte[8];
                // Draws bytes and fixes their parity until the key is not weak, so there is at
                // least one draw and possibly several.
                do {
                    this.random.nextBytes(desKey);
                    DesKeyUtil.setOddParity(desKey);
                } while (DesKeyUtil.isWeakKey(0, desKey));
                return desKey;
            default:
                byte[] polyKey = super.generateKey();
                // Any length other than 32 is reported through fail, and null is returned.
                if (polyKey.length == 32) {
                    // clamp the key bits as Poly1305 requires
                    polyKey[3] = (byte) (polyKey[3] & 15);
                    polyKey[7] = (byte) (polyKey[7] & 15);
                    polyKey[11] = (byte) (polyKey[11] & 15);
                    polyKey[15] = (byte) (polyKey[15] & 15);
                    // Bytes 4, 8 and 12 lose their two low bits, so 0xFF becomes 0xFC. Bytes 3, 7,
                    // 11 and 15 above keep only their low four bits, so 0xFF becomes 0x0F.
                    polyKey[4] = (byte) (polyKey[4] & 252);
                    polyKey[8] = (byte) (polyKey[8] & 252);
                    polyKey[12] = (byte) (polyKey[12] & 252);
                } else {
                    Logger4.fail("Poly1305 key must be 256 bits.");
                    polyKey = null;
                }
                return polyKey;
        }
    }

    @Override
    public void init(KeyGenParams params) {
        switch (this.kind) {
            case 0:
                super.init(params);
                int strength = this.strength;
                // Strength 0 or 7 is replaced by 8, and 8 is kept. Any other value is reported and
                // returns early, skipping the constraints lookup.
                if (strength == 0 || strength == 7) {
                    this.strength = 8;
                } else if (strength != 8) {
                    Logger4.fail("DES key must be 64 bits long.");
                    return;
                }
                ((ServicesConstraints) ServicesRegistry.CONSTRAINTS.get()).getClass();
                return;
            default:
                // Ignores the requested strength and always initializes the base with 256, keeping
                // only the caller's random source.
                super.init(new KeyGenParams(256, (SecureRandom) params.random));
                return;
        }
    }
}
