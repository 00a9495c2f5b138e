package unnamed;

public final class Tier {
    public static final Tier ZERO = new Tier(0);

    /**
     * Static fields initialize in textual order, so this mapping is built after ZERO exists but
     * before ONE and TWO.
     */
    public static final ClassMapping PRIMARY_MAPPING
            = new ClassMapping(SourceKind.class, PrimaryKind.class, new AesCmacSerializer(11));

    public static final Tier ONE = new Tier(1);

    public static final Tier TWO = new Tier(2);

    public static final ClassMapping SECONDARY_MAPPING
            = new ClassMapping(SourceKind.class, SecondaryKind.class, new MappingFunction(21));

    /** The numeric level of this tier */
    public final int level;

    /**
     * @param level the numeric level of this tier
     */
    public Tier(final int level) {
        this.level = level;
    }
}
