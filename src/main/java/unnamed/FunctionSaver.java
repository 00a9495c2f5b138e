package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * A saver for remembered state kept across recreation, made from a save function (scope, value)
 * and a restore function (saved): the library's Saver over the two.
 */
public final class FunctionSaver implements Saver<Object, Object> {
    public final Saver<Object, Object> saver;

    public FunctionSaver(Object save, Object restore) {
        this.saver = SaverKt.Saver(RuntimeFunction.function2(save), RuntimeFunction.function1(restore));
    }

    @Override
    public final Object save(SaverScope scope, Object value) {
        return this.saver.save(scope, value);
    }

    @Override
    public final Object restore(Object saved) {
        return this.saver.restore(saved);
    }
}
