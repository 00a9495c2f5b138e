package unnamed;

/**
 * The real kotlin.Function marker under its short name.
 */
public interface c75 extends kotlin.Function {
}
