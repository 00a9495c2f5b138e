package unnamed;

import androidx.compose.ui.Modifier;

import com.teldalor.ui.screen.main.HomeScreen;

/**
 * The home scaffold's body: a column padded by the scaffold's insets holding the home content
 * for the captured message host.
 */
public final class HomeScaffoldBody implements ContentFunction2 {
    public final Object captured;

    public HomeScaffoldBody(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeFactory nodeFactory = Node2.FACTORY;
        EmptyUiModifier baseModifier = EmptyUiModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.captured;
        Notifier notifier = (Notifier) captured;
        ParamScope paramScope = (ParamScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        HomeScreen homeScreen = HomeScreen.INSTANCE;
        paramScope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(paramScope) ? 4 : 2;
        }
        // The same skip rule as kind 0: masked flags equal to 18 mean an unchanged scope
        // with bit 4 set and no force.
        boolean shouldRender = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // The column is padded by the scope's values and uses start alignment. Node
            // setup follows the same order as kind 1.
            Modifier padded = PaddingModifiers.withPadding(baseModifier, paramScope);
            MeasurePolicyAdapter placement = ColumnPolicies.columnMeasurePolicy(ShareHelpers.freePool, FrameLayoutMapper.FLOAT_START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef localMap = composerImpl.rememberCompositionContext();
            Modifier materialized = UiModifiers.materialize(composerImpl, padded);
            DefaultValues2.DEFAULT.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, placement);
            RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, localMap);
            Integer hashKey = hashCode;
            RetryHelper.set(composerImpl, TeldaLorUtils.TWO_STATE, hashKey);
            RetryHelper.flushNode(composerImpl);
            RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, materialized);
            HomeMessageContent.render(notifier, composerImpl, 6);
            // Passing true closes the node group opened by startNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
