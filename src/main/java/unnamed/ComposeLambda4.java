package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

/**
 * A composable lambda: the real runtime's lambda (its own restart group and recompose scopes)
 * around a compiled body. Calls hand on to the real lambda.
 */
public class ComposeLambda4 implements Function2, Function3, Function4, Function5, Function6, Function7, SuspendBiFunction, UiLambda, CachedComposable {
    public final ComposableLambda lambda;

    public ComposeLambda4(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    /** A lambda that is not remembered in a composition (a constant of the compiled code). */
    public ComposeLambda4(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new ComposableLambdaBlock(block)));
        this.arity = new ComposableLambdaBlock(block).getArity();
    }

    private ComposeLambda4(ComposableLambda lambda, ComposableLambdaBlock body) {
        this(lambda);
        this.body = body;
        this.arity = body.getArity();
    }

    /** The number of arguments of the compiled body, composer and flags included; -1 when unknown. */
    public int arity = -1;

    /** The body the runtime holds, told each call's number of arguments; null when not known. */
    private ComposableLambdaBlock body;

    private ComposableLambda call(int arguments) {
        if (this.body != null) {
            this.body.callArity = arguments;
        }
        return this.lambda;
    }

    /** The lambda remembered at the current position of the composition, with its body updated. */
    public static ComposeLambda4 remember(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer) {
        ComposableLambdaBlock body = new ComposableLambdaBlock(block);
        return new ComposeLambda4(ComposableLambdaKt.rememberComposableLambda(key, tracked, body, composer, 0), body);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) call(2)).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) call(3)).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) call(4)).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) call(5)).invoke(p1, p2, p3, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return ((Function6) call(6)).invoke(p1, p2, p3, p4, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
        return ((Function7) call(7)).invoke(p1, p2, p3, p4, p5, composer, changed);
    }

    public Object renderContent(Object p1, Object composer, int changed) {
        return invoke(p1, composer, Integer.valueOf(changed));
    }

    public Object render(Object p1, Object composer, int changed) {
        return invoke(p1, composer, Integer.valueOf(changed));
    }

    /** A content slot taking an int and a value: the two-parameter lambda. */
    public Object render(int p1, Object p2, Object composer, int changed) {
        return invoke(Integer.valueOf(p1), p2, composer, Integer.valueOf(changed));
    }

    public Object invokeWith(Object p1, Object composer, int changed) {
        return invoke(p1, composer, Integer.valueOf(changed));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ComposeLambda4 && ((ComposeLambda4) obj).lambda == this.lambda;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.lambda);
    }
}
