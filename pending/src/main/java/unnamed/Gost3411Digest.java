/*
 * Computes a 32-byte digest. Input is gathered into 32-byte blocks in dataBuffer, and each full
 * block is added into a running 256-bit checksum by addToChecksum and then folded into hashState
 * by compress. compress builds four cipher keys from the block and the current state using
 * transformKeyBlock, the keyScheduleTable rows and packKey. It encrypts the state in four 8-byte
 * pieces and mixes the result with lfsrStep rounds. doFinal zero-pads the tail, compresses the bit
 * length and then the checksum, copies hashState out and resets.
 */
package unnamed;

public final class Gost3411Digest implements Lifecycle, Disposable3 {
    /**
     * Copied into keyScheduleTable row 2 on every reset; compress XORs that row into the state
     * copy while deriving its third key.
     */
    public static final byte[] initialMask = {0, -1, 0, -1, 0, -1, 0, -1, -1, 0, -1, 0, -1, 0, -1, 0, 0, -1, -1, 0, -1, 0, 0, -1, -1, 0, 0, 0, -1, -1, 0, -1};
    /**
     * Running 32-byte chaining value: zeroed by reset, replaced at the end of each compress, and
     * copied to the output by doFinal.
     */
    public final byte[] hashState;
    /**
     * Receives the packed bit length in doFinal and is compressed as its own block just before the
     * checksum.
     */
    public final byte[] checksumBuffer;
    /**
     * Copy of the block being compressed, kept because compress XORs it into the result after the
     * key rounds.
     */
    public final byte[] sigmaBuffer;
    /**
     * Sum of every data block taken modulo 2^256, compressed as the last block by doFinal.
     */
    public final byte[] checksum;
    /**
     * Rows 1 to 3 are XORed into the state copy before key rounds 1 to 3; reset zeroes rows 1 and
     * 3 and loads row 2 from initialMask.
     */
    public final byte[][] keyScheduleTable;
    /**
     * Holds the unfinished block; bufferOffset says how many of its bytes are filled.
     */
    public final byte[] dataBuffer;
    public final CipherEngine cipher;
    /**
     * Returned by packKey and reused, so each packed key is only valid until the next packKey
     * call.
     */
    public final byte[] keyPackBuffer;
    public final byte[] shortBlockBuffer;
    /**
     * Scratch for lfsrStep: wordBuffer holds the 16 words read from the buffer and
     * permutedWordBuffer the shifted result.
     */
    public final short[] wordBuffer;
    public final short[] permutedWordBuffer;
    public final byte[] workingBuffer;
    public final byte[] sumBlockBuffer;
    public final byte[] keyMixBuffer;
    public final CryptoUsage usage;
    /**
     * S-box table handed to the cipher through SBoxKeyParameters; restoreFrom shares this same
     * array with the copy.
     */
    public byte[] key;
    /**
     * Bytes currently in dataBuffer, from 0 to 31 between calls.
     */
    public int bufferOffset;
    /**
     * Bytes fed in so far; doFinal multiplies it by 8 to get the bit length.
     */
    public long byteCount;
    public byte[] keyBuffer;

    public Gost3411Digest() {
        this(CryptoUsage.ANY);
    }

    public Gost3411Digest(CryptoUsage usage) {
        this.hashState = new byte[32];
        this.checksumBuffer = new byte[32];
        this.sigmaBuffer = new byte[32];
        this.checksum = new byte[32];
        this.keyScheduleTable = new byte[4][32];
        this.dataBuffer = new byte[32];
        this.cipher = new CipherEngine();
        this.keyPackBuffer = new byte[32];
        this.shortBlockBuffer = new byte[8];
        this.wordBuffer = new short[16];
        this.permutedWordBuffer = new short[16];
        this.workingBuffer = new byte[32];
        this.sumBlockBuffer = new byte[32];
        this.keyBuffer = new byte[32];
        this.keyMixBuffer = new byte[32];
        this.usage = usage;
        // Loads the named S-box table into key and sets up the cipher with it before reset clears
        // the running state.
        DeviceConnectionKt.createDigestParams(this);
        CryptoInit.ensure();
        byte[] tags = key = CipherEngine.getSBox("D-A");
        cipher.init(true, new SBoxKeyParameters(null, tags));
        reset();
    }

