/*
 * Function object of arity 5 that builds a SyncFileRecoveryInfo from untyped arguments; it
 * describes itself to its base class with the name "<init>" and a constructor signature string.
 */
package unnamed;

public final class NetworkItemConstructor extends f75 implements x65 {
    public static final NetworkItemConstructor CONSTRUCTOR = new NetworkItemConstructor(5, SyncFileRecoveryInfo.class, "<init>", "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object r(Object first, Object second, Object third, Object fourth, Object fifth) {
        String firstText = (String) first;
        // Any Number is accepted for the second argument and narrowed with longValue, so an
        // Integer 5 becomes 5L.
        long longValue = ((Number) second).longValue();
        String secondText = (String) third;
        String thirdText = (String) fourth;
        String fourthText = (String) fifth;
        firstText.getClass();
        secondText.getClass();
        thirdText.getClass();
        fourthText.getClass();
        // The long taken from the second argument is passed first, ahead of the four strings,
        // which keep their relative order; each string has already been checked for null above.
        return new SyncFileRecoveryInfo(longValue, firstText, secondText, thirdText, fourthText);
    }

    public NetworkItemConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
