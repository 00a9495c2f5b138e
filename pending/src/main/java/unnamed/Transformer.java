package unnamed;

/**
 * Maps one value to another; argument and result types are unchecked Object.
 */
public interface Transformer extends FunctionBase {
    Object transform(Object value);
}
