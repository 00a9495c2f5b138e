package unnamed;

/**
 * The floating add button of the file filter pages: kind 1 on the filter list (a new filter), kind 0
 * on the filter manager (a new extension). A click opens the store's input dialog.
 */
public final class FilterLambda implements TwoArgFunction {
    /** The button's icon. */
    public static final ComposeLambda4 addIcon = new ComposeLambda4(-1646921661, false, new FilterAddIcon());

    public final FileFilterStore store;
    public final int kind;

    public FilterLambda(FileFilterStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        FileFilterStore store = this.store;
        int changed = (Integer) second;
        ComposerImpl composer = (ComposerImpl) first;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean storeChanged = composer.changedInstance(store);
            Object onClick = composer.rememberedValue();
            if (storeChanged || onClick == ComposerDefaults.EMPTY) {
                onClick = new OpenFilterInput(store);
                composer.updateRememberedValue(onClick);
            }
            ToolbarButtons.iconButton(onClick, null, null, 0L, 0L, null, addIcon, composer, 0, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    /** Opens the input dialog the page shows while the store is active. */
    public static final class OpenFilterInput implements ActionCallback {
        public final FileFilterStore store;

        public OpenFilterInput(FileFilterStore store) {
            this.store = store;
        }

        @Override
        public final Object invoke() {
            return b();
        }

        @Override
        public final Object b() {
            this.store.setActive(true);
            return UnitValue.INSTANCE;
        }
    }
}