    /**
     * Builds fresh buffers and then lets restoreFrom take over the other instance's key and
     * running state.
     */
    public Gost3411Digest(Gost3411Digest to) {
        this.hashState = new byte[32];
        this.checksumBuffer = new byte[32];
        this.sigmaBuffer = new byte[32];
        this.checksum = new byte[32];
        this.keyScheduleTable = new byte[4][32];
        this.dataBuffer = new byte[32];
        this.cipher = new CipherEngine();
        this.keyPackBuffer = new byte[32];
        this.shortBlockBuffer = new byte[8];
        this.wordBuffer = new short[16];
        this.permutedWordBuffer = new short[16];
        this.workingBuffer = new byte[32];
        this.sumBlockBuffer = new byte[32];
        this.keyBuffer = new byte[32];
        this.keyMixBuffer = new byte[32];
        this.usage = to.usage;
        DeviceConnectionKt.createDigestParams(this);
        CryptoInit.ensure();
        restoreFrom(to);
    }

    public Gost3411Digest(byte[] initialKey) {
        this.hashState = new byte[32];
        this.checksumBuffer = new byte[32];
        this.sigmaBuffer = new byte[32];
        this.checksum = new byte[32];
        this.keyScheduleTable = new byte[4][32];
        this.dataBuffer = new byte[32];
        this.cipher = new CipherEngine();
        this.keyPackBuffer = new byte[32];
        this.shortBlockBuffer = new byte[8];
        this.wordBuffer = new short[16];
        this.permutedWordBuffer = new short[16];
        this.workingBuffer = new byte[32];
        this.sumBlockBuffer = new byte[32];
        this.keyBuffer = new byte[32];
        this.keyMixBuffer = new byte[32];
        this.usage = CryptoUsage.ANY;
        DeviceConnectionKt.createDigestParams(this);
        CryptoInit.ensure();
        // Uses a caller-supplied S-box table in place of the named one.
        this.key = ArrayHash.copyArray(initialKey);
        byte[] vfMigrateMode = this.key;
        this.cipher.init(true, new SBoxKeyParameters(null, vfMigrateMode));
        reset();
    }

    @Override
    public Disposable3 copy() {
        return new Gost3411Digest(this);
    }

    /**
     * Re-keys the cipher with the other instance's S-box and resets first, so any field not copied
     * below keeps its reset value. other must be a Gost3411Digest or the cast throws
     * ClassCastException.
     */
    @Override
    public void restoreFrom(Disposable3 other) {
        Gost3411Digest that = (Gost3411Digest) other;
        byte[] oldKey = that.key;
        this.key = oldKey;
        this.cipher.init(true, new SBoxKeyParameters(null, oldKey));
        reset();
        System.arraycopy(that.hashState, 0, this.hashState, 0, that.hashState.length);
        System.arraycopy(that.checksumBuffer, 0, this.checksumBuffer, 0, that.checksumBuffer.length);
        System.arraycopy(that.sigmaBuffer, 0, this.sigmaBuffer, 0, that.sigmaBuffer.length);
        System.arraycopy(that.checksum, 0, this.checksum, 0, that.checksum.length);
        System.arraycopy(that.keyScheduleTable[1], 0, this.keyScheduleTable[1], 0, that.keyScheduleTable[1].length);
        System.arraycopy(that.keyScheduleTable[2], 0, this.keyScheduleTable[2], 0, that.keyScheduleTable[2].length);
        System.arraycopy(that.keyScheduleTable[3], 0, this.keyScheduleTable[3], 0, that.keyScheduleTable[3].length);
        System.arraycopy(that.dataBuffer, 0, this.dataBuffer, 0, that.dataBuffer.length);
        this.bufferOffset = that.bufferOffset;
        this.byteCount = that.byteCount;
    }

    @Override
    public String getAlgorithmName() {
        return "GOST3411";
    }

    @Override
    public int getDigestSize() {
        return 32;
    }

    /**
     * Stores the byte. When it is the 32nd one, the block goes to the checksum and to compress
     * before bufferOffset rewinds. Example: with bufferOffset 31 the byte lands at index 31, i2
     * becomes 32 and the block is processed.
     */
    @Override
    public void update(byte in) {
        int i = this.bufferOffset;
        int i2 = i + 1;
        this.bufferOffset = i2;
        this.dataBuffer[i] = in;
        if (i2 == this.dataBuffer.length) {
            byte[] bArr = this.dataBuffer;
            addToChecksum(bArr);
            compress(bArr);
            this.bufferOffset = 0;
        }
        this.byteCount++;
    }

