package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference to SeafileAuthViewModel.authorize(Boolean) that the Seafile sign-in form calls. */
public final class AuthorizeRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public AuthorizeRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sharing) {
        ((SeafileAuthViewModel) this.receiver).authorize(((Boolean) sharing).booleanValue());
        return UnitValue.INSTANCE;
    }
}
