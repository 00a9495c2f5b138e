package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The filter manager's back button: a click reloads the filters and goes back. */
public final class FileFilterManagerBack implements TwoArgFunction {
    /** The button's icon: the back arrow. */
    public static final ComposeLambda4 actionIcon = new ComposeLambda4(-1190934544, false, new BackArrowIcon());

    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /** The scope goes to captured2, the store to captured3 and the navigator to captured1. */
    public FileFilterManagerBack(Object obj, Object obj2, Context3 context3) {
        this.captured2 = obj;
        this.captured3 = obj2;
        this.captured1 = context3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object empty = ComposerDefaults.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj4 = this.captured2;
        Object obj3 = this.captured3;
        Object obj5 = this.captured1;
            {
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                FileFilterStore fileFilterStore = (FileFilterStore) obj3;
                Context3 context32 = (Context3) obj5;
                Composer composer = (Composer) obj;
                int intValue4 = (Integer) obj2;
                boolean shouldRender = (intValue4 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute(intValue4 & 1, shouldRender)) {
                    boolean changedInstance2 = composerImpl3.changedInstance(coroutineScope) | composerImpl3.changedInstance(fileFilterStore) | composerImpl3.changedInstance(context32);
                    Object rememberedValue4 = composerImpl3.rememberedValue();
                    if (changedInstance2 || rememberedValue4 == empty) {
                        rememberedValue4 = new DispatchingAction(coroutineScope, context32, fileFilterStore, 28);
                        composerImpl3.updateRememberedValue(rememberedValue4);
                    }
                    IconButtons.iconButton((ActionCallback) rememberedValue4, null, false, null, null, actionIcon, composerImpl3, 1572864, 62);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            }
    }
}
