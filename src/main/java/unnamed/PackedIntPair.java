package unnamed;

public final class PackedIntPair {

    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    /// Packs two int values into a single long.
    ///
    /// The first value occupies the high 32 bits and the second the low 32 bits.
    public static long pack(int first, int second) {
        // second is masked so that its sign bit doesn't spread: pack(1, -1) is 0x00000001FFFFFFFF,
        // not -1.
        return (((long) first) << 32) | (((long) second) & 0xFFFFFFFFL);
    }

    // Equality

    @Override
    public boolean equals(Object other) {
        if (other instanceof PackedIntPair) {
            return this.packed == ((PackedIntPair) other).packed;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    // String Representation

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("(");
        // The arithmetic shift then int cast recovers first. The low-half cast recovers second,
        // sign included.
        sb.append((int) (this.packed >> 32)).append(", ");
        return Hashing.appendField(sb, (int) (this.packed & 0xFFFFFFFFL), ')');
    }
}
