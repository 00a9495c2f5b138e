/*
 * Fixed table of twenty parameter sets with ids 5 through 24, each pairing a keySize, a cost and a
 * digest identifier. Ids 5 to 14 use on7.a and ids 15 to 24 use on7.r. Within each digest, the
 * first five ids have keySize 32 and the next five keySize 24, and cost steps through 5, 10, 15,
 * 20 and 25 across each group of five. PARAMETER_SETS is filled once in the static initializer.
 */
package unnamed;

public final class ParameterSet {
    public static final xe6 PARAMETER_SETS;
    public final int cost;
    public final h1 hashFunction;
    public final int id;
    public final int keySize;

    static {
        h1 digestOid = on7.a;
        ParameterSet set5 = new ParameterSet(5, 32, 5, digestOid);
        ParameterSet set6 = new ParameterSet(6, 32, 10, digestOid);
        ParameterSet set7 = new ParameterSet(7, 32, 15, digestOid);
        ParameterSet set8 = new ParameterSet(8, 32, 20, digestOid);
        ParameterSet set9 = new ParameterSet(9, 32, 25, digestOid);
        ParameterSet set10 = new ParameterSet(10, 24, 5, digestOid);
        ParameterSet set11 = new ParameterSet(11, 24, 10, digestOid);
        ParameterSet set12 = new ParameterSet(12, 24, 15, digestOid);
        ParameterSet set13 = new ParameterSet(13, 24, 20, digestOid);
        ParameterSet set14 = new ParameterSet(14, 24, 25, digestOid);
        h1 altDigestOid = on7.r;
        // Same layout as the on7.a block. For example, id 17 is the third entry in the size-32
        // group, so it gets keySize 32 and cost 15.
        ParameterSet set15 = new ParameterSet(15, 32, 5, altDigestOid);
        ParameterSet set16 = new ParameterSet(16, 32, 10, altDigestOid);
        ParameterSet set17 = new ParameterSet(17, 32, 15, altDigestOid);
        ParameterSet set18 = new ParameterSet(18, 32, 20, altDigestOid);
        ParameterSet set19 = new ParameterSet(19, 32, 25, altDigestOid);
        ParameterSet set20 = new ParameterSet(20, 24, 5, altDigestOid);
        ParameterSet set21 = new ParameterSet(21, 24, 10, altDigestOid);
        ParameterSet set22 = new ParameterSet(22, 24, 15, altDigestOid);
        ParameterSet set23 = new ParameterSet(23, 24, 20, altDigestOid);
        ParameterSet set24 = new ParameterSet(24, 24, 25, altDigestOid);
        // Each set is put under its own id, so a lookup by id returns the matching instance. Ids
        // outside 5 to 24 have no entry put.
        xe6 sets = new xe6();
        sets.put(5, set5);
        sets.put(6, set6);
        sets.put(7, set7);
        sets.put(8, set8);
        sets.put(9, set9);
        sets.put(10, set10);
        sets.put(11, set11);
        sets.put(12, set12);
        sets.put(13, set13);
        sets.put(14, set14);
        sets.put(15, set15);
        sets.put(16, set16);
        sets.put(17, set17);
        sets.put(18, set18);
        sets.put(19, set19);
        sets.put(20, set20);
        sets.put(21, set21);
        sets.put(22, set22);
        sets.put(23, set23);
        sets.put(24, set24);
        PARAMETER_SETS = sets;
    }

    /**
     * Arguments are, in order, id, keySize, cost and digest identifier, stored without any checks.
     */
    public ParameterSet(int i, int i2, int i3, h1 objectId) {
        this.id = i;
        this.keySize = i2;
        this.cost = i3;
        this.hashFunction = objectId;
    }
}
