/*
 * Singleton constructor reference that builds a SyncFileRecoveryInfo from five untyped arguments
 * in the descriptor's order: a string, a long, then three strings. r casts each argument, rejects
 * null strings, and puts the long first for the record constructor.
 */
package unnamed;

public final class SyncFileRecoveryInfoConstructor extends f75 implements x65 {
    public static final SyncFileRecoveryInfoConstructor CREATOR = new SyncFileRecoveryInfoConstructor(5, SyncFileRecoveryInfo.class, "<init>", "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        // Any Number is accepted and narrowed with longValue, so an Integer 5 becomes 5L.
        long longValue = ((Number) obj2).longValue();
        String str2 = (String) obj3;
        String id = (String) obj4;
        String str4 = (String) obj5;
        // Each getClass call throws NullPointerException on a null string before the record is
        // built.
        str.getClass();
        str2.getClass();
        id.getClass();
        str4.getClass();
        return new SyncFileRecoveryInfo(longValue, str, str2, id, str4);
    }

    public SyncFileRecoveryInfoConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
