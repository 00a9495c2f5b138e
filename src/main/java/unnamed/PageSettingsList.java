package unnamed;

/**
 * The page settings list's items: a header, the four drawer sections that can be shown or hidden,
 * a second header and the file view's grid switch, each switch over one DrawerSettings flag.
 */
public final class PageSettingsList
implements UnaryCallback {
    public final int stateIndex;
    public final Object payload;
    public final Object listArg;
    public final Object textArg;
    public final Object deviceArg;
    public final Object syncArg;
    public final Object rowArg;

    /**
     * Arguments in the order branch 9 reads the fields: the drawer settings, then the five states.
     */
    public PageSettingsList(Object payload, Object listArg, Object textArg, Object deviceArg, Object syncArg, Object rowArg) {
        this.stateIndex = 9;
        this.payload = payload;
        this.listArg = listArg;
        this.textArg = textArg;
        this.deviceArg = deviceArg;
        this.syncArg = syncArg;
        this.rowArg = rowArg;
    }

    @Override
    public final Object transform(Object paramObject) {
        int state = stateIndex;
        Object obj0 = rowArg;
        Object obj1 = syncArg;
        Object obj2 = deviceArg;
        Object obj3 = textArg;
        Object obj4 = listArg;
        Object obj5 = payload;
        switch (state) {
            case 9: {
                DrawerSettings drawerSettings = (DrawerSettings) obj5;
                ReadableState drawerMenuCenterProvider = (ReadableState) obj4;
                ReadableState drawerUiProvider = (ReadableState) obj3;
                ReadableState drawerSessionProvider = (ReadableState) obj2;
                ReadableState drawerLocalDrawerProvider = (ReadableState) obj1;
                ReadableState drawerLocalSessionProvider = (ReadableState) obj0;
                ComposerScope composerScope = (ComposerScope) paramObject;
                composerScope.getClass();
                // Call order fixes the section order: a header, four sections, a second header,
                // then one more section.
                ComposerScope.X(composerScope, null, new SectionKeyLambda(12), SectionHeaders.s, 5);
                ComposeLambda4 composeLambda = new ComposeLambda4(-785634873, true, new SectionLambda(drawerSettings, drawerMenuCenterProvider, 0));
                ComposerScope.X(composerScope, null, null, composeLambda, 7);
                ComposeLambda4 composeLambda2 = new ComposeLambda4(1029852616, true, new SectionLambda(drawerSettings, drawerUiProvider, 1));
                ComposerScope.X(composerScope, null, null, composeLambda2, 7);
                ComposeLambda4 composeLambda3 = new ComposeLambda4(-1449627191, true, new SectionLambda(drawerSettings, drawerSessionProvider, 2));
                ComposerScope.X(composerScope, null, null, composeLambda3, 7);
                ComposeLambda4 composeLambda4 = new ComposeLambda4(365860298, true, new SectionLambda(drawerSettings, drawerLocalDrawerProvider, 3));
                ComposerScope.X(composerScope, null, null, composeLambda4, 7);
                ComposerScope.X(composerScope, null, new SectionKeyLambda(13), SectionHeaders.t, 5);
                ComposeLambda4 composeLambda5 = new ComposeLambda4(-298132020, true, new SectionLambda(drawerSettings, drawerLocalSessionProvider, 4));
                ComposerScope.X(composerScope, null, null, composeLambda5, 7);
                return UnitValue.INSTANCE;
            }
        }
        return UnitValue.INSTANCE;
    }
}
