/*
 * Composable bodies for variants 0, 1, 3 and the default of a switch on variant, each drawing from
 * a CacheEntry named state and returning unit. Each layout node is built in the same order. The
 * policy, the hash of T, the locals from m() and a materialized modifier are computed first. Then
 * i0 is called, followed by l with the shared constructor when S is true or r0 otherwise. Policy,
 * locals, hash and modifier are then applied through RetryHelper, children are emitted, and
 * r(true) follows.
 */
package unnamed;

/**
 * The cases of ScreenContentLambda6 that do not compile in the build (variants 1 and 3 are built
 * only by the waiting ComposeListContent; 0 and the default by no file); kept out of the build,
 * moved unchanged. The build's ScreenContentLambda6 holds variants 2, 4, 5 and 6.
 */
public final class ScreenContentLambda6OtherKinds {
        /**
         * modifier is the empty starting modifier that sizes and widths are added to; constructor
         * is what l receives whenever S is true.
         */
        EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
        NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
        /**
         * Only 0, 1 and 3 have their own case; every other value falls into default.
         */
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when the two low bits of flags equal 2. For
                // example, flags 2 gives V(0, false). When V returns false, Y runs and the body is
                // skipped. The same check opens every case below.
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    // Case 0 opens one node with a centered style from StyleHelpers.lookupStyle
                    // and the FILL modifier. It then provides a tint chosen by the entry kind to
                    // the icon body inside.
                    BoxAlignment alignment = ContentAccess.CENTER;
                    FillModifier fill = Paddings.FILL;
                    LayoutPolicy policy = StyleHelpers.lookupStyle(alignment, false);
                    // The hash, locals and materialized modifier are computed before i0 but
                    // applied only after the node step. Policy, locals, hash and modifier are
                    // applied in that order.
                    int hash = Long.hashCode(composerImpl.T);
                    LocalMap locals = composerImpl.m();
                    UiModifier materialized = MiscUtils.materialize(composerImpl, fill);
                    composerImpl.i0();
                    // S picks between l with the shared constructor and r0; the same branch comes
                    // before each node in this file.
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    RetryHelper.update(composerImpl, NearbyShare.SET_MEASURE_POLICY, policy);
                    RetryHelper.update(composerImpl, NearbyShare.SET_LOCALS, locals);
                    Integer boxedHash = hash;
                    RetryHelper.update(composerImpl, NearbyShare.SET_HASH, boxedHash);
                    // reuse sits between the hash and modifier updates for outer nodes. The nested
                    // nodes in case 1 and default replace the hash update and reuse with
                    // GroupHelpers.updateHash.
                    RetryHelper.reuse(composerImpl);
                    RetryHelper.update(composerImpl, NearbyShare.SET_MODIFIER, materialized);
                    LocalKey key = DefaultInstances.defaultInstance;
                    // The ordinal picks the color from the ThemeSnapshot read through
                    // ThemeKey.LOCAL: 0 neutral, 1 info, 2 success, 3 warning. For example,
                    // ordinal 2 takes colors.success. Any ordinal above 3 throws the exception
                    // built by unexpectedBranch.
                    int ordinal = state.kind.ordinal();
                    long color;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw ProviderHelpers.unexpectedBranch(composerImpl, 2053966541, false);
                                }
                                // Each ordinal brackets its theme read between e0 with its own key
                                // and r(false), so each branch opens and closes the same way.
                                composerImpl.e0(2053977694);
                                color = ((ThemeSnapshot) composerImpl.k(ThemeKey.LOCAL)).colors.warning;
                                composerImpl.r(false);
                            } else {
                                composerImpl.e0(2053974810);
                                color = ((ThemeSnapshot) composerImpl.k(ThemeKey.LOCAL)).colors.success;
                                composerImpl.r(false);
                            }
                        } else {
                            composerImpl.e0(2053971901);
                            color = ((ThemeSnapshot) composerImpl.k(ThemeKey.LOCAL)).colors.info;
                            composerImpl.r(false);
                        }
                    } else {
                        composerImpl.e0(2053969084);
                        color = ((ThemeSnapshot) composerImpl.k(ThemeKey.LOCAL)).colors.neutral;
                        composerImpl.r(false);
                    }
                    // The color is provided under DefaultInstances.defaultInstance to a remembered
                    // ScreenContentLambda6 of variant 5, which draws the entry icon. remember is
                    // keyed by a fixed number.
                    TileCarousel_androidKt.provideLocal(ColorLocalValue.sendLong(color, key),
                            AppUtils5.remember(1939613962, new ScreenContentLambda6(5, state), composerImpl), composerImpl, 56);
                    // Matches the single i0 of case 0.
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    // Case 1 opens a node with a column measure policy holding the entry title,
                    // then a nested node with a row measure policy. The nested node holds the
                    // entry label chip and the path parameter.
                    ColumnPolicy column = ColumnPolicies.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, ContentAccess.COLUMN_ALIGNMENT, composerImpl, 0);
                    int hash = Long.hashCode(composerImpl.T);
                    LocalMap locals = composerImpl.m();
                    UiModifier materialized = MiscUtils.materialize(composerImpl, modifier);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    NodeSetter setPolicy = NearbyShare.SET_MEASURE_POLICY;
                    RetryHelper.update(composerImpl, setPolicy, column);
                    NodeSetter setLocals = NearbyShare.SET_LOCALS;
                    RetryHelper.update(composerImpl, setLocals, locals);
                    Integer boxedHash = hash;
                    NodeSetter setHash = NearbyShare.SET_HASH;
                    RetryHelper.update(composerImpl, setHash, boxedHash);
                    RetryHelper.reuse(composerImpl);
                    ModifierSetter setModifier = NearbyShare.SET_MODIFIER;
                    RetryHelper.update(composerImpl, setModifier, materialized);
                    // title gets no style, STABILITY shifted left by three as its flag word, and a
                    // last argument of 1. Variant 4 of ScreenContentLambda6 passes the body
                    // typography and 0 instead.
                    state.title(null, composerImpl, CacheEntry.STABILITY << 3, 1);
                    RowPolicy row = RowPolicies.measurePolicy(Arrangements.ROW_ARRANGEMENT, ContentAccess.ROW_ALIGNMENT, composerImpl, 0);
                    int rowHash = Long.hashCode(composerImpl.T);
                    LocalMap rowLocals = composerImpl.m();
                    UiModifier rowModifier = MiscUtils.materialize(composerImpl, modifier);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    RetryHelper.update(composerImpl, setPolicy, row);
                    RetryHelper.update(composerImpl, setLocals, rowLocals);
                    // updateHash takes the place of the separate hash update and reuse call used
                    // for the outer node.
                    GroupHelpers.updateHash(rowHash, composerImpl, setHash, composerImpl);
                    RetryHelper.update(composerImpl, setModifier, rowModifier);
                    Chips.show(state.label, 0L, composerImpl, 0, 1);
                    // A missing path parameter becomes an empty string, so text always gets a
                    // non-null string.
                    String path = (String) state.params.get("path");
                    String text = path == null ? "" : path;
                    // The path is drawn in the caption typography from the same ThemeSnapshot.
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            ((ThemeSnapshot) composerImpl.k(ThemeKey.LOCAL)).typography.caption, composerImpl, 0, 24960, 110590);
                    // Two r(true) calls follow the two i0 calls: first the row, then the column.
                    composerImpl.r(true);
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }

            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    // Case 3 draws an indicator chosen by the status ordinal. Ordinal 0 draws
                    // nothing and 1 draws a status icon. Ordinal 2 draws a row with a leading
                    // icon, a 4-wide spacer and a chevron rotated 90 degrees. Ordinal 3 draws a
                    // circular progress indicator sized 16. Any other ordinal throws.
                    int ordinal = state.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw ProviderHelpers.unexpectedBranch(composerImpl, 1184566461, false);
                                }
                                composerImpl.e0(1184586562);
                                // Only ordinal 3 calls the progress indicator, with a modifier
                                // sized 16.
                                ProgressIndicators.circular(Paddings.size(modifier, 16.0F), 0L, 3.0F, 0L, 0, 0.0F, composerImpl, 390, 58);
                                composerImpl.r(false);
                            } else {
                                composerImpl.e0(1184569479);
                                RowPolicy row = RowPolicies.measurePolicy(Arrangements.ROW_ARRANGEMENT, ContentAccess.ROW_ALIGNMENT, composerImpl, 0);
                                int hash = Long.hashCode(composerImpl.T);
                                LocalMap locals = composerImpl.m();
                                UiModifier materialized = MiscUtils.materialize(composerImpl, modifier);
                                composerImpl.i0();
                                if (composerImpl.S) {
                                    composerImpl.l(constructor);
                                } else {
                                    composerImpl.r0();
                                }
                                RetryHelper.update(composerImpl, NearbyShare.SET_MEASURE_POLICY, row);
                                RetryHelper.update(composerImpl, NearbyShare.SET_LOCALS, locals);
                                Integer boxedHash = hash;
                                RetryHelper.update(composerImpl, NearbyShare.SET_HASH, boxedHash);
                                RetryHelper.reuse(composerImpl);
                                RetryHelper.update(composerImpl, NearbyShare.SET_MODIFIER, materialized);
                                IconKt.LabeledText(SyncUtilsKt.leadingIcon(), null, null,
                                        ((ThemeSnapshot) composerImpl.k(ThemeKey.LOCAL)).colors.iconTint, composerImpl, 48, 4);
                                Spacers.spacer(composerImpl, Paddings.width(modifier, 4.0F));
                                IconKt.LabeledText(ArrowIcons.chevron(), null, Transforms.rotate(90.0F), 0L, composerImpl, 432, 8);
                                // The row's r(true) comes before the r(false) that ends this
                                // ordinal's e0 bracket, the reverse of their opening order.
                                composerImpl.r(true);
                                composerImpl.r(false);
                            }
                        } else {
                            composerImpl.e0(-1932645434);
                            IconKt.LabeledText(BootReceiver.statusIcon(), null, null, 0L, composerImpl, 48, 12);
                            composerImpl.r(false);
                        }
                    } else {
                        // Ordinal 0 still calls e0 and r(false) with nothing between them, keeping
                        // the same bracket shape as the other ordinals.
                        composerImpl.e0(-1933108078);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.Y();
                }
                return unit;
            }

            // The default case nests a 28-sized node aligned top-left inside a centered node. It
            // draws the entry icon there with the same state.icon call used by variants 2 and 5 of
            // ScreenContentLambda6.
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    LayoutPolicy outerPolicy = StyleHelpers.lookupStyle(ContentAccess.CENTER, false);
                    int hash = Long.hashCode(composerImpl.T);
                    LocalMap locals = composerImpl.m();
                    UiModifier materialized = MiscUtils.materialize(composerImpl, modifier);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    NodeSetter setPolicy = NearbyShare.SET_MEASURE_POLICY;
                    RetryHelper.update(composerImpl, setPolicy, outerPolicy);
                    NodeSetter setLocals = NearbyShare.SET_LOCALS;
                    RetryHelper.update(composerImpl, setLocals, locals);
                    Integer boxedHash = hash;
                    NodeSetter setHash = NearbyShare.SET_HASH;
                    RetryHelper.update(composerImpl, setHash, boxedHash);
                    RetryHelper.reuse(composerImpl);
                    ModifierSetter setModifier = NearbyShare.SET_MODIFIER;
                    RetryHelper.update(composerImpl, setModifier, materialized);
                    // Only the inner node is sized 28; the outer node keeps the empty modifier.
                    UiModifier sized = Paddings.size(modifier, 28.0F);
                    LayoutPolicy innerPolicy = StyleHelpers.lookupStyle(ContentAccess.TOP_LEFT, false);
                    int innerHash = Long.hashCode(composerImpl.T);
                    LocalMap innerLocals = composerImpl.m();
                    UiModifier innerModifier = MiscUtils.materialize(composerImpl, sized);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    RetryHelper.update(composerImpl, setPolicy, innerPolicy);
                    RetryHelper.update(composerImpl, setLocals, innerLocals);
                    GroupHelpers.updateHash(innerHash, composerImpl, setHash, composerImpl);
                    RetryHelper.update(composerImpl, setModifier, innerModifier);
                    state.icon(CacheEntry.STABILITY, composerImpl);
                    composerImpl.r(true);
                    // Two r(true) calls follow the two i0 calls: first the inner node, then the
                    // outer node.
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
        }
}
