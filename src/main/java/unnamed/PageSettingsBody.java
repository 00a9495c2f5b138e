package unnamed;

/** The page settings screen's scaffold body: the list of page settings inside the scaffold's padding. */
public final class PageSettingsBody implements TriFunction {
    public final Object primaryState;
    public final Object secondaryState;
    public final Object tertiaryState;
    public final Object callbackA;
    public final Object itemList;
    public final Object extraParam;

    public PageSettingsBody(Object primaryState, Object secondaryState, Object tertiaryState, Object callbackA, Object itemList, Object extraParam) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.callbackA = callbackA;
        this.itemList = itemList;
        this.extraParam = extraParam;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Object empty = ComposerConstants.empty;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = extraParam;
        Object callback = callbackA;
        Object tertiary = this.tertiaryState;
        Object secondary = this.secondaryState;
        Object primary = this.primaryState;
        Object items = itemList;
        switch (0) {
            default:
                {
                    int changedMask = 4;
                    ValueState firstSetting = (ValueState) primary;
                    DrawerSettings controller = (DrawerSettings) secondary;
                    ValueState secondSetting = (ValueState) tertiary;
                    ValueState thirdSetting = (ValueState) callback;
                    ValueState fourthSetting = (ValueState) items;
                    ValueState fifthSetting = (ValueState) extra;
                    lj8 padding = (lj8) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !((UiComposerImpl) composerArg).changed(padding) ? 2 : changedMask;
                    }
                    boolean active = (flags & 0x13) != 18;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(forced, active)) {
                        UiModifier padded = Paddings.paddingValues(FillModifiers.fillSize, padding);
                        // All six inputs are keyed, so any change among them rebuilds the list
                        // content. controller is compared by instance, and the settings go through
                        // changed().
                        boolean changed = composer.changed(firstSetting) | composer.changedInstance(controller) | composer.changed(secondSetting) | composer.changed(thirdSetting) | composer.changed(fourthSetting) | composer.changed(fifthSetting);
                        Object content = composer.rememberedValue();
                        if (changed || content == empty) {
                            PageSettingsList listContent = new PageSettingsList(controller, firstSetting, secondSetting, thirdSetting, fourthSetting, fifthSetting);
                            composer.updateRememberedValue(listContent);
                            content = listContent;
                        }
                        pa9.a(false, null, padded, false, null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, null,
                                null, 0, (UnaryCallback) content, composer, 0, 0, 524283);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
