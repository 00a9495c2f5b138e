package unnamed;

import kotlin.Pair;
import com.teldalor.ui.screen.file.share.FileShareManageScreen;

// Cases of ContentLambda7 for kinds that nothing in the tree's build constructs (the editor's\n// option rows, the file info sheet and waiting search pages do); kept out of the build.
public final class ContentLambda7OtherKinds {
    // Selects which body invoke runs.
    public final int id;
    public final Object target;

    public ContentLambda7OtherKinds(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    public final Object invoke(Object first, Object second) {
        LawValue nodeFactory = Node2.FACTORY;
        DialogDefaults variant = DialogDefaults.variant;
        UnitValue noResult = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (id) {
            case 23:
                ((FileShareManageScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            case 4: {
                ServerEntry serverEntry = (ServerEntry) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // The skip test reads the mask. changedFlag is false only when the low two bits
                // are exactly 2, and forceFlag is bit 0. So changed 2 gives false and 0, changed 3
                // gives true and 1, and changed 0 gives true and 0. When shouldRun says no,
                // skipGroup keeps the existing group instead of emitting it again.
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    Modifier2 padded = PaddingUtils.withPadding(variant, 10.0f);
                    LayoutPolicy policy = Stats.boxPolicy(AlignmentValues.PRIMARY, false);
                    // Long.hashCode folds the 64-bit key into an int by xoring its two halves, so
                    // 0x100000001L becomes 0 and distinct keys can share a value.
                    int keyHash = Long.hashCode(composerImpl.keyHash);
                    PathNode locals = composerImpl.localsMap();
                    Modifier2 modifier = MiscUtils.resolveModifier(composerImpl, padded);
                    // Node emission runs in this order: startNode, then create on first insertion
                    // or reuse afterwards, then the setters, then the icon, then endNode. The icon
                    // is emitted before endNode, so it sits inside this node.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.reuseNode();
                    }
                    // Policy, locals and key hash are set before applyPending, and the modifier
                    // only after it.
                    RetryHelper.set(composerImpl, NodeSetters.SET_POLICY, policy);
                    RetryHelper.set(composerImpl, NodeSetters.SET_LOCALS, locals);
                    Integer keyHashValue = keyHash;
                    RetryHelper.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
                    RetryHelper.applyPending(composerImpl);
                    RetryHelper.set(composerImpl, NodeSetters.SET_MODIFIER, modifier);
                    CounterUtils.showIcon(serverEntry.icon, SizeUtils.withSize(variant, 24.0f), composerImpl, 384, 1);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 5:
                SharedUi.showInfoRow((InfoItem) target, (UiComposer) first, ComposeRuntimeUtils.updateFlags(1));
                return unit;
            case 6: {
                TextItem textItem = (TextItem) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    GsChipKt.showText(textItem.label, new ScrollThumbModifierElement(0.7f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 7:
                ((SectionScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            case 11: {
                ReportType reportType = (ReportType) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    String title;
                    // Every other report type gets the other title, and so does a null target,
                    // because the test is an identity comparison.
                    if (reportType == ReportType.Feedback) {
                        title = LocalizedStrings.feedbackTitle();
                    } else {
                        title = LocalizedStrings.otherTitle();
                    }
                    GsChipKt.showText(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 12: {
                LabeledItem item = (LabeledItem) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    String name = item.name;
                    // A name that StringChecks.isBlankText accepts as blank is replaced by the label
                    // for item.type. Any other name is shown as is.
                    GsChipKt.showText(StringChecks.isBlankText(name) ? FileOps.typeLabel(item.type) : name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 13: {
                DetailItem detailItem = (DetailItem) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    // Falls back to the default text when the current language has none.
                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
                    String title;
                    if (strings != null) {
                        // Language index 0 picks the primary title and every other index picks the
                        // alternate. A null alternate falls back to the primary.
                        switch (strings.index) {
                            case 0:
                                title = ErrorMessages.DETAIL_TITLE;
                                break;
                            default:
                                title = ErrorMessages.DETAIL_TITLE_ALT;
                                break;
                        }
                        if (title == null) {
                            title = ErrorMessages.DETAIL_TITLE;
                        }
                    } else {
                        title = ErrorMessages.DETAIL_TITLE;
                    }
                    // The detail is appended in parentheses, so detail 5 yields the title followed
                    // by "(5)". A null detail prints as "null".
                    GsChipKt.showText(title + "(" + detailItem.detail + ")", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 14: {
                // Both values are null-checked before anything is offered, so a null in either
                // slot throws and nothing is offered. The return value of offer is ignored.
                ChannelSink sink = (BoundedChannel) target;
                Long firstValue = (Long) first;
                firstValue.getClass();
                Long secondValue = (Long) second;
                secondValue.getClass();
                sink.offer(new Pair(firstValue, secondValue));
                return unit;
            }
            case 15: {
                SearchController searchController = (SearchController) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    // expanded selects both the icon and the label, and it is read separately for
                    // each.
                    IconImage icon = ((Boolean) searchController.expanded.getValue()).booleanValue() ? PolicyChecker.activeIcon() : ComposeRuntimeUtils.inactiveIcon();
                    String label;
                    // When expanded, the label comes from the language lookup with the same index
                    // rule and null fallback as case 13. When collapsed, inactiveLabel is used.
                    if ((Boolean) searchController.expanded.getValue()) {
                        ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
                        if (strings != null) {
                            switch (strings.index) {
                                case 0:
                                    label = ErrorMessages.ACTIVE_LABEL;
                                    break;
                                default:
                                    label = ErrorMessages.ACTIVE_LABEL_ALT;
                                    break;
                            }
                            if (label == null) {
                                label = ErrorMessages.ACTIVE_LABEL;
                            }
                        } else {
                            label = ErrorMessages.ACTIVE_LABEL;
                        }
                    } else {
                        label = LocalizedStrings.inactiveLabel();
                    }
                    IconKt.LabeledText(icon, label, null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 16: {
                PageKind pageKind = (PageKind) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    // Ordinals 0 and 3 use the index switch with a primary fallback. Ordinals 1
                    // and 2 ask the language entry for its label and fall back to the default
                    // constant on null. Any ordinal above 3 goes to Branches.unreachable.
                    int ordinal = pageKind.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // If Branches.unreachable returns, invoke returns null here
                                    // rather than UnitValue.INSTANCE.
                                    Branches.unreachable();
                                    return noResult;
                                }
                                ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
                                if (strings != null) {
                                    switch (strings.index) {
                                        case 0:
                                            label = ErrorMessages.PAGE_FOURTH;
                                            break;
                                        default:
                                            label = ErrorMessages.PAGE_FOURTH_ALT;
                                            break;
                                    }
                                    if (label == null) {
                                        label = ErrorMessages.PAGE_FOURTH;
                                    }
                                } else {
                                    label = ErrorMessages.PAGE_FOURTH;
                                }
                            } else {
                                ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
                                if (strings != null) {
                                    label = strings.pageThirdLabel();
                                    if (label == null) {
                                        label = ErrorMessages.PAGE_THIRD;
                                    }
                                } else {
                                    label = ErrorMessages.PAGE_THIRD;
                                }
                            }
                        } else {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                label = strings.pageSecondLabel();
                                if (label == null) {
                                    label = ErrorMessages.PAGE_SECOND;
                                }
                            } else {
                                label = ErrorMessages.PAGE_SECOND;
                            }
                        }
                    } else {
                        ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
                        if (strings != null) {
                            switch (strings.index) {
                                case 0:
                                    label = ErrorMessages.PAGE_FIRST;
                                    break;
                                default:
                                    label = ErrorMessages.PAGE_FIRST_ALT;
                                    break;
                            }
                            if (label == null) {
                                label = ErrorMessages.PAGE_FIRST;
                            }
                        } else {
                            label = ErrorMessages.PAGE_FIRST;
                        }
                    }
                    GsChipKt.showText(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                // noResult is set to unit on every normal path, so only the unreachable branch
                // returns null.
                noResult = unit;
                return noResult;
            }
            case 17: {
                NavDirection direction = (NavDirection) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    String label;
                    if (direction == NavDirection.Forward) {
                        ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
                        if (strings != null) {
                            switch (strings.index) {
                                case 0:
                                    label = ErrorMessages.FORWARD_LABEL;
                                    break;
                                default:
                                    label = ErrorMessages.FORWARD_LABEL_ALT;
                                    break;
                            }
                            if (label == null) {
                                label = ErrorMessages.FORWARD_LABEL;
                            }
                        } else {
                            label = ErrorMessages.FORWARD_LABEL;
                        }
                    } else {
                        ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
                        if (strings != null) {
                            switch (strings.index) {
                                case 0:
                                    label = ErrorMessages.BACKWARD_LABEL;
                                    break;
                                default:
                                    label = ErrorMessages.BACKWARD_LABEL_ALT;
                                    break;
                            }
                            if (label == null) {
                                label = ErrorMessages.BACKWARD_LABEL;
                            }
                        } else {
                            label = ErrorMessages.BACKWARD_LABEL;
                        }
                    }
                    GsChipKt.showText(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 18: {
                ContentColors contentColors = (ContentColors) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    // Ordinals 0, 1 and 2 map to the first, second and third option labels. Any
                    // other ordinal goes to Branches.unreachable.
                    int ordinal = contentColors.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Branches.unreachable();
                                return noResult;
                            }
                            label = LocalizedStrings.thirdOptionLabel();
                        } else {
                            label = LocalizedStrings.secondOptionLabel();
                        }
                    } else {
                        label = LocalizedStrings.firstOptionLabel();
                    }
                    GsChipKt.showText(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                noResult = unit;
                return noResult;
            }
            case 19: {
                PageMode pageMode = (PageMode) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    // This is the same three-way mapping as case 18, applied to PageMode.
                    int ordinal = pageMode.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Branches.unreachable();
                                return noResult;
                            }
                            label = LocalizedStrings.thirdOptionLabel();
                        } else {
                            label = LocalizedStrings.secondOptionLabel();
                        }
                    } else {
                        label = LocalizedStrings.firstOptionLabel();
                    }
                    GsChipKt.showText(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                noResult = unit;
                return noResult;
            }
            case 21:
                BitSpread.showContent((ContentModel) target, (UiComposer) first, ComposeRuntimeUtils.updateFlags(1));
                return unit;
            // This uses the same node emission and setter order as case 4, with selectAll.type as
            // the icon.
            case 24: {
                SelectAll selectAll = (SelectAll) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    Modifier2 padded = PaddingUtils.withPadding(variant, 10.0f);
                    LayoutPolicy policy = Stats.boxPolicy(AlignmentValues.PRIMARY, false);
                    int keyHash = Long.hashCode(composerImpl.keyHash);
                    PathNode locals = composerImpl.localsMap();
                    Modifier2 modifier = MiscUtils.resolveModifier(composerImpl, padded);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.reuseNode();
                    }
                    RetryHelper.set(composerImpl, NodeSetters.SET_POLICY, policy);
                    RetryHelper.set(composerImpl, NodeSetters.SET_LOCALS, locals);
                    Integer keyHashValue = keyHash;
                    RetryHelper.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
                    RetryHelper.applyPending(composerImpl);
                    RetryHelper.set(composerImpl, NodeSetters.SET_MODIFIER, modifier);
                    CounterUtils.showIcon(selectAll.type, SizeUtils.withSize(variant, 24.0f), composerImpl, 384, 1);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 27: {
                // Each edge is checked on its own, prepend first and then append. So one hint can
                // reach both channels, one of them, or neither.
                AccessHint hint = (AccessHint) target;
                LatestValueHolder prependHolder = (LatestValueHolder) first;
                LatestValueHolder appendHolder = (LatestValueHolder) second;
                prependHolder.getClass();
                appendHolder.getClass();
                if (CounterUtils.shouldReplace(hint, prependHolder.latest, LoadEdge.PREPEND)) {
                    // latest is updated before the push, so later shouldReplace checks on this
                    // edge compare against this hint.
                    prependHolder.latest = hint;
                    prependHolder.channel.push(hint);
                }
                if (CounterUtils.shouldReplace(hint, appendHolder.latest, LoadEdge.APPEND)) {
                    appendHolder.latest = hint;
                    appendHolder.channel.push(hint);
                }
                return unit;
            }
            case 28:
                MessageFilterUi.show((MessageFilter) target, (UiComposer) first, ComposeRuntimeUtils.updateFlags(1));
                return unit;
            default: {
                // This body is reached for every id not handled above, including negative ones.
                HomeState homeState = (HomeState) target;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                boolean changedFlag = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forceFlag, changedFlag)) {
                    NodeAccess nodeAccess = homeState.access;
                    // Each callback is created once and then reused from the remembered slot.
                    Object provider9 = composerImpl.remembered();
                    // A slot equal to ComposerDefaults.variant is empty, and only then is a new
                    // provider created and stored. remembered() takes no key, so the six slots are
                    // matched by call order alone. The order 9, 10, 11, 12, 2, 3 must stay the
                    // same from one run to the next.
                    SessionHelper emptySlot = ComposerDefaults.variant;
                    if (provider9 == emptySlot) {
                        provider9 = new ValueProvider3(9);
                        composerImpl.remember(provider9);
                    }
                    ActionCallback callback9 = (ActionCallback) provider9;
                    Object provider10 = composerImpl.remembered();
                    if (provider10 == emptySlot) {
                        provider10 = new ValueProvider3(10);
                        composerImpl.remember(provider10);
                    }
                    ActionCallback callback10 = (ActionCallback) provider10;
                    Object provider11 = composerImpl.remembered();
                    if (provider11 == emptySlot) {
                        provider11 = new ValueProvider3(11);
                        composerImpl.remember(provider11);
                    }
                    ActionCallback callback11 = (ActionCallback) provider11;
                    Object provider12 = composerImpl.remembered();
                    if (provider12 == emptySlot) {
                        provider12 = new ValueProvider3(12);
                        composerImpl.remember(provider12);
                    }
                    ActionCallback callback12 = (ActionCallback) provider12;
                    Object provider2 = composerImpl.remembered();
                    if (provider2 == emptySlot) {
                        provider2 = new ValueProvider3(2);
                        composerImpl.remember(provider2);
                    }
                    ActionCallback callback2 = (ActionCallback) provider2;
                    Object provider3 = composerImpl.remembered();
                    if (provider3 == emptySlot) {
                        provider3 = new ValueProvider3(3);
                        composerImpl.remember(provider3);
                    }
                    // The six callbacks go to fixed parameter positions of showHome, and the
                    // remaining callback positions receive null.
                    BitSpread.showHome(nodeAccess, false, false, null, null, null, callback9, callback10, callback11, null, null, callback12, callback2, (ActionCallback) provider3, null, null, null, composerImpl, 114819072, 3504, 116286);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
        }
    }
}