    /**
     * Runs in three phases: single bytes until a pending partial block is full, whole blocks
     * copied straight from in, then single bytes for the tail. Example: with bufferOffset 30 and
     * len 70, 2 bytes finish the block, 2 blocks use 64 bytes and 4 stay buffered. len 0 does
     * nothing.
     */
    @Override
    public void update(byte[] in, int inOff, int len) {
        int offset = inOff;
        int length = len;
        while (this.bufferOffset != 0 && length > 0) {
            update(in[offset]);
            offset++;
            length--;
        }
        while (length >= this.dataBuffer.length) {
            byte[] bArr = this.dataBuffer;
            System.arraycopy(in, offset, bArr, 0, bArr.length);
            addToChecksum(this.dataBuffer);
            compress(this.dataBuffer);
            offset += this.dataBuffer.length;
            length -= this.dataBuffer.length;
            // Counted here because this fast path bypasses update(byte).
            this.byteCount += this.dataBuffer.length;
        }
        while (length > 0) {
            update(in[offset]);
            offset++;
            length--;
        }
    }

    /**
     * Adds block to checksum as little-endian 256-bit numbers, byte 0 least significant. The carry
     * out of byte 31 is dropped, so the sum wraps. Example: checksum[0] 0xFF plus block[0] 0x02
     * gives 0x01 with carry 1 into byte 1.
     */
    public final void addToChecksum(byte[] block) {
        int sum = 0;
        for (int i = 0; i != this.checksum.length; i++) {
            int sum2 = (this.checksum[i] & 255) + (block[i] & 255) + sum;
            this.checksum[i] = (byte) sum2;
            sum = sum2 >>> 8;
        }
    }

    public final void compress(byte[] message) {
        System.arraycopy(message, 0, this.sigmaBuffer, 0, 32);
        byte[] segment = this.hashState;
        byte[] aBlock = this.sumBlockBuffer;
        System.arraycopy(segment, 0, aBlock, 0, 32);
        // aBlock starts as the old state and keyBuffer as the message; the first key is their XOR
        // reordered by packKey.
        System.arraycopy(this.sigmaBuffer, 0, this.keyBuffer, 0, 32);
        for (int i = 0; i < 32; i++) {
            this.keyMixBuffer[i] = (byte) (aBlock[i] ^ this.keyBuffer[i]);
        }
        this.cipher.init(true, new KeyParameters(packKey(this.keyMixBuffer)));
        byte[] workingBlock = this.workingBuffer;
        // Round 0 passes offset 0; the later rounds pass 8, 16 and 24, one offset for each 8-byte
        // piece of hashState.
        this.cipher.processBlock(0, 0, segment, workingBlock);
        // For each later key, aBlock is shifted once and XORed with a keyScheduleTable row,
        // keyBuffer is shifted twice, and the XOR of the two is packed into the key.
        for (int round = 1; round < 4; round++) {
            transformKeyBlock(aBlock);
            for (int j = 0; j < 32; j++) {
                aBlock[j] = (byte) (aBlock[j] ^ this.keyScheduleTable[round][j]);
            }
            byte[] bArr = this.keyBuffer;
            transformKeyBlock(bArr);
            transformKeyBlock(bArr);
            for (int k = 0; k < 32; k++) {
                this.keyMixBuffer[k] = (byte) (aBlock[k] ^ this.keyBuffer[k]);
            }
            int i2 = round * 8;
            CipherEngine cipherEngine = this.cipher;
            cipherEngine.init(true, new KeyParameters(packKey(this.keyMixBuffer)));
            byte[] bArr2 = this.hashState;
            cipherEngine.processBlock(i2, i2, bArr2, this.workingBuffer);
        }
        // Final mix: 12 lfsrStep rounds, XOR with the message, one more round, XOR with hashState
        // (still the old state here), then 61 rounds before the result replaces hashState.
        for (int i3 = 0; i3 < 12; i3++) {
            lfsrStep(workingBlock);
        }
        for (int i4 = 0; i4 < 32; i4++) {
            workingBlock[i4] = (byte) (workingBlock[i4] ^ this.sigmaBuffer[i4]);
        }
        lfsrStep(workingBlock);
        for (int i5 = 0; i5 < 32; i5++) {
            workingBlock[i5] = (byte) (this.hashState[i5] ^ workingBlock[i5]);
        }
        for (int i6 = 0; i6 < 61; i6++) {
            lfsrStep(workingBlock);
        }
        byte[] bArr3 = this.hashState;
        System.arraycopy(workingBlock, 0, bArr3, 0, bArr3.length);
    }

    /**
     * Shifts the block left by 8 bytes and fills the last 8 with the XOR of the original first two
     * 8-byte words. The XOR is saved in shortBlockBuffer before the copy overwrites them. Example:
     * words A, B, C, D become B, C, D, A^B. The parameter shadows the keyBuffer field, so the
     * array passed in is the one changed.
     */
    public final void transformKeyBlock(byte[] keyBuffer) {
        for (int i = 0; i < 8; i++) {
            this.shortBlockBuffer[i] = (byte) (keyBuffer[i] ^ keyBuffer[i + 8]);
        }
        System.arraycopy(keyBuffer, 8, keyBuffer, 0, 24);
        System.arraycopy(this.shortBlockBuffer, 0, keyBuffer, 24, 8);
    }

