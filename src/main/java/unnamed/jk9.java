package unnamed;

import java.io.Serializable;

/**
 * kotlin.Result's box under its short name (serializable like it): c holds the boxed value, b
 * reads the failure out of a value.
 */
public final class jk9 implements Serializable {
    public final Object c;

    public jk9(Object value) {
        this.c = value;
    }

    public static Throwable b(Object result) {
        return ResultBox.exceptionOrNull(result);
    }
}
