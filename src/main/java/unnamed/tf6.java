package unnamed;

/** A language row's click: hands the row's language to the bound setAppLanguageMode. */
public final class tf6 implements f65 {
    public final int kind;
    public final SelectCandidateFunction select;
    public final AppLanguage language;

    public tf6(int kind, SelectCandidateFunction select, AppLanguage language) {
        this.kind = kind;
        this.select = select;
        this.language = language;
    }

    @Override
    public final Object b() {
        this.select.h(this.language);
        return pnc.a;
    }
}
