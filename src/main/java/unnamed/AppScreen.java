package unnamed;

/** A screen; the same screen interface as DisplayNamed. */
public interface AppScreen extends DisplayNamed {
}
