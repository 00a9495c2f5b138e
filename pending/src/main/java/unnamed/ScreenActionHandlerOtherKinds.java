package unnamed;

import kotlin.collections.builders.MapBuilder;
import kotlinx.coroutines.ChildJob;
import com.teldalor.ui.screen.file.RecentScreen;
import com.teldalor.ui.screen.main.NotificationDetailScreen;
import com.teldalor.ui.screen.main.NotificationScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.network.NetworkAddEntryScreen;
import com.teldalor.ui.screen.network.NetworkManageScreen;
import com.teldalor.ui.screen.onboarding.OnboardingScreen;
import com.teldalor.ui.screen.settings.LaboratorySettingsScreen;
import com.teldalor.ui.screen.settings.PageSettingsScreen;
import com.teldalor.ui.screen.settings.PermissionSettingsScreen;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Cases of ScreenActionHandler for kinds that nothing in the tree constructs; kept out of the build.
public final class ScreenActionHandlerOtherKinds {
    static Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DispatchFunction dispatchFunction = (DispatchFunction) this.target;
                // Negative results are clamped, so -5 becomes 0 and 12 stays 12.
                return Long.valueOf(Math.max(((Number) dispatchFunction.invoke((IndexScope) obj, (Integer) obj2)).longValue(), 0L));
            case 1:
                HostedScreen hostedScreen = (HostedScreen) this.target;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is only unboxed (a non-Number throws). The screen gets
                // `Clock.updateFlags(1)` instead of the caller's flags, and the other render-only
                // kinds do the same.
                hostedScreen.render(Clock.updateFlags(1), composer);
                return UnitValue.INSTANCE;
            case 3:
                ((StreamCallback) this.target).handle(((PackedLongUtils) obj2).value);
                return UnitValue.INSTANCE;
            case 4:
                StatusLabelState labelState = (StatusLabelState) this.target;
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // Bit 0 of the flags, and whether the low two bits equal 2, go to V. For flags 2
                // the second argument is false. When V returns false nothing is emitted and Y is
                // called; every composable branch below keeps this pairing.
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    String label;
                    if (labelState.active) {
                        // No entry for the current language falls back to `activeLabel`. Variant 0
                        // uses `activeLabel` and any other variant uses the alternate, which
                        // itself falls back to `activeLabel` when null.
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            switch (messages.variant) {
                                case 0:
                                    label = ErrorMessages.activeLabel;
                                    break;
                                default:
                                    label = ErrorMessages.activeLabelAlt;
                                    break;
                            }
                            if (label == null) {
                                label = ErrorMessages.activeLabel;
                            }
                        } else {
                            label = ErrorMessages.activeLabel;
                        }
                    } else {
                        // Same fallback pattern for the inactive text: a missing language or a
                        // null label both give `inactiveLabelDefault`.
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            label = messages.inactiveLabel();
                            if (label == null) {
                                label = ErrorMessages.inactiveLabelDefault;
                            }
                        } else {
                            label = ErrorMessages.inactiveLabelDefault;
                        }
                    }
                    ComposeUtils2.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return UnitValue.INSTANCE;
            case 6:
                PermissionScope permissionScope = (PermissionScope) this.target;
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer5;
                if (composerImpl2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposeUtils2.text(Lengths.labelOf(permissionScope), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl2, 0, 24960, 241662);
                } else {
                    composerImpl2.Y();
                }
                return UnitValue.INSTANCE;
            case 7:
                McpPermissionGroup mcpPermissionGroup = (McpPermissionGroup) this.target;
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer6;
                if (composerImpl3.V(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // e0 here and r(false) below bracket the label loop; they must stay paired.
                    composerImpl3.e0(-1667802705);
                    Iterable iterable = mcpPermissionGroup.scopes;
                    // The initial capacity comes from the scope count when it is known, otherwise
                    // 10.
                    ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
                    for (PermissionScope scope : (Iterable<PermissionScope>) iterable) {
                        arrayList.add(Lengths.labelOf(scope));
                    }
                    composerImpl3.r(false);
                    String areaLabel = Lengths.areaLabel(mcpPermissionGroup.area);
                    ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String separator;
                    if (messages != null) {
                        switch (messages.variant) {
                            case 0:
                                separator = ErrorMessages.listSeparator;
                                break;
                            default:
                                separator = ErrorMessages.listSeparatorAlt;
                                break;
                        }
                        if (separator == null) {
                            separator = ErrorMessages.listSeparator;
                        }
                    } else {
                        separator = ErrorMessages.listSeparator;
                    }
                    // Builds "area · scopes". With area "Files", scopes [a, b] and separator ", "
                    // the summary is "Files · a, b".
                    String summary = Hashing.concat(areaLabel, " · ", IterableHelpers.join(arrayList, separator, null, null, null, 62));
                    ComposeUtils2.text(summary, CounterUtils.padding(DialogDefaults.modifier, 10.0f, 6.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl3.k(ThemeKey.current)).typography.labelStyle, composerImpl3, 48, 0, 131068);
                } else {
                    composerImpl3.Y();
                }
                return UnitValue.INSTANCE;
            case 8:
                PermissionMode permissionMode = (PermissionMode) this.target;
                Composer composer7 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer7;
                if (composerImpl5.V(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Only ordinals 0 to 2 have labels. Any other value calls `Unreachable.fail`
                    // and returns null instead of rendering.
                    int ordinal = permissionMode.ordinal();
                    String modeLabel;
                    if (ordinal == 0) {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            modeLabel = messages.firstModeLabel();
                            if (modeLabel == null) {
                                modeLabel = ErrorMessages.firstModeLabelDefault;
                            }
                        } else {
                            modeLabel = ErrorMessages.firstModeLabelDefault;
                        }
                    } else if (ordinal == 1) {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            modeLabel = messages.secondModeLabel();
                            if (modeLabel == null) {
                                modeLabel = ErrorMessages.secondModeLabelDefault;
                            }
                        } else {
                            modeLabel = ErrorMessages.secondModeLabelDefault;
                        }
                    } else if (ordinal == 2) {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            modeLabel = messages.thirdModeLabel();
                            if (modeLabel == null) {
                                modeLabel = ErrorMessages.thirdModeLabelDefault;
                            }
                        } else {
                            modeLabel = ErrorMessages.thirdModeLabelDefault;
                        }
                    } else {
                        Unreachable.fail();
                        return null;
                    }
                    ComposeUtils2.text(modeLabel, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl5, 0, 24960, 241662);
                } else {
                    composerImpl5.Y();
                }
                return UnitValue.INSTANCE;
            case 10:
                ((Number) obj2).intValue();
                MiscUtils2.RememberedEffect((EffectState) this.target, (Composer) obj, Clock.updateFlags(1));
                return UnitValue.INSTANCE;
            case 11:
                NestedScreen nestedScreen = (NestedScreen) this.target;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                nestedScreen.render(Clock.updateFlags(1), composer9);
                return UnitValue.INSTANCE;
            case 12:
                ContentHolder contentHolder = (ContentHolder) this.target;
                Composer composer10 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer10;
                if (composerImpl7.V(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composerImpl7.H(contentHolder, composerImpl7.m(), null, false);
                } else {
                    composerImpl7.Y();
                }
                return UnitValue.INSTANCE;
            case 13:
                Selection2 selection2 = (Selection2) this.target;
                SelectionTarget selectionTarget = (SelectionTarget) obj;
                ((Boolean) obj2).booleanValue();
                // The boolean is ignored. `reversed` only swaps the ends, so a 5-character text
                // selects (5, 0) instead of (0, 5).
                if (selection2.reversed) {
                    return selectionTarget.select(selectionTarget.state.value.annotated.text.length(), 0);
                }
                return selectionTarget.select(0, selectionTarget.state.value.annotated.text.length());
            case 14:
                ObserverRegistry registry = (ObserverRegistry) this.target;
                Set set = (Set) obj;
                Snapshot snapshot = (Snapshot) obj2;
                Holder holder = new Holder();
                // The scan and the waiter resumes both run while `registry.lock` is held.
                synchronized (registry.lock) {
                    HashSlots entries = registry.entries;
                    SetMatchAction action = new SetMatchAction(set, registry, holder, 6);
                    TypeChecks.checkArity(1, action);
                    Object[] keys = entries.keys;
                    long[] metadata = entries.metadata;
                    // A metadata array shorter than 2 gives a negative `lastGroup`, and nothing is
                    // visited.
                    int lastGroup = metadata.length - 2;
                    // Visits every occupied slot; each metadata long covers eight slots.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Skips a group with no occupied slot. -9187201950435737472L is
                            // 0x8080808080808080L written as a signed long.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // 8 for every group except the last, where `group - lastGroup` is
                                // 0 and the count is 7. The loop then ends through the break
                                // below.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 (high bit clear) marks an occupied
                                    // slot. The key sits at `group * 8 + slot`, so group 2, slot 3
                                    // is key 19.
                                    if ((slots & 0xffL) < 128L) {
                                        action.accept(keys[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A null `holder.value` means no waiter was collected.
                    List list = (List) holder.value;
                    if (list != null) {
                        int size = list.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            ((Waiter) list.get(i4)).resume(UnitValue.INSTANCE);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 15:
                ((Number) obj2).intValue();
                ((ChildScreen) this.target).render(Clock.updateFlags(1), (Composer) obj);
                return UnitValue.INSTANCE;
            case 21:
                AppRuntime appRuntime = (AppRuntime) this.target;
                String str2 = (String) obj;
                String str3 = (String) obj2;
                UnitValue unitValue = UnitValue.INSTANCE;
                // Both name and value must be non-null; getClass throws NullPointerException
                // otherwise.
                str2.getClass();
                str3.getClass();
                List list2 = HeaderRules.names;
                // Content-Length is silently dropped. Every other header is validated by name and
                // then value before it is added.
                if (!str2.equals("Content-Length")) {
                    HeaderBuilder headers = (HeaderBuilder) appRuntime.cache;
                    headers.getClass();
                    SharedHelpers2.checkHeaderName(str2);
                    SharedHelpers2.checkHeaderValue(str3, str2);
                    headers.add(str2, str3);
                }
                return unitValue;
            case 25:
                EmbeddedScreen embeddedScreen = (EmbeddedScreen) this.target;
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                embeddedScreen.render(Clock.updateFlags(1), composer15);
                return UnitValue.INSTANCE;
            case 27:
                ScopeOwner scopeOwner = (ScopeOwner) this.target;
                Set set2 = (Set) obj;
                Snapshot snapshot2 = (Snapshot) obj2;
                Object impl = null;
                synchronized (scopeOwner.stateLock) {
                    // Changes are recorded only while the owner state is at or after Idle.
                    // Otherwise the set is ignored and nothing is resumed.
                    if (((OwnerState) scopeOwner.state.getValue()).compareTo(OwnerState.Idle) >= 0) {
                        ObjectSet pending = scopeOwner.pending;
                        // A SyncSet is scanned through its backing slot table; any other set is
                        // iterated normally. Both paths apply the same filter.
                        if (set2 instanceof SyncSet) {
                            ObjectSet changed = ((SyncSet) set2).set;
                            Object[] elements = changed.elements;
                            long[] metadata = changed.metadata;
                            int lastGroup = metadata.length - 2;
                            // Visits every occupied slot; each metadata long covers eight slots.
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // A StateRecordHolder is kept only if it has flag 1;
                                                // every other element is always kept.
                                                if (!(element instanceof StateRecordHolder) || ((StateRecordHolder) element).hasFlag(1)) {
                                                    pending.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object next : set2) {
                                if (next instanceof StateRecordHolder && !((StateRecordHolder) next).hasFlag(1)) {
                                    continue;
                                }
                                pending.add(next);
                            }
                        }
                        // The continuation is taken under the lock but resumed after it is
                        // released, so it never runs with `stateLock` held.
                        impl = scopeOwner.takeContinuation();
                    }
                }
                if (impl != null) {
                    ((PendingContinuation) impl).resume(UnitValue.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 28:
                StateSaver stateSaver = (StateSaver) this.target;
                SaveScope saveScope = (SaveScope) obj;
                MutableScreenState mutableScreenState = (MutableScreenState) obj2;
                // Only TrackedState values can be saved. A null save result also yields null, so
                // nothing is stored.
                if (mutableScreenState instanceof TrackedState) {
                    TrackedState trackedState = (TrackedState) mutableScreenState;
                    Object saved = stateSaver.save(saveScope, trackedState.getValue());
                    if (saved != null) {
                        StatePolicy policy = trackedState.policy();
                        policy.getClass();
                        return new SnapshotValueCell(saved, policy);
                    }
                } else {
                    // If `raise` returns, null is returned for the unsupported state.
                    Logger4.raise("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return null;
            default:
                FlowCollectorGuard guard = (FlowCollectorGuard) this.target;
                // `obj` is a running count of context elements that match the collect context. Any
                // mismatch outside the job key sets it to Integer.MIN_VALUE.
                int intValue8 = ((Number) obj).intValue();
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = guard.collectContext.get(key);
                if (key == SessionHelper.variant8) {
                    Page page = (Page) collectElement;
                    Page page2 = (Page) element;
                    Object found = null;
                    // Walks up the emitting job's parents until the collecting job is reached.
                    while (page2 != null) {
                        // Stops at the collecting job, or at the first ancestor that is not a
                        // ChildJob.
                        if (page2 == page || !(page2 instanceof ChildJob)) {
                            found = page2;
                            break;
                        }
                        ChildJob childJob = (ChildJob) page2;
                        // The parent handle is read with a volatile Unsafe load at
                        // `JobState.parentHandleOffset`.
                        ParentHandle parentHandle = (ParentHandle) UnsafeAccess.unsafe.getObjectVolatile(childJob, JobState.parentHandleOffset);
                        if (parentHandle != null) {
                            page2 = parentHandle.getParent();
                            continue;
                        }
                        page2 = null;
                    }
                    // Emitting from a job outside the collector's hierarchy is rejected here. When
                    // both jobs are null the walk yields null and passes.
                    if (found != page) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + page + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null job on the collecting side passes the check but does not add to the
                    // count.
                    if (page != null) {
                        intValue8++;
                    }
                } else if (element == collectElement) {
                    intValue8++;
                } else {
                    intValue8 = Integer.MIN_VALUE;
                }
                return Integer.valueOf(intValue8);
        }
    }
}