    /**
     * Interleaves the four 8-byte rows: output byte 4i+k is source[i+8k]. Example: output[5] is
     * source[9] and output[6] is source[17].
     */
    public final byte[] packKey(byte[] source) {
        for (int i = 0; i < 8; i++) {
            int i2 = i * 4;
            this.keyPackBuffer[i2] = source[i];
            this.keyPackBuffer[i2 + 1] = source[i + 8];
            this.keyPackBuffer[i2 + 2] = source[i + 16];
            this.keyPackBuffer[i2 + 3] = source[i + 24];
        }
        return this.keyPackBuffer;
    }

    /**
     * Reads the buffer as little-endian 16-bit words and moves each down one slot. The top slot
     * gets the XOR of words 0, 1, 2, 3, 12 and 15, and the words are written back little-endian.
     * The buffer must hold at most 32 bytes, since wordBuffer has 16 slots.
     */
    public final void lfsrStep(byte[] buffer) {
        int i = 0;
        for (int i2 = 0; i2 < buffer.length / 2; i2++) {
            this.wordBuffer[i2] = (short) ((buffer[(i2 * 2) + 1] << 8) & 65280 | (buffer[i2 * 2] & 255));
        }
        short v15 = (short) (this.wordBuffer[0] ^ this.wordBuffer[1]);
        short vA = (short) (v15 ^ this.wordBuffer[2]);
        short v152 = (short) (vA ^ this.wordBuffer[3]);
        short v153 = (short) (v152 ^ this.wordBuffer[12]);
        short vB = (short) (v153 ^ this.wordBuffer[15]);
        this.permutedWordBuffer[15] = vB;
        System.arraycopy(this.wordBuffer, 1, this.permutedWordBuffer, 0, 15);
        while (true) {
            int t2 = i;
            if (t2 < buffer.length / 2) {
                int i3 = t2 * 2;
                buffer[i3 + 1] = (byte) (this.permutedWordBuffer[t2] >> 8);
                buffer[i3] = (byte) this.permutedWordBuffer[t2];
                i = t2 + 1;
            } else {
                return;
            }
        }
    }

    /**
     * Takes the bit length before padding, because the zero bytes added through update also raise
     * byteCount. Example: 5 bytes gives 40. out needs 32 free bytes from outOff.
     */
    @Override
    public int doFinal(byte[] out, int outOff) {
        long byteCount = this.byteCount * 8;
        byte[] macCopy = this.checksumBuffer;
        BytePacker.packLong(0, byteCount, macCopy);
        // Pads only a partial block. Each zero byte goes through update, so the padded block is
        // checksummed and compressed like data. Input that ends on a block boundary gets no
        // padding.
        while (this.bufferOffset != 0) {
            update((byte) 0);
        }
        // The length block is compressed first and the checksum second.
        compress(macCopy);
        compress(this.checksum);
        byte[] toPrint = this.hashState;
        System.arraycopy(toPrint, 0, out, outOff, toPrint.length);
        // Leaves the instance ready for a new message under the same S-box.
        reset();
        return 32;
    }

    @Override
    public int getByteLength() {
        return 32;
    }

    /**
     * Clears the counters and running buffers and reloads keyScheduleTable row 2 from initialMask;
     * key is left as it is.
     */
    @Override
    public void reset() {
        this.byteCount = 0L;
        this.bufferOffset = 0;
        for (int t = 0; t < this.hashState.length; t++) {
            this.hashState[t] = 0;
        }
        for (int t2 = 0; t2 < this.checksumBuffer.length; t2++) {
            this.checksumBuffer[t2] = 0;
        }
        for (int t3 = 0; t3 < this.sigmaBuffer.length; t3++) {
            this.sigmaBuffer[t3] = 0;
        }
        for (int t4 = 0; t4 < this.keyScheduleTable[1].length; t4++) {
            this.keyScheduleTable[1][t4] = 0;
        }
        for (int t5 = 0; t5 < this.keyScheduleTable[3].length; t5++) {
            this.keyScheduleTable[3][t5] = 0;
        }
        for (int t6 = 0; t6 < this.checksum.length; t6++) {
            this.checksum[t6] = 0;
        }
        for (int t7 = 0; t7 < this.dataBuffer.length; t7++) {
            this.dataBuffer[t7] = 0;
        }
        System.arraycopy(initialMask, 0, this.keyScheduleTable[2], 0, 32);
    }
}
