/*
 * Runs one text measurement inside its own mutable snapshot, wrapped in a trace section named
 * BackgroundTextMeasurement. run takes a mutable snapshot from the current one and calls j on it.
 * It then builds an fn measurer from the stored style, direction, anchor, density, resolver,
 * children and flag, and calls j and then f on it. After that it hands the saved snapshot to
 * jra.q, calls w().k() and disposes the snapshot with c. Every exit path, normal or thrown, ends
 * the trace section exactly once.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class BackgroundMeasureTask implements Runnable {
    public final ks cache;
    public final List children;
    public final v52 density;
    public final a25 fontFamilyResolver;
    public final boolean forceMeasure;
    public final oac root;
    public final LayoutDirection constraints;

    public BackgroundMeasureTask(oac resolvedStyle, LayoutDirection textDirection, List list, ks textAnchor, v52 density, a25 resolver, boolean z) {
        this.root = resolvedStyle;
        this.constraints = textDirection;
        this.children = list;
        this.cache = textAnchor;
        this.density = density;
        this.fontFamilyResolver = resolver;
        this.forceMeasure = z;
    }

    @Override
    public final void run() {
        nm7 snapshot;
        oac resolvedStyle = this.root;
        LayoutDirection textDirection = this.constraints;
        ks textAnchor = this.cache;
        v52 density = this.density;
        a25 resolver = this.fontFamilyResolver;
        boolean z = this.forceMeasure;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            jra current = pra.h();
            nm7 mutable = current instanceof nm7 ? (nm7) current : null;
            // Only a current snapshot of type nm7 can yield the snapshot used here. Any other
            // current snapshot, or a null result from C, fails the task before any measuring or
            // disposal.
            if (mutable == null || (snapshot = mutable.C(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
        } catch (Throwable th) {
            Trace.endSection();
            throw th;
        }
        try {
            // The jra returned by j is passed back to jra.q after measuring, on both the normal
            // and the failing path.
            jra previous = snapshot.j();
            try {
                oac style = as6.r(resolvedStyle, textDirection);
                List list = this.children;
                // A null children list is replaced by EmptyItems.c.
                fn measurement = new fn(textAnchor, density, resolver, style, list == null ? EmptyItems.c : list, z);
                measurement.j();
                measurement.f();
            } catch (Throwable th2) {
                jra.q(previous);
                throw th2;
            }
            jra.q(previous);
        } catch (Throwable th3) {
            try {
                // When measuring fails, the snapshot is disposed with c and w().k() is never
                // called. The original error is rethrown unless c itself throws first.
                snapshot.c();
            } catch (Throwable th4) {
                Trace.endSection();
                throw th4;
            }
            Trace.endSection();
            throw th3;
        }
        try {
            try {
                // w().k() runs only after a successful measurement, and the finally disposes the
                // snapshot with c even if k throws.
                snapshot.w().k();
            } finally {
                snapshot.c();
            }
        } catch (Throwable th5) {
            Trace.endSection();
            throw th5;
        }
        Trace.endSection();
    }
}
