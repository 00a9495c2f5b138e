package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import android.os.Build;
import android.util.Log;

import com.teldalor.ui.screen.onboarding.WelcomeAgreementScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Composable lambda bodies shared by several screens, selected by caseIndex.
public final class ComposeContentLambda2 implements v65 {
    /**
     * The three captured fields have no fixed type. Each case casts them to its own types, so the
     * values passed in must match the caseIndex they are used with, or the cast fails when e runs.
     */
    public final int caseIndex;
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedD;

    private final Object renderTitle(Object p1, Object p2, Object p3) {
        String capturedD = (String) this.capturedD;
        q65 capturedX = (q65) this.capturedX;
        pha capturedY = (pha) this.capturedY;
        ci6 scope = (ci6) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 17) != 16)) {
            String fallbackLabel;
            // capturedY may be null, in which case LocalizedStrings.A3() supplies the fallback label.
            if (capturedY != null) {
                fallbackLabel = capturedY.c;
            } else {
                fallbackLabel = LocalizedStrings.A3();
            }
            ez1.o(capturedD, capturedX, fallbackLabel, n, 0);
        } else {
            n.Y();
        }
        return pnc.a;
    }

    private final Object renderTextWithHint(Object p1, Object p2, Object p3) {
        w5b capturedX = (w5b) this.capturedX;
        q65 capturedY = (q65) this.capturedY;
        String capturedD = (String) this.capturedD;
        ci6 scope = (ci6) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 17) != 16)) {
            String initialText = capturedX.a;
            boolean changedA = n.g(capturedY);
            w5b capturedX2 = capturedX;
            boolean changedB = n.g(capturedX2);
            Object rememberedA = n.Q();
            if (changedA || changedB || rememberedA == ag1.a) {
                rememberedA = new tx7(4, capturedY, capturedX2);
                n.o0(rememberedA);
            }
            ez1.o(initialText, (q65) rememberedA, ez1.A(capturedD, capturedX.b), n, 0);
        } else {
            n.Y();
        }
        return pnc.a;
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        int caseId = this.caseIndex;
        switch(caseId) {
// kind 0: see DeviceInfoBody
// kind 4: see LanguageOptionRow
// kind 11: see WelcomeAgreementContent
// kind 14: see DrawerTaskGroup
case 16: {
Object capturedD = this.capturedD;
jm0 capturedX = (jm0) this.capturedX;
n7a job = (n7a) this.capturedY;
Throwable throwable = (Throwable) p1;
sp1 context = (sp1) p3;
// Nothing happens when capturedD is lm0.l. Otherwise capturedD is passed to ql6.e together with
// capturedX.d and job.c.
if (capturedD != lm0.l) {
ql6.e(capturedX.d, capturedD, job.c);
}
return pnc.a;
}
case 26: {
return this.renderTitle(p1, p2, p3);
}
case 27: {
return this.renderTextWithHint(p1, p2, p3);
}
        }
        throw new IllegalStateException("kind " + caseId);
    }

    /**
     * Takes the same fields as the last constructor, but capturedD comes last and is typed String.
     * Argument order decides which field each value lands in.
     */
    public ComposeContentLambda2(int caseIndex, Object capturedX, Object capturedY, String capturedD) {
        this.caseIndex = caseIndex;
        this.capturedX = capturedX;
        this.capturedY = capturedY;
        this.capturedD = capturedD;
    }

    /**
     * caseIndex comes last here but first in the constructor that takes it together with a String
     * capturedD.
     */
    public ComposeContentLambda2(Object capturedD, Object capturedX, Object capturedY, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedD = capturedD;
        this.capturedX = capturedX;
        this.capturedY = capturedY;
    }
}
