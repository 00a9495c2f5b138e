package unnamed;

/**
 * A reference to a method of an object that can be called like a function.
 */
public interface FunctionHandle extends kotlin.Function {
}
