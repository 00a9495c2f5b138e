/*
 * A one-argument function whose mode picks what it does with a shared list. Mode 0 returns the
 * string paired with a given file, mode 1 returns a copy of a copy request set to Submitted with
 * the list attached, and any other mode registers one lazy item per list entry.
 */
package unnamed;

import kotlin.Pair;
import java.util.List;

public final class SubmissionLambda implements q65 {
    public final int mode;
    public final List items;

    public SubmissionLambda(int i, List list) {
        this.mode = i;
        this.items = list;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                FileSimpleInfo file = (FileSimpleInfo) obj;
                file.getClass();
                for (Pair file2 : (List<Pair>) list) {
                    // Matches by reference (==), so an equal but distinct file object is not
                    // found.
                    if (file2.getFirst() == file) {
                        return (String) file2.getSecond();
                    }
                }
                // Reached only when no pair matched; null is returned only if Unreachable.fail
                // comes back without throwing.
                Unreachable.fail("Collection contains no element matching the predicate.");
                return null;
            case 1:
                FileDropCopyRequest request = (FileDropCopyRequest) obj;
                // Only TaskState.Submitted and the list are supplied; the other slots are null and
                // 983 is passed as the mask.
                return FileDropCopyRequest.copy(request, null, TaskState.Submitted, null, this.items, null, 983);
            default:
                zh6 lazyContent = (zh6) obj;
                lazyContent.getClass();
                ValueMapper2 headerProvider = new ValueMapper2(0);
                ValueMapper2 durationExtractor = new ValueMapper2(1);
                // count is the list size, so each index gets one item; both ItemBuilders and the
                // FooterBuilder read the same list.
                int count = list.size();
                ItemBuilder itemBuilder = new ItemBuilder(24, headerProvider, list);
                ItemBuilder postProcessor = new ItemBuilder(25, durationExtractor, list);
                FooterBuilder renderer = new FooterBuilder(0, list);
                lazyContent.Y(count, itemBuilder, postProcessor, new ComposeLambda4(-1117249557, true, renderer));
                return pnc.a;
        }
    }
}
