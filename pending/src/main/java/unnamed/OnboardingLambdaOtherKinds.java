package unnamed;

import com.teldalor.ui.screen.onboarding.OnboardingScreen;
import java.util.List;
import java.util.Map;

// Cases of OnboardingLambda for kinds that nothing in the tree constructs; kept out of the build.
public final class OnboardingLambdaOtherKinds {
    /** The fields and members of OnboardingLambda that only these cases use. */
    static final class OnboardingLambda {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 0. The fourth argument goes to fourth and the fifth to third, matching the casts in
     * invoke.
     */
    public OnboardingLambda(Modifier2 modifier, boolean flag, Transformer onCheckedChange, Platform platform, Transformer onClick) {
        this.variant = 0;
        this.first = modifier;
        this.flag = flag;
        this.second = onCheckedChange;
        this.fourth = platform;
        this.third = onClick;
    }

    /**
     * Variant 2, handled by the default branch. holder and secondHolder land in first and fourth.
     */
    public OnboardingLambda(boolean flag, ContentSlotHolder holder, Transformer primaryAction, ContentSlotHolder2 secondHolder, Transformer secondaryAction) {
        this.variant = 2;
        this.flag = flag;
        this.first = holder;
        this.second = primaryAction;
        this.fourth = secondHolder;
        this.third = secondaryAction;
    }

    Object invoke(Object object0, Object object1, Object object2) {
        int variant = this.variant;
        Object empty = Composers.empty;
        NodeFactory factory = NodeFactories.NODE_FACTORY;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Any variant other than 0 and 1 runs the default branch.
        switch (variant) {
            case 0: {
                Modifier2 modifier = (Modifier2)first;
                Transformer onCheckedChange = (Transformer)second;
                Platform platform = (Platform)fourth;
                Transformer onClick = (Transformer)third;
                ParamScope padding = (ParamScope)object0;
                Composer composer = (Composer)object1;
                int changed = (Integer)object2;
                // Bits 1-2 describe padding: 4 when changed, 2 when equal. They are left as they
                // are if already set.
                if((changed & 6) == 0) {
                    changed |= (((ComposerImpl)composer).changed(padding) ? 4 : 2);
                }
                // 0x13 keeps bits 0, 1 and 4. The value 18 (2+16) means padding is equal and bit 0
                // is clear, so the body may be skipped.
                boolean parametersChanged = (changed & 0x13) != 18;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(flags, parametersChanged)) {
                    Modifier2 inner = CounterUtils.applyInsets(modifier.then(Paddings.fillMax), padding);
                    LayoutPolicy policy = ShareHelpers.column(Arrangements.TOP, ContentAccess.START, impl, 0);
                    int hash = Long.hashCode(impl.compositeKeyHash);
                    CompositionRef locals = impl.rememberCompositionContext();
                    Modifier2 materialized = MiscUtils.materialize(impl, inner);
                    // The node is created on first insertion and reused on later passes. The
                    // setters below must follow startNode so they target that node.
                    impl.startNode();
                    if(impl.inserting) {
                        impl.createNode(factory);
                    }
                    else {
                        impl.useNode();
                    }
                    RetryHelper.set(impl, NodeSetters.SET_POLICY, policy);
                    RetryHelper.set(impl, NodeSetters.SET_LOCALS, locals);
                    Integer hashValue = hash;
                    RetryHelper.set(impl, NodeSetters.SET_HASH, hashValue);
                    RetryHelper.attach(impl);
                    RetryHelper.set(impl, NodeSetters.SET_MODIFIER, materialized);
                    Modifier2 base = Paddings.none;
                    ScrollHelper.row(CounterUtils.padding(base, 16.0f, 0.0f, 2), 0.0f, AppUtils5.create(800132300, new ContentSlot(21, platform, onClick), impl), impl, 390, 2);
                    Modifier2 weighted = base.then(new nh6(1.0f, true));
                    boolean callbackChanged = impl.changed(onCheckedChange);
                    Object remembered = impl.rememberedValue();
                    if(callbackChanged || remembered == empty) {
                        // The wrapper is rebuilt only when onCheckedChange changes, so the switch
                        // keeps one callback across recompositions.
                        remembered = new Transformer2(2, onCheckedChange);
                        impl.updateRememberedValue(remembered);
                    }
                    Transformer callback = (Transformer)remembered;
                    ContentBinder.show(false, null, weighted, this.flag, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f,
                            null, null, 0, callback, impl, 0, 0, 524259);
                    // Closes the node group begun by startNode.
                    impl.endReplaceableGroup(true);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentSlotHolder holder = (ContentSlotHolder)first;
                Transformer primaryAction = (Transformer)second;
                ContentSlotHolder2 secondHolder = (ContentSlotHolder2)fourth;
                Transformer secondaryAction = (Transformer)third;
                NodeBounds bounds = (NodeBounds)object0;
                Composer composer = (Composer)object1;
                int changed = (Integer)object2;
                // Only bits 0 and 4 are tested here. The bounds argument takes no part in the skip
                // check.
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(flags, parametersChanged)) {
                    ErrorMessages fallback = LocalizedStrings.fallback;
                    Map entries = LocalizedStrings.entries;
                    ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
                    String headline;
                    if(messages != null) {
                        // Kind 0 takes the default headline and any other kind the alternate one,
                        // with a null falling back to the default.
                        switch(messages.kind) {
                            case 0: {
                                headline = ErrorMessages.DEFAULT_HEADLINE;
                                break;
                            }
                            default: {
                                headline = ErrorMessages.ALT_HEADLINE;
                                break;
                            }
                        }
                        if(headline == null) {
                            headline = ErrorMessages.DEFAULT_HEADLINE;
                        }
                    }
                    else {
                        headline = ErrorMessages.DEFAULT_HEADLINE;
                    }
                    MiscHelpers.item(headline, ScrollHelper.icon(), AppUtils5.create(1590421708, new ActionCallback2(10, holder, primaryAction), impl), impl, 384);
                    // The body row appears only when flag is set.
                    if(this.flag) {
                        ErrorMessages localized = (ErrorMessages)Strings.groupLookup(impl, 24428548, entries);
                        String body;
                        // Falls back to DEFAULT_BODY when there is no entry for the language or
                        // the entry has no body text.
                        if(localized == null || (body = localized.getBodyText()) == null) {
                            body = ErrorMessages.DEFAULT_BODY;
                        }
                        MiscHelpers.item(body, AppUtil2.icon(), AppUtils5.create(1849152615, new ActionCallback2(11, secondHolder, secondaryAction), impl), impl, 384);
                        impl.endReplaceableGroup(false);
                    }
                    else {
                        // An empty group keeps the group structure the same shape whichever branch
                        // runs.
                        impl.startReplaceableGroup(25060886);
                        impl.endReplaceableGroup(false);
                    }
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
    }
}
