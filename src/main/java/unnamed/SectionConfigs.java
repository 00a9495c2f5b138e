package unnamed;

/** The settings sections' layouts. */
public final class SectionConfigs {
    private SectionConfigs() {
    }

    public static final SectionConfig DEFAULT = new SectionConfig(16.0f, 8.0f);
}
