package unnamed;

/** A screen whose content is emitted by b; the same screen interface as DisplayNamed. */
public interface hz extends DisplayNamed {
    void b(int changed, dg1 composer);

    @Override
    default void render(int modifier, dg1 composer) {
        b(modifier, composer);
    }
}
