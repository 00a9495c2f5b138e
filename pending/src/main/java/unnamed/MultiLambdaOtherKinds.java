package unnamed;

/**
 * Cases of MultiLambda for kinds that nothing in the tree constructs; kept out of the build.
 * Kind 7 (the drawer's share header) is constructed only in DrawerContentBuilderOtherKinds.
 */
final class MultiLambdaOtherKinds {

    static final class MultiLambda {
        final Object kind7(int kind, Object captured, Object obj, Object obj2, Object obj3) {
            boolean disabled = false;
            UnitValue unit = UnitValue.INSTANCE;
            switch (kind) {
            case 7: {
                ShareState2 shareState2 = (ShareState2) captured;
                DualSlot dualSlot = (DualSlot) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                dualSlot.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    ErrorMessages fallback = LocalizedStrings.fallback;
                    ErrorMapper2.renderTitleBar(LocalizedStrings.shareTitle(), null, AppUtils5.composableLambda(1937105679, new ScreenContentLambda8(10, shareState2), composerImpl), composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            }
            return unit;
        }
    }
}
