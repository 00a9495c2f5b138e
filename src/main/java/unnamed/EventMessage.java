package unnamed;

/** A screen the navigator opens; the same screen interface as DisplayNamed. */
public interface EventMessage extends DisplayNamed {
}
