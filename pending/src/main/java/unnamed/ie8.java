/*
 * Frame operation that appends one value to a slot table after the group for a key read from the
 * context; a p95 value is first handed to both of the release tracker's collections. It saves the
 * table positions i and j, moves both to the insertion point for the write, then restores them,
 * shifted by one when the insert landed at or before them.
 */
package unnamed;

public final class ie8 extends z45 {
    public static final ie8 d = new ie8(0, 2, 1);

    @Override
    public final void a(s21 frameContext, i20 frameInput, soa transaction, oa9 releaseTracker, rf8 frameOutput) {
        g95 slotKey = (g95) frameContext.e(0);
        Object arg = frameContext.e(1);
        if (arg instanceof p95) {
            p95 animatingReference = (p95) arg;
            ((vm7) releaseTracker.e).b(animatingReference);
            ((im7) releaseTracker.d).a(animatingReference);
        }
        // Appending is meant to happen only when n is zero; otherwise hg1.a receives the message.
        if (transaction.n != 0) {
            hg1.a("Can only append a slot if not current inserting");
        }
        // The current i and j are saved because they are repointed to the insertion index below.
        int originalMaxProbe = transaction.i;
        int originalInsertOffset = transaction.j;

        int bucketHead = transaction.c(slotKey);
        int bucketTail = bucketHead + 1;

        int insertAfterIndex = transaction.f(transaction.b, transaction.q(bucketTail));
        transaction.i = insertAfterIndex;
        transaction.j = insertAfterIndex;

        transaction.w(1, bucketHead);

        // Positions at or after the insertion point move one slot further
        if (originalMaxProbe >= insertAfterIndex) {
            originalMaxProbe++;
            originalInsertOffset++;
        }

        // The value goes into c at insertAfterIndex, the position that i and j were moved to.
        transaction.c[insertAfterIndex] = arg;

        // For an insertion at 5, a saved i of 7 comes back as 8, while a saved i of 3 stays 3.
        transaction.i = originalMaxProbe;
        transaction.j = originalInsertOffset;
    }

    public ie8(int first, int second, int third) {
        super(first, second, third);
    }
}
