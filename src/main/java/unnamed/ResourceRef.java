package unnamed;

/** An entry of the navigator's back stack, as ClosableRegistry closes the entries dropped from it. */
public interface ResourceRef {
}
