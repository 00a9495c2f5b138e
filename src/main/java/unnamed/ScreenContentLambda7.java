/*
 * Composable function object whose invoke receives a scope, a Composer and a changed-bits Integer,
 * then runs the case chosen by caseIndex against seven Object slots and a flag. Each constructor
 * sets caseIndex once, so an instance always runs the same case. Case 0 builds an
 * AppearanceSettingsContent from the captured states and settings, remembers it while its inputs
 * stay unchanged, and hands it with a scope-padded modifier to pa9.a.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ScreenContentLambda7 implements ContentFunction2 {
    /**
     * caseIndex selects the switch branch in invoke, and the slot contents only make sense
     * together with the constructor that set it.
     */
    public final int caseIndex;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object seventh;
    public final Object sixth;
    public final boolean flag;

    /**
     * Case 0 constructor: appSettings goes into fifth and sixthState into sixth, the four other
     * states fill first to fourth, and seventhState takes seventh. Case 0 reads each one from the
     * same slot.
     */
    public ScreenContentLambda7(MutableScreenState firstState, AppSettings appSettings, MutableScreenState sixthState, MutableScreenState secondState, MutableScreenState thirdState, MutableScreenState fourthState, boolean flag, MutableScreenState seventhState) {
        this.caseIndex = 0;
        this.first = firstState;
        this.fifth = appSettings;
        this.sixth = sixthState;
        this.second = secondState;
        this.third = thirdState;
        this.fourth = fourthState;
        this.flag = flag;
        this.seventh = seventhState;
    }

    /**
     * Case 2 constructor: the list and set take first and second, queryState goes to sixth, and
     * selectionMode goes to fourth.
     */
    public ScreenContentLambda7(List list, Set set, MutableScreenState queryState, MutableScreenState seventhState, MutableScreenState thirdState, MutableScreenState selectionMode, MutableScreenState fifthState, boolean flag) {
        this.caseIndex = 2;
        this.first = list;
        this.second = set;
        this.sixth = queryState;
        this.seventh = seventhState;
        this.third = thirdState;
        this.fourth = selectionMode;
        this.fifth = fifthState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        boolean flag = this.flag;
        // rememberedValue is compared against sessionHelper to tell a slot with nothing stored yet
        // from one holding a value.
        Object sessionHelper = ComposerDefaults.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object seventh = this.seventh;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object sixth = this.sixth;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                SessionToken firstState = (SessionToken) first;
                AppSettings appSettings = (AppSettings) fifth;
                MutableScreenState sixthState = (MutableScreenState) sixth;
                SessionToken secondState = (SessionToken) second;
                SessionToken thirdState = (SessionToken) third;
                SessionToken fourthState = (SessionToken) fourth;
                MutableScreenState seventhState = (MutableScreenState) seventh;
                ParamScope paramScope = (ParamScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                paramScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(paramScope) ? 4 : 2;
                }
                // After masking with 0x13, only 18 (bits 1 and 4 set, bit 0 clear) stops the body;
                // for example, an unchanged scope with an incoming 16 becomes 18 and is skipped.
                boolean shouldRun = (intValue & 0x13) != 18;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(skipFlag, shouldRun)) {
                    Modifier2 modifier = CounterUtils.applyScope(Paddings.defaultPadding, paramScope);
                    // A change in any of the first four states, appSettings or sixthState rebuilds
                    // the content; otherwise the instance remembered on the last run is reused.
                    boolean changed = composerImpl.changed(firstState) | composerImpl.changedInstance(appSettings) | composerImpl.changed(sixthState) | composerImpl.changed(secondState) | composerImpl.changed(thirdState) | composerImpl.changed(fourthState);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == sessionHelper) {
                        AppearanceSettingsContent content = new AppearanceSettingsContent(appSettings, firstState, this.flag, sixthState, secondState, thirdState, seventhState, fourthState);
                        composerImpl.updateRememberedValue(content);
                        remembered = content;
                    }
                    pa9.a(false, null, modifier, false, null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, null,
                            null, 0, (Transformer) remembered, composerImpl, 0, 0, 524283);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
        return unitValue;
    }
}
