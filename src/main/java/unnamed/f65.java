package unnamed;

/**
 * The real kotlin.jvm.functions.Function0 under its short name, with invoke named b.
 */
public interface f65 extends kotlin.jvm.functions.Function0 {

    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
