/*
 * Answers an Android scroll-capture request by choosing one candidate from the semantics tree and
 * passing it to the consumer as a ScrollCaptureTarget. Candidates are collected into vm7 by
 * walking from semanticsOwner.a(), then sorted with a comparator built from two jz9 keys. The last
 * one after sorting is used; with no candidates, nothing is passed to the consumer.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureHelper {
    public final SnapshotValueCell activeState = rk6.z(Boolean.FALSE);

    public final void onScrollCapture(dj view, baa semanticsOwner, sp1 context, Consumer<ScrollCaptureTarget> consumer) {
        vm7 candidates = new vm7(new z0a[16]);
        ml6.C(semanticsOwner.a(), 0, new d61(1, candidates, vm7.class, "add", "add(Ljava/lang/Object;)Z", 8, 4));
        ac1 comparator = i81.B(new jz9(28), new jz9(29));
        Arrays.sort(candidates.c, 0, candidates.x, comparator);
        int count = candidates.x;
        // With an ascending sort, taking index count-1 picks the candidate that ranks highest
        // under the combined comparator.
        z0a candidate = (z0a) (count == 0 ? null : candidates.c[count - 1]);
        if (candidate == null) {
            return;
        }
        d16 viewportBounds = candidate.c;
        du0 scope = q26.d(context);
        pf1 callback = new pf1(candidate.a, viewportBounds, scope, this, view);
        n38 coordinates = candidate.d;
        be9 bounds = jd8.s(coordinates).R(coordinates, true);
        long size = viewportBounds.c();
        Rect rect = Traversal.toAndroidRect(cm5.H(bounds));
        // The packed size gives the Point its x from the high 32 bits and its y from the low 32
        // bits. For example, 0x00000064000000C8 gives Point(100, 200).
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(view, rect, new Point((int) (size >> 32), (int) (size & 4294967295L)), callback);
        // The target's rect comes from the candidate's coordinate bounds, while its scroll bounds
        // come from the viewport bounds.
        scrollCaptureTarget.setScrollBounds(Traversal.toAndroidRect(viewportBounds));
        consumer.accept(scrollCaptureTarget);
    }
}
