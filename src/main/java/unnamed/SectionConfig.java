package unnamed;

/** The layout of a settings section: the space around and between its rows, in dp. */
public final class SectionConfig {
    public final float padding;
    public final float spacing;

    public SectionConfig(float padding, float spacing) {
        this.padding = padding;
        this.spacing = spacing;
    }
}
