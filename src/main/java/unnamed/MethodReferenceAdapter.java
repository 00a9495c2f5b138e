package unnamed;

/**
 * A one-argument method of a receiver taken as a function, as the MCP server takes the link share
 * service's clearSessions (its one argument is the continuation).
 */
public final class MethodReferenceAdapter extends BoundMethodReference {
    public MethodReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
