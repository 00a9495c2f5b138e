package unnamed;

// Members of ComposeScreenLambda that only its waiting kinds use (see ComposeScreenLambdaOtherKinds):
// the menu body of kind 9 and the constructors that set the waiting kinds; kept out of the build.
public abstract class ComposeScreenLambdaOtherParts {
    /**
     * Renders four menu items for caseId 9, all of them always shown. Each item's callback is
     * keyed on menuState and on its own action. This method reads the fields in the same slots as
     * case 4, with a HeaderModel in extraParam supplying the first item's text.
     */
    private final Object renderIcons(Object scope, Object composerObject, Object changedObject) {
        MutableValueState menuState = (MutableValueState) this.primaryState;
        ActionCallback firstAction = (ActionCallback) this.secondaryState;
        ActionCallback secondAction = (ActionCallback) this.tertiaryState;
        ActionCallback thirdAction = (ActionCallback) callbackA;
        ActionCallback fourthAction = (ActionCallback) itemList;
        HeaderModel header = (HeaderModel) extraParam;
        ColumnReceiver receiver = (ColumnReceiver) scope;
        UiComposer composerArg = (UiComposer) composerObject;
        int flags = (Integer) changedObject;
        // getClass() here only makes a null scope throw NullPointerException before any composer
        // work starts.
        receiver.getClass();
        // active is false only when bit 4 is set and bit 0 is clear: flags 16 gives false, while
        // 0, 1 and 17 give true. Bit 0 is also passed separately to shouldRun as forced.
        boolean active = (flags & 0x11) != 16;
        int forced = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        if (composer.shouldRun(forced, active)) {
            // The header text block is remembered under a fixed key, so its position in the
            // composition must stay ahead of the four items.
            ComposableBlock headerText = ComposableBlocks.rememberBlock(635386283, new SlotLambda(header, 0), composer);
            // The non-short-circuit `|` keeps both changed() calls running on every pass. The
            // sequence of composer calls is then the same whether or not the first call reports a
            // change.
            boolean firstChanged = composer.changed(menuState) | composer.changed(firstAction);
            Object onFirst = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            // A remembered callback is rebuilt only when one of its keyed inputs changed or the
            // slot is still empty. Otherwise the stored instance is reused, and menuItem receives
            // the same object as on the previous pass.
            if (firstChanged || onFirst == empty) {
                onFirst = new ActionLambda(firstAction, menuState, 21);
                composer.updateRememberedValue(onFirst);
            }
            MenuItems.menuItem(headerText, (ActionCallback) onFirst, null, MenuContent.firstItemIcon, null, false, null, null, composer, 3078, 500);
            ComposableBlock secondText = MenuContent.secondItemText;
            boolean secondChanged = composer.changed(menuState) | composer.changed(secondAction);
            Object onSecond = composer.rememberedValue();
            if (secondChanged || onSecond == empty) {
                onSecond = new ActionLambda(secondAction, menuState, 22);
                composer.updateRememberedValue(onSecond);
            }
            MenuItems.menuItem(secondText, (ActionCallback) onSecond, null, MenuContent.secondItemIcon, null, false, null, null, composer, 3078, 500);
            ComposableBlock thirdText = MenuContent.thirdItemText;
            boolean thirdChanged = composer.changed(menuState) | composer.changed(thirdAction);
            Object onThird = composer.rememberedValue();
            if (thirdChanged || onThird == empty) {
                onThird = new ActionLambda(thirdAction, menuState, 23);
                composer.updateRememberedValue(onThird);
            }
            MenuItems.menuItem(thirdText, (ActionCallback) onThird, null, MenuContent.thirdItemIcon, null, false, null, null, composer, 3078, 500);
            ComposableBlock fourthText = MenuContent.fourthItemText;
            boolean fourthChanged = composer.changed(menuState) | composer.changed(fourthAction);
            Object onFourth = composer.rememberedValue();
            if (fourthChanged || onFourth == empty) {
                onFourth = new ActionLambda(fourthAction, menuState, 24);
                composer.updateRememberedValue(onFourth);
            }
            MenuItems.menuItem(fourthText, (ActionCallback) onFourth, null, MenuContent.fourthItemIcon, null, false, null, null, composer, 3078, 500);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds case 6. The UI state goes in tertiaryState, the refresh, retry and action callbacks
     * in callbackA, itemList and extraParam, and the two states in primaryState and
     * secondaryState.
     */
    public ComposeScreenLambda(ListUiState tertiaryState, ActionCallback callbackA, ActionCallback itemList, ActionCallback extraParam, MutableValueState primaryState, MutableValueState secondaryState) {
        caseId = 6;
        this.tertiaryState = tertiaryState;
        this.callbackA = callbackA;
        this.itemList = itemList;
        this.extraParam = extraParam;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * Builds case 7. taskScope is stored in callbackA, entriesState in itemList, and messageHost
     * in extraParam.
     */
    public ComposeScreenLambda(ShareTarget secondaryState, ShareOptions tertiaryState, CoroutineScope taskScope, ValueState entriesState, MutableValueState primaryState, MessageHost messageHost) {
        caseId = 7;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        callbackA = taskScope;
        itemList = entriesState;
        this.primaryState = primaryState;
        extraParam = messageHost;
    }

    /**
     * Builds case 0. The list is stored in itemList and the edit host in extraParam.
     */
    public ComposeScreenLambda(MutableValueState primaryState, List list, MutableValueState secondaryState, MutableValueState tertiaryState, MutableValueState callbackA, EditHost host) {
        caseId = 0;
        this.primaryState = primaryState;
        itemList = list;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.callbackA = callbackA;
        extraParam = host;
    }

    /**
     * Builds case 1. taskScope goes in callbackA, target in itemList, and the screen in
     * extraParam.
     */
    public ComposeScreenLambda(CoroutineScope taskScope, MessageTarget target, MutableValueState primaryState, MutableValueState secondaryState, MutableValueState tertiaryState, DeviceMessageScreen screen) {
        caseId = 1;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        callbackA = taskScope;
        itemList = target;
        extraParam = screen;
        this.tertiaryState = tertiaryState;
    }

    /**
     * Builds case 2. The list is stored in itemList, actions in callbackA, and messageHost in
     * extraParam.
     */
    public ComposeScreenLambda(List list, CoroutineScope secondaryState, ItemRepository tertiaryState, ItemActions actions, MutableValueState primaryState, MessageHost messageHost) {
        caseId = 2;
        itemList = list;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        callbackA = actions;
        this.primaryState = primaryState;
        extraParam = messageHost;
    }
}
