package unnamed;

import com.teldalor.ui.screen.onboarding.WelcomeAgreementScreen;

// The welcome agreement screen's body: the documents, the agree box and the continue action.
public final class WelcomeAgreementContent implements v65 {
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedD;

    @Override
    public Object e(Object p1, Object p2, Object p3) {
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
mb1 columnMbr = kb1.a(aea.c, ra9.j2, n, 0);
int columnHash = Long.hashCode(n.T);
nr8 columnLocalMap = n.m();
ni7 columnModifier = cm5.y(n, screenModifier);
uf1.e.getClass();
lw5 factory = yg6.L2;
n.i0();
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

w28.b(new nh6(1.0f, true), null, yl2.N(167287849, new vt2(6, capturedY), n), n, 3072, 6);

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
// Has no key, so it is built once and keeps the capturedY it was first given.
if (onViewTerms == rememberedA) {
onViewTerms = new c1d(8, capturedY);
n.o0(onViewTerms);
}
q65 onTerms = (q65) onViewTerms;
// The continue callback is keyed on both the agreement state and the screen.
boolean changedC = n.g(capturedD) | n.g(capturedX);
Object onContinueAction = n.Q();
if (changedC || onContinueAction == rememberedA) {
onContinueAction = new y8c(13, capturedX, capturedD);
n.o0(onContinueAction);
}
w28.m(checked, onAgreed, onTerms, (f65)onContinueAction, ina.a, n, 24960);
// Closes the column node begun with n.i0() above.
n.r(true);
} else {
n.Y();
}
return pnc.a;
    }

    public WelcomeAgreementContent(Object capturedD, Object capturedX, Object capturedY) {
        this.capturedD = capturedD;
        this.capturedX = capturedX;
        this.capturedY = capturedY;
    }
}
