package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import android.view.View;
import com.teldalor.MainActivity;
import com.teldalor.service.BackgroundService;
import com.teldalor.ui.screen.onboarding.OnboardingScreen;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

// Cases of SwitchSupplier3 for kinds that nothing in the tree constructs; kept out of the build.
public final class SwitchSupplier3OtherKinds {
    static Object invoke() {
        switch (this.kind) {
            case 1:
                // Walks the chain from the tail up through parents and applies the semantics of
                // every node whose kinds carry bit 8.
                Node2 node2 = (Node2) this.first;
                Holder holder = (Holder) this.second;
                Ref chain = node2.nodes;
                int i = ((NodeOwner) chain.head).childKinds;
                // If the head's childKinds lacks bit 8, no node in the chain is visited at all.
                if ((i & 8) != 0) {
                    for (NodeOwner node = (TailNode) chain.tail; node != null; node = node.parent) {
                        if ((node.kinds & 8) != 0) {
                            NodeStack nodeStack = null;
                            NodeOwner nodeOwner = node;
                            while (nodeOwner != null) {
                                if (nodeOwner instanceof SemanticsSourceNode) {
                                    SemanticsSourceNode semanticsNode = (SemanticsSourceNode) nodeOwner;
                                    // A clearing node replaces the holder's value with fresh
                                    // modifiers, so semantics gathered before it are dropped. That
                                    // is why clearing is checked before merging and applying.
                                    if (semanticsNode.clearsDescendantSemantics()) {
                                        NodeModifiers nodeModifiers = new NodeModifiers();
                                        holder.value = nodeModifiers;
                                        nodeModifiers.clearingSemantics = true;
                                    }
                                    if (semanticsNode.mergesDescendantSemantics()) {
                                        ((NodeModifiers) holder.value).mergingDescendants = true;
                                    }
                                    semanticsNode.applySemantics((SemanticsScope) holder.value);
                                } else if ((nodeOwner.kinds & 8) != 0 && (nodeOwner instanceof DelegateHolderNode)) {
                                    NodeOwner nodeOwner2 = ((DelegateHolderNode) nodeOwner).delegate;
                                    // i2 counts the matching delegates. The first one becomes the
                                    // current node. From the second on, both the current node and
                                    // the new delegate go onto a stack, which is allocated lazily
                                    // with room for 16.
                                    int i2 = 0;
                                    while (nodeOwner2 != null) {
                                        if ((nodeOwner2.kinds & 8) != 0) {
                                            i2++;
                                            if (i2 == 1) {
                                                nodeOwner = nodeOwner2;
                                            } else {
                                                if (nodeStack == null) {
                                                    nodeStack = new NodeStack(new NodeOwner[16]);
                                                }
                                                if (nodeOwner != null) {
                                                    nodeStack.add(nodeOwner);
                                                    nodeOwner = null;
                                                }
                                                nodeStack.add(nodeOwner2);
                                            }
                                        }
                                        nodeOwner2 = nodeOwner2.child;
                                    }
                                    // a single matching delegate is visited directly, without the stack
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next node saved on the stack once the current one is
                                // done.
                                nodeOwner = NodeUtils.pop(nodeStack);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                Repository repository = (Repository) this.first;
                Vector2 vector = (Vector2) this.second;
                // Pairs the repository's current value with a config built from the vector owner's
                // cursor values.
                ComposerScope value = (ComposerScope) repository.getValue();
                NotificationConfig config = new NotificationConfig((CursorValues) vector.owner.cursor.getValue(), value);
                return new ComposerEntry(vector, value, config);
            case 3:
                DensityInfo density = (DensityInfo) this.first;
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.second;
                return new SavedState(density, ButtonState.DEFAULT, viewModelHolder);
            case 4:
                Repository repository2 = (Repository) this.first;
                ListController controller = (ListController) this.second;
                // Same shape as case 2, but the cursor values are read from the controller's host.
                ListScope value2 = (ListScope) repository2.getValue();
                NotificationConfig config2 = new NotificationConfig((CursorValues) ((CursorSource) controller.host.cursorState).getValue(), value2);
                return new ListEntry(controller, value2, config2);
            case 5:
                MainActivity activity = (MainActivity) this.first;
                Intent intent = (Intent) this.second;
                int activityMarker = MainActivity.initMarker;
                activity.reportFullyDrawn();
                activity.onContentReady();
                // The drop listener and the service start happen only on the first call. The
                // intent below is applied on every call.
                if (!activity.startupDone) {
                    activity.startupDone = true;
                    View findViewById = activity.findViewById(android.R.id.content);
                    if (findViewById != null) {
                        findViewById.setOnDragListener(new DropListener(activity));
                    }
                    int serviceMarker = BackgroundService.initMarker;
                    if (ServiceGate.isEnabled()) {
                        Intent intent2 = new Intent(activity, BackgroundService.class);
                        try {
                            // If the foreground start throws, it falls back to a plain
                            // startService. A failure there is swallowed, so startup goes on
                            // without the service.
                            activity.startForegroundService(intent2);
                        } catch (Exception unused) {
                            try {
                                activity.startService(intent2);
                            } catch (Exception unused2) {
                            }
                        }
                    }
                }
                activity.applyIntent(intent);
                activity.handleIntent(intent);
                return UnitValue.INSTANCE;
            case 7:
                ScreenArgs args = (ScreenArgs) this.first;
                ((MutableScreenState) this.second).setValue(Lengths.toState(args));
                return UnitValue.INSTANCE;
            case 8:
                PanelState panelState = (PanelState) this.first;
                Transformer q2 = (Transformer) this.second;
                return new Disposable2(panelState, q2);
            case 9:
                Disposable2 v = (Disposable2) this.first;
                float anchor = ((FloatParcel) this.second).floatValue();
                // Maps the offset onto 0..1 between the anchor and 0. With anchor -200 and offset
                // -50, (150)/(200) gives 0.75. Results outside the range are clamped.
                return Float.valueOf(AppUtils4.coerceInFloatRange((v.offset.floatValue() - anchor) / (0.0f - anchor), 0.0f, 1.0f));
            case 10:
                Disposable2 v2 = (Disposable2) this.first;
                CoroutineScope taskScope = (CoroutineScope) this.second;
                // The close is launched only when confirmStateChange accepts Closed, but TRUE is
                // returned either way.
                if ((Boolean) v2.confirmStateChange.transform(PanelState.Closed)) {
                    SyncUtilsKt.createStateFlowDefaults(taskScope, null, null, new DelegatingSuspendCoroutine(v2, null, 0), 3);
                }
                return Boolean.TRUE;
            case 11:
                ComposeUtils3.dispatch(((ErrorResultHolder) this.first).scope, new MultiCaseFunction(8, this.first, (ArrayList) this.second));
                return UnitValue.INSTANCE;
            case 12:
                ((Transformer) this.first).transform((PendingAction) this.second);
                return UnitValue.INSTANCE;
            case 13:
                ((Transformer) this.first).transform(Boolean.valueOf(((StorageFormValues) this.second).account.length() > 0));
                return UnitValue.INSTANCE;
            case 14:
                // Completion fires only once the counter has reached exactly zero.
                if (((AtomicCounter) ((SegmentScope) this.first).counter).get() == 0) {
                    ((Completion) this.second).complete();
                }
                return UnitValue.INSTANCE;
            case 16:
                Counter counter = (Counter) this.first;
                TextElement element = (TextElement) this.second;
                return "Only found " + counter.count + " digits in a row, but need to parse " + element.length();
            case 17:
                return AppUtil2.buildStructureDescriptor((String) this.first, DescriptorKind.STRUCTURE, new TypeDescriptor[0], new Handler3(8, (ElementSource) this.second));
            case 18:
                Flow2 flow2 = (Flow2) this.first;
                HttpMessageBase message = (HttpMessageBase) this.second;
                CoroutineWorker2 worker = new CoroutineWorker2(message, null, 2);
                return JobUtils.launchCollect(ApplicationScope.DEFAULT, flow2, worker, 2).value;
            case 21:
                ((AuthViewModel) this.first).settings.putString("pro.api.headerOverride", (String) this.second);
                return UnitValue.INSTANCE;
            case 22:
                ((CallbackHolder) this.first).callback = (SuspendBiFunction) this.second;
                return UnitValue.INSTANCE;
            case 23:
                for (ContentSlots slots : (List<ContentSlots>) this.first) {
                    ((ArrayList) this.second).add(slots);
                    slots.primary.dispose();
                }
                return UnitValue.INSTANCE;
            case 24:
                QuickMenuEntry entry = (QuickMenuEntry) this.first;
                CacheList history = (CacheList) this.second;
                HistoryEntry previous = entry.previous;
                // Replaces the top history entry with the previous one rather than pushing onto
                // the history. An empty history just gains the entry.
                if (!history.isEmpty()) {
                    history.remove(CollectionsKt2.lastIndex(history));
                }
                history.add(previous);
                return UnitValue.INSTANCE;
            case 25:
                CacheList list = (CacheList) this.first;
                Context3 context3 = (Context3) this.second;
                // Drops a trailing quick-menu entry. The context is finished only if that leaves
                // the list empty and a context was given.
                if (ListUtils.lastOrNull(list) instanceof QuickMenuEntry) {
                    list.remove(list.size() - 1);
                }
                if (list.isEmpty() && context3 != null) {
                    context3.finish();
                }
                return UnitValue.INSTANCE;
            case 26:
                QuickMenu menu = (QuickMenu) this.first;
                CacheList list2 = (CacheList) this.second;
                QuickMenuEntry menuEntry = new QuickMenuEntry(menu);
                // Like case 24, the new menu entry takes the place of the last element instead of
                // stacking on top of it.
                if (!list2.isEmpty()) {
                    list2.remove(CollectionsKt2.lastIndex(list2));
                }
                list2.add(menuEntry);
                return UnitValue.INSTANCE;
            case 27:
                ((MutableScreenState) this.second).setValue((ToggleMode) this.first);
                return UnitValue.INSTANCE;
            case 28:
                PackedSet set = (PackedSet) this.first;
                ScopeEntry scopeEntry = (ScopeEntry) this.second;
                Object[] objArr = set.elements;
                long[] jArr = set.metadata;
                // Each metadata word covers 8 element slots, and a low byte below 128 marks a slot
                // whose element is recorded. The slot index is word * 8 + byte position.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i5 = 0;
                    while (true) {
                        long j = jArr[i5];
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // i6 is 8 for every word before the last and 7 for the last one, where
                            // the loop then stops.
                            int i6 = 8 - ((~(i5 - length)) >>> 31);
                            for (int i7 = 0; i7 < i6; i7++) {
                                if ((j & 255) < 128) {
                                    scopeEntry.record(objArr[(i5 << 3) + i7]);
                                }
                                j >>= 8;
                            }
                            if (i6 != 8) {
                                break;
                            }
                        }
                        if (i5 == length) {
                            break;
                        }
                        i5++;
                    }
                }
                return UnitValue.INSTANCE;
            default:
                CompiledRegex regex = (CompiledRegex) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                // Throws NullPointerException early when regex is null.
                regex.getClass();
                Matcher matcher = regex.pattern.matcher(charSequence);
                // Searches from index 0 of the input.
                return AppUtils2.findMatch(matcher, 0, charSequence);
        }
    }
}
