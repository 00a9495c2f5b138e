/*
 * Composes a settings list body when caseId is 3 and does nothing for any other caseId. First it
 * checks the changed flags. If the pass must run, it builds a content callback over a controller
 * and five setting states, remembers it in the composer, and passes it with a padded full-size
 * modifier to pa9.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content blocks for several screens; {@link #caseId} selects which block is rendered.
 */
public final class ComposeScreenLambda implements TriFunction {

    /**
     * Selects the branch in invoke; only 3 emits anything. The ArrayList constructor fixes it at
     * 11.
     */
    public final int caseId;
    public final Object primaryState;
    public final Object secondaryState;
    public final Object callbackA;
    public final Object itemList;
    public final Object extraParam;
    public final Object tertiaryState;

    /**
     * Fixes caseId at 11, which invoke here leaves to the final return. The argument types match
     * the default branch of ComposeScreenLambdaOtherKinds.invoke, which casts itemList to
     * ArrayList.
     */
    public ComposeScreenLambda(ArrayList list, MutableValueState primaryState, MutableValueState secondaryState, MutableValueState tertiaryState, MutableValueState callbackA, MutableValueState extraParam) {
        caseId = 11;
        itemList = list;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.callbackA = callbackA;
        this.extraParam = extraParam;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        int caseId = this.caseId;
        NodeConstructor nodeConstructor = LayoutNodes.nodeConstructor;
        Object empty = ComposerConstants.empty;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = extraParam;
        Object callback = callbackA;
        Object tertiary = this.tertiaryState;
        Object secondary = this.secondaryState;
        Object primary = this.primaryState;
        Object items = itemList;
        boolean fallback = false;
        switch (caseId) {
            // kinds 0 to 2: see ComposeScreenLambdaOtherKinds
            case 3: {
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
                // When bits 1 and 2 are clear, the scope value is compared here. For example,
                // flags 16 becomes 18 if it is unchanged and 20 if it changed.
                if ((flags & 6) == 0) {
                    flags |= !((UiComposerImpl) composerArg).changed(padding) ? 2 : changedMask;
                }
                // The 0x13 mask makes 18 skippable, while 20 masks to 16 and runs the body.
                boolean active = (flags & 0x13) != 18;
                int forced = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldRun(forced, active)) {
                    UiModifier padded = Paddings.paddingValues(FillModifiers.fillSize, padding);
                    // The callback is rebuilt when any of the six inputs changes: the setting
                    // states are compared with changed and the controller with changedInstance.
                    // The bitwise | runs all six checks.
                    boolean changed = composer.changed(firstSetting) | composer.changedInstance(controller) | composer.changed(secondSetting) | composer.changed(thirdSetting) | composer.changed(fourthSetting) | composer.changed(fifthSetting);
                    Object content = composer.rememberedValue();
                    if (changed || content == empty) {
                        UiActionContinuation listContent = new UiActionContinuation(controller, firstSetting, secondSetting, thirdSetting, fourthSetting, fifthSetting, 9);
                        composer.updateRememberedValue(listContent);
                        content = listContent;
                    }
                    // The padded modifier is the third argument and the remembered content is the
                    // callback near the end; the remaining arguments are passed as null, false or
                    // zero.
                    pa9.a(false, null, padded, false, null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, null,
                            null, 0, (UnaryCallback) content, composer, 0, 0, 524283);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // kinds 4 to 10 and the default: see ComposeScreenLambdaOtherKinds
        }
        // Reached for every caseId other than 3, which returns the unit value without composing
        // anything.
        return unit;
    }

    /**
     * This signature takes secondaryState first and primaryState, typed MutableValueState, last
     * before caseId. That keeps it distinct from the all-Object constructor below.
     */
    public ComposeScreenLambda(Object secondaryState, Object tertiaryState, Object callbackA, Object itemList, Object extraParam, MutableValueState primaryState, int caseId) {
        this.caseId = caseId;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.callbackA = callbackA;
        this.itemList = itemList;
        this.extraParam = extraParam;
        this.primaryState = primaryState;
    }

    /**
     * Stores every value as given, with caseId choosing how invoke will cast them.
     */
    public ComposeScreenLambda(Object primaryState, Object secondaryState, Object tertiaryState, Object callbackA, Object itemList, Object extraParam, int caseId) {
        this.caseId = caseId;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.callbackA = callbackA;
        this.itemList = itemList;
        this.extraParam = extraParam;
    }

}
