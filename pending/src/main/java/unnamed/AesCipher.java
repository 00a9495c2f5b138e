/*
 * Builds AES lookup tables once per class load and expands a key into encryption and decryption
 * round-key schedules. The static block derives sBox, invSBox and the te and td T-tables with
 * GF(2^8) arithmetic. The constructor reads the key as 32-bit words and expands them with sBox and
 * rcon, then derives decryptionKeys from roundKeys through sBox and td0-td3.
 */
package unnamed;

public final class AesCipher {
    public static final int[] sBox;
    public static final int[] invSBox;

    public static final int[] te0 = new int[256], te1 = new int[256], te2 = new int[256], te3 = new int[256];
    public static final int[] td0 = new int[256], td1 = new int[256], td2 = new int[256], td3 = new int[256];

    public static final int[] rcon = {0x00, 0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40,
            0x80, 0x1B, 0x36};

    static {
        sBox = new int[256];
        invSBox = new int[256];

        int[] xtime = new int[256];
        for (int i = 0; i < 256; i++) {
            // i times 2 in GF(2^8), reduced by the AES polynomial when bit 7 was set, so every
            // entry stays below 256.
            xtime[i] = i < 128 ? (i << 1) : ((i << 1) ^ 0x11B);
        }

        int ax = 0, ay = 0;
        // ay is kept as the multiplicative inverse of ax. The first pass covers 0; after that both
        // are multiplied by mutually inverse constants, so each nonzero element is visited once.
        for (int i = 0; i < 256; i++) {
            int s = ay ^ (ay << 1) ^ (ay << 2) ^ (ay << 3) ^ (ay << 4);
            s = (s & 0xFF) ^ (s >>> 8) ^ 0x63;
            sBox[ax] = s;
            invSBox[s] = ax;

            int x2 = xtime[ax], x4 = xtime[x2], x8 = xtime[x4];

            // T-tables: SubBytes + MixColumns combined
            int t = (xtime[s] * 0x101) ^ (s * 0x1010100);
            te0[ax] = (t << 24) | (t >>> 8); // te0 = (2*s, s, s, 3*s) big-endian
            te1[ax] = (t << 16) | (t >>> 16); // te1 = (3*s, 2*s, s, s)
            te2[ax] = (t << 8) | (t >>> 24); // te2 = (s, 3*s, 2*s, s)
            te3[ax] = t; // te3 = (s, s, 3*s, 2*s)

            // Inverse T-tables: InvSubBytes + InvMixColumns combined
            int y = (x4 * 0x10001) ^ (x8 * 0x1010101) ^ (x2 * 0x101) ^ (ax * 0x1010100);
            td0[s] = (y << 24) | (y >>> 8); // td0 = (14*is, 9*is, 13*is, 11*is)
            td1[s] = (y << 16) | (y >>> 16);
            td2[s] = (y << 8) | (y >>> 24);
            td3[s] = y;

            if (ax == 0) {
                ax = ay = 1;
            } else {
                ax = xtime[xtime[xtime[x8 ^ x2]]] ^ x2;
                ay ^= xtime[xtime[ay]];
            }
        }
    }

    public final int[] keyWords;
    public final int[] roundKeys;
    public final int keyWordCount;
    public final int roundCount;
    public final int expandedSize;
    public final int[] decryptionKeys;

    public AesCipher(byte[] key) {
        this.keyWords = new int[key.length / 4];
        for (int i = 0; i < keyWords.length; i++) {
            this.keyWords[i] = ByteWords.readInt(i * 4, key);
        }

        this.keyWordCount = keyWords.length;
        // The round count is Nk + 6. A 16-byte key gives 4 words, 10 rounds and expandedSize 44; a
        // 32-byte key gives 8 words, 14 rounds and 60.
        this.roundCount = keyWordCount + 6;
        this.expandedSize = (roundCount + 1) * 4;

        this.roundKeys = new int[expandedSize];
        for (int i = 0; i < expandedSize; i++) {
            int temp;
            if (i < keyWordCount) {
                temp = keyWords[i];
            } else {
                temp = roundKeys[i - 1];
                int pos = i % keyWordCount;

                // RotWord, SubWord and rcon apply at the start of each key-length group; with a
                // 16-byte key, word 4 uses rcon[1].
                if (pos == 0) {
                    temp = (temp << 8) | (temp >>> 24);
                    temp = (sBox[(temp >>> 24) & 0xFF] << 24) | (sBox[(temp >>> 16) & 0xFF] << 16)
                            | (sBox[(temp >>> 8) & 0xFF] << 8) | sBox[temp & 0xFF];
                    temp ^= rcon[i / keyWordCount] << 24;
                } else if (keyWordCount > 6 && pos == 4) {
                    // Only keys longer than six words add a plain SubWord at position 4 of each
                    // group.
                    temp = (sBox[(temp >>> 24) & 0xFF] << 24) | (sBox[(temp >>> 16) & 0xFF] << 16)
                            | (sBox[(temp >>> 8) & 0xFF] << 8) | sBox[temp & 0xFF];
                }

                temp ^= roundKeys[i - keyWordCount];
            }

            roundKeys[i] = temp;
        }

        this.decryptionKeys = new int[expandedSize];
        for (int i = 0; i < expandedSize; i++) {
            // Round-key groups are taken from the end. With expandedSize 44, i = 0..3 read words
            // 40, 43, 42, 41, and i = 4..7 read words 36, 39, 38, 37.
            int temp = roundKeys[expandedSize - i - ((i % 4 == 0) ? 4 : 0)];
            // Decryption round keys: InvMixColumns on all but the first and last round
            if (i >= 4 && (expandedSize - i) > 4) {
                // The td tables are indexed by S-box output, so looking up sBox[b] first cancels
                // the inverse S-box and leaves InvMixColumns of the key byte itself.
                temp = td0[sBox[((temp >>> 24) & 0xFF)]]
                        ^ td1[sBox[((temp >>> 16) & 0xFF)]]
                        ^ td2[sBox[((temp >>> 8) & 0xFF)]]
                        ^ td3[sBox[(temp & 0xFF)]];
            }
            decryptionKeys[i] = temp;
        }
    }
}
