package unnamed;

public final class ConstructorReference extends FunctionReferenceBase implements b75 {
    /**
     * Arity 9 matches the descriptor: long, String, five booleans, long, String, returning void.
     */
    public static final ConstructorReference constructorSignature = new ConstructorReference(9, EntryRecord.class, "<init>", "<init>(JLjava/lang/String;ZZZZZJLjava/lang/String;)V", 0);


    public ConstructorReference(
        int arity,
        Class ownerClass,
        String name,
        String signature,
        int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
