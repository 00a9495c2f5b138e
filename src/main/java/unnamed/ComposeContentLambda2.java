/*
 * Runs one of several UI bodies picked by caseIndex. Each branch casts the three captured fields
 * to its own types and takes three call arguments: a scope or padding object, a composer and an
 * int of change flags. Every branch first passes those flags to n.V. On the true path it caches
 * helper objects through n.Q and n.o0, so they are rebuilt only when a tracked input changes, and
 * hands them to a renderer. On the false path it calls n.Y. Both paths return pnc.a.
 */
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
     * Chooses the branch in e, which also decides the types the three captured fields are cast to;
     * a mismatch between index and field types fails with ClassCastException.
     */
    public final int caseIndex;
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedD;

    /**
     * Dispatches on caseIndex; p3 is unboxed to int, so a null p3 throws NullPointerException.
     */
    @Override
    public Object e(Object p1, Object p2, Object p3) {
        int caseId = this.caseIndex;
        switch(caseId) {
case 0: {
            switch (0) {
    default: {
    String capturedD = (String) this.capturedD;
    ReadableState capturedX = (ReadableState) this.capturedX;
    ReadableState capturedY = (ReadableState) this.capturedY;
    lj8 innerPaddingHost = (lj8) p1;
    dg1 composer = (dg1) p2;
    int changed = (Integer) p3;
    // getClass on a null padding host throws NullPointerException before any drawing work.
    innerPaddingHost.getClass();
    // If neither bit 2 nor 4 is set, the flags record whether g reports the host changed, e.g.
    // changed 0 with g true becomes 4.
    if ((changed & 6) == 0) {
    changed |= ((l95) composer).g(innerPaddingHost) ? 4 : 2;
    }
    l95 n = (l95) composer;
    // The second argument is false only when bits 1, 2 and 16 are 0, 1 and 1, e.g. changed 18;
    // then the else branch calls n.Y instead of drawing.
    if (n.V(changed & 1, (changed & 19) != 18)) {
    ni7 headerModifier = jd8.D(ina.c, innerPaddingHost);
    boolean changedA = n.g(capturedD);
    boolean changedB = n.g(capturedX);
    boolean changedC = n.g(capturedY);
    Object rememberedA = n.Q();
    // A new DeviceInfoListContent is stored only when one of the three captured values changed or
    // the slot still holds ag1.a; otherwise the stored instance is reused.
    if (changedA || changedB || changedC || rememberedA == ag1.a) {
    rememberedA = new DeviceInfoListContent(capturedD, capturedX, capturedY, 17);
    n.o0(rememberedA);
    }
    pa9.a(false, null, headerModifier, false, null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, null, null, 0, (q65)rememberedA, n, 0, 0, 524283);
    } else {
    n.Y();
    }
    return pnc.a;
    }
            }
}
            // kinds 1 to 3: see ComposeContentLambda2OtherKinds
case 4: {
            switch (0) {
    default: {
    AppLanguage capturedD = (AppLanguage) this.capturedD;
    AppLanguage capturedX = (AppLanguage) this.capturedX;
    SelectCandidateFunction capturedY = (SelectCandidateFunction) this.capturedY;
    ci6 scope = (ci6) p1;
    dg1 composer = (dg1) p2;
    int changed = (Integer) p3;
    scope.getClass();
    l95 n = (l95) composer;
    if (n.V(changed & 1, (changed & 17) != 16)) {
    // Reference comparison; it matches when both fields hold the same AppLanguage constant.
    boolean selected = capturedD == capturedX;
    // Uses the constant's name, so each language row gets a distinct tag string.
    ni7 step1Modifier = f00.B0(ina.a, "language-option-" + capturedD.name());
    boolean g = n.h(selected);
    Object semanticAction = n.Q();
    Object rememberedA = ag1.a;
    if (g || semanticAction == rememberedA) {
    semanticAction = new SelectedSemantics(7, selected);
    n.o0(semanticAction);
    }
    ni7 step2Modifier = v9a.b(step1Modifier, false, (q65)semanticAction);
    tl9 ripple = new tl9(3);
    // Keys the click action on the ordinal as well as capturedY, so it is rebuilt when either
    // differs.
    boolean changedA = n.g(capturedY) | n.e(capturedD.ordinal());
    Object langAction = n.Q();
    if (changedA || langAction == rememberedA) {
    langAction = new tf6(0, capturedY, capturedD);
    n.o0(langAction);
    }
    ni7 step3Modifier = wq3.K(step2Modifier, false, null, ripple, (f65)langAction, 11);
    // The same LanguageRowText is built with mode 0 and mode 1 for two separate slots, and the
    // radio button reflects the same selected flag as the semantics.
    ListItemKt.a(yl2.N(1323902145, new LanguageRowText(capturedD, 0), n), step3Modifier, null, yl2.N(1924991812, new LanguageRowText(capturedD, 1), n),
            null, yl2.N(-537593274, new ChoiceRowRadioButton(13, selected), n), null, n, 199686, 468);
    } else {
    n.Y();
    }
    return pnc.a;
    }
            }
}
            // kinds 5 to 10: see ComposeContentLambda2OtherKinds
case 11: {
    pm7 capturedD = (pm7) this.capturedD;
    WelcomeAgreementScreen capturedX = (WelcomeAgreementScreen) this.capturedX;
    pm7 capturedY = (pm7) this.capturedY;
    lj8 innerPaddingHost = (lj8) p1;
    dg1 composer = (dg1) p2;
    int changed = (Integer) p3;
    innerPaddingHost.getClass();
    if ((changed & 6) == 0) {
    changed |= ((l95) composer).g(innerPaddingHost) ? 4 : 2;
    }
    l95 n = (l95) composer;
    if (n.V(changed & 1, (changed & 19) != 18)) {
    ni7 screenModifier = jd8.D(ina.c, innerPaddingHost);
    // The measure policy, hash, local map and modifier are gathered first, then written through
    // js6.H after the node is created or reused.
    mb1 columnMbr = kb1.a(aea.c, ra9.j2, n, 0);
    int columnHash = Long.hashCode(n.T);
    nr8 columnLocalMap = n.m();
    ni7 columnModifier = cm5.y(n, screenModifier);
    uf1.e.getClass();
    lw5 factory = yg6.L2;
    n.i0();
    // When n.S is set a new node is made from factory; otherwise r0 runs instead.
    if (n.S) {
    n.l(factory);
    } else {
    n.r0();
    }
    js6.H(n, ee3.d2, columnMbr);
    js6.H(n, ee3.Z, columnLocalMap);
    Integer columnHashObj = columnHash;
    js6.H(n, ee3.e2, columnHashObj);
    js6.E(n);
    js6.H(n, ee3.Y, columnModifier);

    w28.b(new nh6(1.0f, true), null, yl2.N(167287849, new WelcomeBodyContent(6, capturedY), n), n, 3072, 6);

    boolean checked = (Boolean) capturedD.getValue();
    boolean changedA = n.g(capturedD);
    Object onAgreedChange = n.Q();
    Object rememberedA = ag1.a;
    if (changedA || onAgreedChange == rememberedA) {
    onAgreedChange = new c1d(7, capturedD);
    n.o0(onAgreedChange);
    }
    q65 onAgreed = (q65) onAgreedChange;
    Object onViewTerms = n.Q();
    // Built only while the slot still holds ag1.a, so a later capturedY is not picked up by this
    // action.
    if (onViewTerms == rememberedA) {
    onViewTerms = new c1d(8, capturedY);
    n.o0(onViewTerms);
    }
    q65 onTerms = (q65) onViewTerms;
    boolean changedC = n.g(capturedD) | n.g(capturedX);
    Object onContinueAction = n.Q();
    if (changedC || onContinueAction == rememberedA) {
    // Depends on both the agreement state and the screen, so a change in either rebuilds it.
    onContinueAction = new y8c(13, capturedX, capturedD);
    n.o0(onContinueAction);
    }
    w28.m(checked, onAgreed, onTerms, (f65)onContinueAction, ina.a, n, 24960);
    // Pairs with the i0 call above; it runs only on the drawing path, so the else branch calls n.Y
    // alone.
    n.r(true);
    } else {
    n.Y();
    }
    return pnc.a;
}
            // kinds 12 and 13: see ComposeContentLambda2OtherKinds
case 14: {
    List capturedD = (List) this.capturedD;
    HomeViewModel capturedX = (HomeViewModel) this.capturedX;
    pm7 capturedY = (pm7) this.capturedY;
    LazyScope scope = (LazyScope) p1;
    dg1 composer = (dg1) p2;
    int changed = (Integer) p3;
    scope.getClass();
    l95 n = (l95) composer;
    if (n.V(changed & 1, (changed & 17) != 16)) {
    boolean changedA = n.i(capturedX);
    Object deleteDialogBuilder = n.Q();
    Object rememberedA = ag1.a;
    if (changedA || deleteDialogBuilder == rememberedA) {
    deleteDialogBuilder = new NavigationAction(capturedX, 8);
    n.o0(deleteDialogBuilder);
    }
    f65 deleteDialogCreator = (f65) deleteDialogBuilder;
    Object deleteActionDispatcher = n.Q();
    if (deleteActionDispatcher == rememberedA) {
    // Like onViewTerms in kind 11, created once and never rebuilt for a new capturedY.
    deleteActionDispatcher = new StateValueSetter(2, capturedY);
    n.o0(deleteActionDispatcher);
    }
    TaskGroupRows.show(capturedD, deleteDialogCreator, (Transformer) deleteActionDispatcher, n, 384);
    } else {
    n.Y();
    }
    return pnc.a;
}
            // kinds 15 to 28 and the default: see ComposeContentLambda2OtherKinds
        }
        // Reached by any caseIndex with no case in this switch, reporting the index in the
        // message.
        throw new IllegalStateException("kind " + caseId);
    }

    public ComposeContentLambda2(pm7 capturedD, pm7 capturedY, ReadableState capturedX) {
        // This overload always selects kind 2, whatever the arguments.
        this.caseIndex = 2;
        this.capturedD = capturedD;
        this.capturedY = capturedY;
        this.capturedX = capturedX;
    }

    /**
     * Differs from the last constructor only by argument order and by typing capturedD as String.
     */
    public ComposeContentLambda2(int caseIndex, Object capturedX, Object capturedY, String capturedD) {
        this.caseIndex = caseIndex;
        this.capturedX = capturedX;
        this.capturedY = capturedY;
        this.capturedD = capturedD;
    }

    public ComposeContentLambda2(Object capturedD, Object capturedX, Object capturedY, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedD = capturedD;
        this.capturedX = capturedX;
        this.capturedY = capturedY;
    }
}
