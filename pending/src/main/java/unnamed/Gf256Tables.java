/*
 * Builds two 256-entry byte tables once, at class initialization, from packed arithmetic on longs.
 * mulTable has 256 rows of 256 bytes. Rows 1 to 255 are written eight entries at a time: each pass
 * packs eight column positions into one long, runs gf256MultiplyPacked against that row's packed
 * multiplier, and stores the result with BytePacker.writeLong at the column offset. Row 0 is never
 * written and keeps Java's zero fill. sBox is filled the same way, eight entries per pass, from a
 * fixed chain of gf256SquarePacked and gf256MultiplyPacked calls on the packed indices.
 * gf256MultiplyPacked is built from two bitsliceMultiply calls, and the table rows depend only on
 * these helpers and the constants shown.
 */
package unnamed;

// Bit-sliced arithmetic on eight bytes packed into one long
public abstract class Gf256Tables {
    public static final byte[][] mulTable;
    public static final byte[] sBox;

    static {
        long multiplier;
        byte[][] table = new byte[256][];
        for (int i = 0; i < 256; i++) {
            table[i] = new byte[256];
        }
        mulTable = table;
        sBox = new byte[256];
        long step = 72340172838076673L;
        multiplier = 72340172838076673L;
        // The multiplier moves on by step once per row, after all 32 packed writes for that row,
        // so every write in the same row uses the same multiplier.
        for (int row = 1; row <= 255; row++) {
            long packed = 506097522914230528L;
            // Each pass covers 8 columns, so 32 passes fill one 256-byte row exactly. packed
            // advances by a fixed amount after each write.
            for (int col = 0; col < 256; col += 8) {
                BytePacker.writeLong(col, gf256MultiplyPacked(multiplier, packed), mulTable[row]);
                packed += 578721382704613384L;
            }
            multiplier += step;
        }
        long packedIndex = 506097522914230528L;
        for (int offset = 0; offset < 256; offset += 8) {
            long square1 = gf256SquarePacked(packedIndex);
            long square2 = gf256SquarePacked(square1);
            long square3 = gf256SquarePacked(square2);
            long product = gf256MultiplyPacked(gf256MultiplyPacked(square2, square1), square3);
            BytePacker.writeLong(offset, gf256MultiplyPacked(square1, gf256SquarePacked(gf256MultiplyPacked(gf256SquarePacked(gf256SquarePacked(gf256SquarePacked(product))), product))), sBox);
            packedIndex += 578721382704613384L;
        }
    }

    public static long bitsliceMultiply(long x, long y) {
        long both = x & y;
        long low = ((((x << 1) & y) ^ ((y << 1) & x)) & (-6148914691236517206L)) ^ both ^ ((both & (-6148914691236517206L)) >>> 1);
        long lowPairs = 3689348814741910323L & low;
        long highX = (((x << 2) ^ x) & (-3689348814741910324L)) ^ ((low & (-3689348814741910324L)) >>> 2);
        long highY = (((y << 2) ^ y) & (-3689348814741910324L)) ^ 2459565876494606882L;
        long highBoth = highX & highY;
        return ((highBoth & (-6148914691236517206L)) >>> 1) ^ (highBoth ^ ((((highX << 1) & highY) ^ ((highY << 1) & highX)) & (-6148914691236517206L))) ^ (lowPairs << 2) ^ lowPairs;
    }

    public static long gf256MultiplyPacked(long x, long y) {
        long product = bitsliceMultiply(x, y);
        long lowNibbles = product & 1085102592571150095L;
        // The second bitsliceMultiply works on forms of x, of y and of the first product shifted
        // by four bits. Its result is then xored with lowNibbles and a copy of lowNibbles moved up
        // four bits.
        return bitsliceMultiply((((x << 4) ^ x) & (-1085102592571150096L)) ^ ((product & (-1085102592571150096L)) >>> 4), (((y << 4) ^ y) & (-1085102592571150096L)) ^ 578721382704613384L) ^ (lowNibbles ^ (lowNibbles << 4));
    }

    public static long gf256SquarePacked(long x) {
        long folded = ((x & (-6148914691236517206L)) >>> 1) ^ x;
        long high = -8608480567731124088L & folded;
        long pairs = folded ^ ((((4919131752989213764L & folded) << 1) ^ high ^ (high >>> 1)) >>> 2);
        long top = pairs & (-4557430888798830400L);
        long topShifted = top >>> 2;
        long mixed = ((pairs & 3472328296227680304L) << 2) ^ top ^ topShifted;
        long odd = mixed & (-6148914691236517206L);
        return pairs ^ (((odd >>> 1) ^ (((mixed & 6148914691236517205L) << 1) ^ odd) ^ topShifted) >>> 4);
    }
}
