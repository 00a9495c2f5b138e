/*
 * Renders one composable slot chosen by index, mainly for kinds TaskResultContentLambda has no
 * case for. invoke takes a Composer and an int of change flags; each case either skips its group
 * or emits either a TextButtonRow, whose click callback is created once per navigator and kept by
 * the composer, or a surface whose content is a nested TaskResultContentLambda. The navigator is
 * the one shared input: it keys every remembered callback and is bound into each one. Every path
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

// Cases of TaskResultContentLambda for kinds that nothing in the tree constructs; kept out of the build.
public final class TaskResultContentLambdaOtherKinds {
    /**
     * Chooses the case in invoke; any value without its own case, including 2, 3 and 9 to 12, runs
     * the default pop button.
     */
    public final int index;
    /**
     * Bound into every callback and passed to composerImpl.changed, so a different navigator
     * instance makes the next recomposition rebuild the remembered callback.
     */
    public final Context3 navigator;

    /**
     * Arguments arrive as (navigator, index), the reverse of the field order.
     */
    public TaskResultContentLambdaOtherKinds(Context3 viewModelC, int i) {
        index = i;
        navigator = viewModelC;
    }

    /**
     * obj must be a ComposerImpl and obj2 a boxed Integer; other types fail with
     * ClassCastException, and a null obj2 fails with NullPointerException on unboxing.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = index;
        // Sentinel that rememberedValue returns when nothing has been stored yet, so comparing
        // against it detects the first composition.
        SessionHelper empty = ComposerDefaults.EMPTY;
        UnitValue g = UnitValue.INSTANCE;
        Context3 viewModelC = navigator;
        // Only case 7 reads this flag; it starts false and is set true when the low two change
        // bits are not 2.
        boolean z = false;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: flags 6 give 6 & 3 = 2, so inputsChanged is false and the group may be
                // skipped; flags 1 give 1 & 3 = 1, so it is true.
                boolean inputsChanged = (intValue & 3) != 2;
                // The lowest bit goes to shouldExecute together with inputsChanged, and the
                // composer decides from both whether to run the body.
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the body is not run, skipToGroupEnd moves the composer past this group so
                // its earlier output stays in place.
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    Context3 viewModelC2 = navigator;
                    boolean changed = composerImpl.changed(viewModelC2);
                    Object obj3 = composerImpl.rememberedValue();
                    // The callback is rebuilt only if the navigator changed or nothing was stored,
                    // so recompositions with the same navigator reuse one callback object.
                    if (changed || obj3 == empty) {
                        // Bound reference to the navigator's pop method, described by name and the
                        // JVM descriptor "pop()Z", which means no arguments and a boolean result.
                        FunctionReferenceAdapter popFunctionReference = new FunctionReferenceAdapter(0, viewModelC2, Context3.class, "pop", "pop()Z", 8, 10);
                        composerImpl.updateRememberedValue(popFunctionReference);
                        obj3 = popFunctionReference;
                    }
                    // The remembered callback is the first argument and a shared content lambda
                    // the sixth; every case passes the same two trailing integers.
                    SharedUtils2.TextButtonRow((ActionCallback) obj3, null, false, null, null, CollectionsKt2.dismissAction, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // Same shape as case 0, but the callback is a NavigatorAction of kind 18 on the
            // navigator, and the row shows a different content lambda.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    // viewModelC is the navigator field read once before the switch, so keying on
                    // it is the same as keying on navigator in case 0.
                    boolean changed = composerImpl.changed(viewModelC);
                    Object obj4 = composerImpl.rememberedValue();
                    if (changed || obj4 == empty) {
                        obj4 = new NavigatorAction(viewModelC, 18);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj4, null, false, null, null, ComposeUtils.keyTemplateOne2, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // kind 2: see PageSettingsBackButton
            // kind 3: see PageSettingsTopBar
            case 4: {
                // Cases 4 and 5 differ from case 1 only in the NavigatorAction kind (19 and 20)
                // and in the content lambda.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    boolean changed = composerImpl.changed(viewModelC);
                    Object obj6 = composerImpl.rememberedValue();
                    if (changed || obj6 == empty) {
                        obj6 = new NavigatorAction(viewModelC, 19);
                        composerImpl.updateRememberedValue(obj6);
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj6, null, false, null, null, MiscUtils.contentLambda26, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    boolean changed = composerImpl.changed(viewModelC);
                    Object obj7 = composerImpl.rememberedValue();
                    if (changed || obj7 == empty) {
                        obj7 = new NavigatorAction(viewModelC, 20);
                        composerImpl.updateRememberedValue(obj7);
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj7, null, false, null, null, ComposeHelpers.tintSpec, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // No callback is remembered here: the surface gets a fixed style and content cached
            // through rememberCachedIcon, built from a nested TaskResultContentLambda of kind 5
            // bound to the same navigator.
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    SurfaceHelper.surface(ComposeHelpers.paddingSpec, null, AppUtils5.rememberCachedIcon(886589904, new TaskResultContentLambda(viewModelC, 5), composerImpl), null, 0.0F, null, null, null, composerImpl, 390, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // Case 7 runs the same change test through z instead of a local boolean; the result is
            // identical because z starts false.
            case 7: {
                Composer composer10 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int flags = intValue5 & 3;
                if (flags != 2) {
                    z = true;
                }
                int i9 = intValue5 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer10;
                if (composerImpl8.shouldExecute(i9, z)) {
                    boolean changed = composerImpl8.changed(viewModelC);
                    Object obj8 = composerImpl8.rememberedValue();
                    if (changed || obj8 == empty) {
                        // ScreenNavigationAction of kind 0 takes the place of NavigatorAction
                        // here; cases 8, 14 and 15 use kinds 2, 13 and 12 of the same class.
                        ScreenNavigationAction navigationAction = new ScreenNavigationAction(viewModelC, 0);
                        composerImpl8.updateRememberedValue(navigationAction);
                        obj8 = navigationAction;
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj8, null, false, null, null, MiscHelpers.cachedLambda, composerImpl8, 1572864, 62);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return g;
            }
            // Differs from case 7 only in the action kind and the confirm content lambda.
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    boolean changed = composerImpl.changed(viewModelC);
                    Object obj9 = composerImpl.rememberedValue();
                    if (changed || obj9 == empty) {
                        ScreenNavigationAction navigationAction = new ScreenNavigationAction(viewModelC, 2);
                        composerImpl.updateRememberedValue(navigationAction);
                        obj9 = navigationAction;
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj9, null, false, null, null, CollectionsKt2.confirmAction, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // index 9: see TaskResultTopBar
            // index 10: see TaskResultBackButton
            // kind 11: see ToolboxBackButton
            // kind 12: see ToolboxTopBar
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    // Like case 6, a surface whose content is a nested TaskResultContentLambda,
                    // here of kind 14, with a different style and cache integer.
                    SurfaceHelper.surface(JobUtils.fitCrop, null, AppUtils5.rememberCachedIcon(-499048583, new TaskResultContentLambda(viewModelC, 14), composerImpl), null, 0.0F, null, null, null, composerImpl, 390, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    boolean changed = composerImpl.changed(viewModelC);
                    Object obj12 = composerImpl.rememberedValue();
                    if (changed || obj12 == empty) {
                        ScreenNavigationAction navigationAction = new ScreenNavigationAction(viewModelC, 13);
                        composerImpl.updateRememberedValue(navigationAction);
                        obj12 = navigationAction;
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj12, null, false, null, null, JobUtils.fitInside, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    boolean changed = composerImpl.changed(viewModelC);
                    Object obj13 = composerImpl.rememberedValue();
                    if (changed || obj13 == empty) {
                        ScreenNavigationAction navigationAction = new ScreenNavigationAction(viewModelC, 12);
                        composerImpl.updateRememberedValue(navigationAction);
                        obj13 = navigationAction;
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj13, null, false, null, null, JobUtils.fitFill, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // The pop reference here differs from case 0 only in its last constructor argument (15
            // instead of 10) and in the content lambda.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    // Reads the field again; it is the same object as viewModelC.
                    Context3 viewModelC9 = navigator;
                    boolean changed = composerImpl.changed(viewModelC9);
                    Object obj14 = composerImpl.rememberedValue();
                    if (changed || obj14 == empty) {
                        FunctionReferenceAdapter popFunctionReference = new FunctionReferenceAdapter(0, viewModelC9, Context3.class, "pop", "pop()Z", 8, 15);
                        composerImpl.updateRememberedValue(popFunctionReference);
                        obj14 = popFunctionReference;
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj14, null, false, null, null, HeaderUtil.titleStyle, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
        }
    }
}
