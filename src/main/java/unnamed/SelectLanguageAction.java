package unnamed;

/** A language row's click: hands the row's language to the bound setAppLanguageMode. */
public final class SelectLanguageAction implements f65 {
    public final SelectCandidateFunction select;
    public final AppLanguage language;

    public SelectLanguageAction(SelectCandidateFunction select, AppLanguage language) {
        this.select = select;
        this.language = language;
    }

    @Override
    public final Object b() {
        this.select.h(this.language);
        return pnc.a;
    }
}
