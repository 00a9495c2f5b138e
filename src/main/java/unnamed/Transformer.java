package unnamed;

/**
 * Maps one value to another; argument and result types are unchecked Object.
 */
public interface Transformer extends FunctionBase, kotlin.jvm.functions.Function1 {
    Object transform(Object value);

    /** The step as kotlin.jvm.functions.Function1 names it. */
    @Override
    default Object invoke(Object value) {
        return transform(value);
    }
}
