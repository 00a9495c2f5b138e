package unnamed;

/** A screen whose content is emitted by b; the same screen interface as DisplayNamed. */
public interface bv extends DisplayNamed {
    void b(int changed, q71 composer);

    @Override
    default void render(int modifier, dg1 composer) {
        b(modifier, (q71) composer);
    }
}
