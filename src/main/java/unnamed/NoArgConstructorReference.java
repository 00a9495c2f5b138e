/*
 * Callable reference to ParserState's no-argument constructor: invoke delegates to create, which
 * returns a new ParserState each call. INSTANCE passes arity 0, the owner class, name and
 * signature to f75.
 */
package unnamed;

public final class NoArgConstructorReference extends f75 implements ActionCallback {
    public static final NoArgConstructorReference INSTANCE = new NoArgConstructorReference(0, ParserState.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return create();
    }

    @Override
    public final Object create() {
        return new ParserState();
    }

    public NoArgConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
