package unnamed;

/** One language row of the appearance settings: the language's name and description with a radio button; a click selects the language. */
public final class LanguageOptionRow implements v65 {
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedD;

    public LanguageOptionRow(Object capturedD, Object capturedX, Object capturedY) {
        this.capturedD = capturedD;
        this.capturedX = capturedX;
        this.capturedY = capturedY;
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        switch (0) {
default: {
AppLanguage capturedD = (AppLanguage) this.capturedD;
AppLanguage capturedX = (AppLanguage) this.capturedX;
SetAppLanguageModeReference capturedY = (SetAppLanguageModeReference) this.capturedY;
ci6 scope = (ci6) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
// Reference comparison; only the option identical to capturedX is marked selected.
boolean selected = capturedD == capturedX;
ni7 step1Modifier = f00.B0(ina.a, "language-option-" + capturedD.name());
boolean g = n.h(selected);
Object semanticAction = n.Q();
Object rememberedA = ag1.a;
if (g || semanticAction == rememberedA) {
semanticAction = new SelectedSemantics(selected);
n.o0(semanticAction);
}
ni7 step2Modifier = v9a.b(step1Modifier, false, (q65)semanticAction);
tl9 ripple = new tl9(3);
// Keyed on capturedY and capturedD's ordinal. The selected flag has its own key on semanticAction
// above.
boolean changedA = n.g(capturedY) | n.e(capturedD.ordinal());
Object langAction = n.Q();
if (changedA || langAction == rememberedA) {
langAction = new SelectLanguageAction(capturedY, capturedD);
n.o0(langAction);
}
ni7 step3Modifier = wq3.K(step2Modifier, false, null, ripple, (f65)langAction, 11);
bw6.a(yl2.N(1323902145, new LanguageLabel(capturedD, 0), n), step3Modifier, null, yl2.N(1924991812, new LanguageLabel(capturedD, 1), n),
        null, yl2.N(-537593274, new RadioIndicator(selected), n), null, n, 199686, 468);
} else {
n.Y();
}
return pnc.a;
}
        }
    }
}
