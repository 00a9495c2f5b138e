/*
 * Backs a screen for choosing where to copy files. The constructor takes a CopyDestinationRequest,
 * copies its current selected nodes into initialSelection, and creates the empty pendingSelection,
 * filters and statusText cells. Each render call reads the selection and endpoint flows and merges
 * selected, changed and initial nodes into one de-duplicated, filtered and ordered list. It passes
 * that list with a set of callbacks to ComposableLambdas.content, and adds a selection bar, an
 * endpoint dialog or a folder dialog when selectionHolder.active, showEndpointDialog or
 * pendingFolder call for them. Many callbacks are built with this screen and the shared loading,
 * working, showEndpointDialog and pendingFolder cells, and close shuts the request's endpoints and
 * resources at most once.
 */
package com.teldalor.ui.screen.file;

import java.util.ListIterator;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.ComposableLambdas;
import unnamed.CopyAction;
import unnamed.StateSetter;
import unnamed.CopyDestinationContent;
import unnamed.ActionTask2;
import unnamed.HeaderUtil;
import unnamed.ScreenLambda3;
import unnamed.SuspendTask4;
import unnamed.TextCallback;
import unnamed.SortComparator;
import unnamed.SortComparator2;
import unnamed.RoutingContinuation;
import unnamed.SuspendAction;
import unnamed.AppNavigatorUtils;
import unnamed.ChangeItem;
import unnamed.ClickHandler;
import unnamed.Context3;
import unnamed.CopyDestinationAction;
import unnamed.CopyEndpointIdentity;
import unnamed.ContentPath;
import unnamed.DisplayNamed;
import unnamed.EndpointController;
import unnamed.EndpointInfo;
import unnamed.FilePathKey;
import unnamed.FileSimpleInfo;
import unnamed.FileSystemPaths;
import unnamed.FileTaskCoroutine;
import unnamed.FilterItem;
import unnamed.ListState;
import unnamed.NamedNode;
import unnamed.NavigationCallback;
import unnamed.Notifier;
import unnamed.NotifierStates;
import unnamed.RetryAction;
import unnamed.CopyDestinationRequest;
import unnamed.SelectionBar;
import unnamed.SelectionCallback;
import unnamed.SelectionHolder;
import unnamed.SelectionState;
import unnamed.ReplaceChoice;
import unnamed.SourceType;
import unnamed.ag1;
import unnamed.dg1;
import unnamed.EmptyItems;
import unnamed.f00;
import unnamed.f65;
import unnamed.f75;
import unnamed.h0a;
import unnamed.ib6;
import unnamed.ReadonlyStateFlow;
import unnamed.kk6;
import unnamed.l95;
import unnamed.CollectionsKt;
import unnamed.p91;
import unnamed.pm7;
import unnamed.pv9;
import unnamed.q65;
import unnamed.rk6;
import unnamed.SnapshotValueCell;
import unnamed.sf8;
import unnamed.t91;
import unnamed.u65;
import unnamed.xk3;
import unnamed.ReadableState;
import unnamed.UpdateScope;

public final class CopyDestinationScreen implements DisplayNamed, AutoCloseable {
    /**
     * Shared with close(), which sets its closed flag and shuts its endpoints and resources.
     */
    public final CopyDestinationRequest state;
    /**
     * Read once from the selection at construction, so later changes in the selection are not
     * reflected here; the endpoint dialog receives this list.
     */
    public final List destinations;
    /**
     * Holds the nodes that were selected when the screen was built. It is merged last in render,
     * so its nodes survive de-duplication only when no selected or changed node has a matching
     * path.
     */
    public final SnapshotStateList initialSelection;
    /**
     * Holds FilePathKey entries, and starts empty. Any merged node whose path matches one of them
     * is dropped from the shown list.
     */
    public final SnapshotStateList pendingSelection;
    /**
     * Holds FilterItem entries. A node whose path matches a queued copy stays shown, and the nodes
     * of the queued copies are also passed to content as their own list.
     */
    public final SnapshotValueCell filters;
    /**
     * Starts as null and is written only through setStatusText. Render reads it on each call and
     * passes its value to content as the status.
     */
    public final SnapshotValueCell statusText;
    /**
     * Returned unchanged by getDisplayName.
     */
    public final String title;

    public CopyDestinationScreen(CopyDestinationRequest state) {
        this.state = state;
        SelectionState selection = state.selection;
        this.destinations = selection.destinations();
        SnapshotStateList initial = new SnapshotStateList();
        // Copies the elements present at this moment, so later values of the selected flow do not
        // change this list.
        initial.addAll((Collection) selection.selected.c.getValue());
        this.initialSelection = initial;
        this.pendingSelection = new SnapshotStateList();
        // Queued copies start as EmptyItems.c, the same starting value used for the de-duplicated node
        // list in render.
        this.filters = rk6.z(EmptyItems.c);
        this.statusText = rk6.z(null);
        this.title = pv9.s("CopyDestination:", selection.id);
    }

    /**
     * Static helper that stores value into the given mutable state and captures nothing from the
     * screen.
     */
    public static final void render$lambda$3$lambda$0(pm7 mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Draws the screen on each call. It reads the four flows, takes its cells and callbacks from
     * composer slots, computes the node list and calls content, then adds the optional dialogs.
     * When composer.V returns false, all of that is skipped through composer.Y, and only the
     * trailing callback is set.
     */
    @Override  // unnamed.DisplayNamed
    public final void render(int changed, dg1 parentComposer) {
        CopyDestinationRequest state = this.state;
        SelectionHolder selectionHolder = state.selectionHolder;
        EndpointController endpoints = state.endpoints;
        l95 composer = (l95) parentComposer;
        composer.g0(30594306);
        // dirty gets bit 4 when composer.g reports that this screen changed, and 2 otherwise. For
        // example, with changed = 0 and a changed screen, dirty = 4, so thisChanged (dirty & 0xe)
        // is 4 and every callback keyed on the screen is rebuilt; with no change, dirty = 2 and V
        // receives false as its second argument.
        int dirty = changed | (composer.g(this) ? 4 : 2);
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            Context3 navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.localAppNavigator, composer);
            SelectionState selection = state.selection;
            ReadonlyStateFlow listStateFlow = selection.listState;
            ReadableState listState = kk6.d(listStateFlow, listStateFlow.getValue(), composer, 0, 0);
            ReadonlyStateFlow selectedFlow = selection.selected;
            pm7 selected = kk6.d(selectedFlow, selectedFlow.getValue(), composer, 0, 0);
            ReadonlyStateFlow itemsFlow = selection.items;
            ReadableState items = kk6.d(itemsFlow, itemsFlow.getValue(), composer, 0, 0);
            ReadonlyStateFlow changesFlow = endpoints.changes;
            pm7 changes = kk6.d(changesFlow, changesFlow.getValue(), composer, 0, 0);
            // Each slot below follows one pattern. The value read from the composer is kept unless
            // it equals the sentinel ag1.a or a listed input reports a change; in that case a new
            // object is built and stored with o0. The slots are read in sequence, so the order of
            // these reads should not differ between calls.
            Object scopeSlot = composer.Q();
            Object empty = ag1.a;
            if (scopeSlot == empty) {
                scopeSlot = f00.A(xk3.c, composer);
                composer.o0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object notifierSlot = composer.Q();
            Notifier notifier = (Notifier) (notifierSlot == empty ? NotifierStates.remember(composer) : notifierSlot);
            Object loadingSlot = composer.Q();
            if (loadingSlot == empty) {
                // loading and working both start false; busy, computed further down, is true while
                // either of them holds true.
                loadingSlot = rk6.z(Boolean.FALSE);
                composer.o0(loadingSlot);
            }
            pm7 loading = (pm7) loadingSlot;
            Object workingSlot = composer.Q();
            if (workingSlot == empty) {
                workingSlot = rk6.z(Boolean.FALSE);
                composer.o0(workingSlot);
            }
            pm7 working = (pm7) workingSlot;
            Object dialogSlot = composer.Q();
            if (dialogSlot == empty) {
                dialogSlot = rk6.z(Boolean.FALSE);
                composer.o0(dialogSlot);
            }
            // Passed to ClickHandler 18 and 19 and to ScreenLambda3. The endpoint dialog is drawn
            // only while this cell holds true.
            pm7 showEndpointDialog = (pm7) dialogSlot;
            Object folderSlot = composer.Q();
            if (folderSlot == empty) {
                // Holds the NamedNode for the folder dialog; while it is null, no folder dialog is
                // drawn.
                folderSlot = rk6.z(null);
                composer.o0(folderSlot);
            }
            pm7 pendingFolder = (pm7) folderSlot;
            h0a owner = ib6.a(composer);
            // viewModel is fetched again through sf8.i when the owner returned by ib6.a differs,
            // as well as on the first call.
            boolean ownerChanged = composer.g(null) | composer.g(owner);
            Object viewModelSlot = composer.Q();
            FileSystemPaths viewModel = (FileSystemPaths) (ownerChanged || viewModelSlot == empty
                    ? sf8.i(FileSystemPaths.class, owner, null, null, composer) : viewModelSlot);
            List changeKeys = (List) changes.getValue();
            // The effect object captures selected, selection, this screen and changes, so it is
            // rebuilt when any of them changes; thisChanged == 4 marks a changed screen.
            boolean effectChanged = composer.g(selected) | composer.g(changes) | composer.i(selection);
            int thisChanged = dirty & 0xe;
            effectChanged = effectChanged | thisChanged == 4;
            Object effectSlot = composer.Q();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new FileTaskCoroutine(selected, selection, this, changes, null);
                composer.o0(effectSlot);
            }
            // The change list read just above is passed along with the effect object.
            f00.i(composer, (u65) effectSlot, changeKeys);
            boolean navigatorChanged = composer.i(navigator);
            Object backSlot = composer.Q();
            if (navigatorChanged || backSlot == empty) {
                backSlot = new NavigationCallback(navigator, 4);
                composer.o0(backSlot);
            }
            f65 onBack = (f65) backSlot;
            boolean scopeChanged = composer.i(scope);
            Object messageSlot = composer.Q();
            if (scopeChanged || messageSlot == empty) {
                messageSlot = new TextCallback(scope, notifier, 0);
                composer.o0(messageSlot);
            }
            q65 showMessage = (q65) messageSlot;
            // onToggle depends only on selection and the screen. It is also an input of onOpen
            // further down, so rebuilding onToggle rebuilds onOpen too.
            boolean toggleChanged = composer.i(selection) | thisChanged == 4;
            Object toggleSlot = composer.Q();
            if (toggleChanged || toggleSlot == empty) {
                toggleSlot = new SelectionCallback(21, selection, this);
                composer.o0(toggleSlot);
            }
            q65 onToggle = (q65) toggleSlot;
            // selectionHolder.active is read on each render, and the bar appears only while it is
            // true.
            if ((Boolean) kk6.e(selectionHolder.active, composer).getValue()) {
                composer.e0(904420000);
                List holderItems = selectionHolder.items;
                // Keeps the ReplaceChoice entries whose selected flag is set, in list order. When
                // none are set, SelectionBar.show receives an empty list.
                ArrayList picked = new ArrayList<>();
                ListIterator cursor = holderItems.listIterator();
                while (cursor.hasNext()) {
                    Object item = cursor.next();
                    if (((ReplaceChoice) item).selected) {
                        picked.add(item);
                    }
                }
                Object confirmSlot = composer.Q();
                // These three callbacks capture only this screen, so they are rebuilt only when
                // thisChanged is 4. CopyDestinationAction gets index 0 for the first action and 1
                // for the second.
                if (thisChanged == 4 || confirmSlot == empty) {
                    confirmSlot = new RetryAction(this);
                    composer.o0(confirmSlot);
                }
                u65 onConfirm = (u65) confirmSlot;
                Object firstSlot = composer.Q();
                if (thisChanged == 4 || firstSlot == empty) {
                    firstSlot = new CopyDestinationAction(this, 0);
                    composer.o0(firstSlot);
                }
                f65 firstAction = (f65) firstSlot;
                Object secondSlot = composer.Q();
                if (thisChanged == 4 || secondSlot == empty) {
                    secondSlot = new CopyDestinationAction(this, 1);
                    composer.o0(secondSlot);
                }
                f65 secondAction = (f65) secondSlot;
                SelectionBar.show(picked, onConfirm, firstAction, secondAction, composer, 0);
                composer.r(false);
            } else {
                // This arm issues its own e0/r(false) pair with a different key, so both branches
                // make matching calls.
                composer.e0(904973536);
                composer.r(false);
            }
            ListState listValue = (ListState) listState.getValue();
            List changeValues = (List) changes.getValue();
            List selectedValues = (List) selected.getValue();
            // selected is read twice: selectedValues goes to content unchanged, while
            // selectedForMerge feeds the merge.
            List selectedForMerge = (List) selected.getValue();
            Iterable changeItems = (List) changes.getValue();
            ArrayList changeNodes = new ArrayList<>();
            // Flattens the nodes of every change into one list, in change order.
            for (ChangeItem change : (Iterable<ChangeItem>) changeItems) {
                t91.r0(changeNodes, change.nodes);
            }
            // Merge selected, changed and initial nodes, keeping the first of any matching paths
            ArrayList merged = CollectionsKt.W0(CollectionsKt.W0(selectedForMerge, changeNodes), initialSelection);
            // Each merged node is compared by path against every node kept so far, and only the
            // first node of a matching group survives. For example, selected [A], change nodes
            // [A2, B] with A2 matching A, and initial [C] give [A, B, C].
            Collection unique = EmptyItems.c;
            for (Object item : merged) {
                NamedNode node = (NamedNode) item;
                boolean duplicate = false;
                if (!unique.isEmpty()) {
                    for (Object existing : unique) {
                        if (((NamedNode) existing).path.matches(node.path)) {
                            duplicate = true;
                            break;
                        }
                    }
                }
                if (!duplicate) {
                    unique = CollectionsKt.X0(unique, node);
                }
            }
            ArrayList nonShared = new ArrayList<>();
            for (Object item : unique) {
                // Nodes whose root endpoint type is SourceType.Share are left out before ordering.
                if (((NamedNode) item).path.root.endpoint.type != SourceType.Share) {
                    nonShared.add(item);
                }
            }
            SortComparator2 baseOrder = new SortComparator2(20);
            SortComparator order = new SortComparator(3, baseOrder);
            Iterable sorted = CollectionsKt.e1(nonShared, new SortComparator(4, order));
            ArrayList visible = new ArrayList<>();
            nextNode:
            for (Object item : sorted) {
                NamedNode node = (NamedNode) item;
                SnapshotStateList pending = this.pendingSelection;
                if (!pending.isEmpty()) {
                    ListIterator pendingCursor = pending.listIterator();
                    while (pendingCursor.hasNext()) {
                        FilePathKey key = (FilePathKey) pendingCursor.next();
                        if (key.matches(node.path)) {
                            continue nextNode;
                        }
                    }
                }
                visible.add(item);
            }
            // Keep nodes that belong to a change, are selected, or are already queued for copying
            ArrayList shown = new ArrayList<>();
            for (Object item : visible) {
                NamedNode node = (NamedNode) item;
                boolean keep = false;
                // changes, selected and filters are read again from their states for each node. A
                // change matches when its identity equals the node's root, so any node under a
                // changed root is kept, while selected nodes and queued copies need a path match.
                List currentChanges = (List) changes.getValue();
                if (currentChanges == null || !currentChanges.isEmpty()) {
                    for (Object change : currentChanges) {
                        if (((ChangeItem) change).identity.equals(node.path.root)) {
                            keep = true;
                            break;
                        }
                    }
                }
                if (!keep) {
                    List currentSelected = (List) selected.getValue();
                    if (currentSelected == null || !currentSelected.isEmpty()) {
                        for (Object other : currentSelected) {
                            if (((NamedNode) other).path.matches(node.path)) {
                                keep = true;
                                break;
                            }
                        }
                    }
                }
                if (!keep) {
                    List queued = (List) filters.getValue();
                    if (queued == null || !queued.isEmpty()) {
                        for (Object copy : queued) {
                            if (((FilterItem) copy).node.path.matches(node.path)) {
                                keep = true;
                                break;
                            }
                        }
                    }
                }
                if (keep) {
                    shown.add(item);
                }
            }
            List itemValues = (List) items.getValue();
            boolean busy = (Boolean) loading.getValue() || (Boolean) working.getValue();
            Iterable queuedCopies = (List) filters.getValue();
            // Keeps the nodes in the same order as the queued copies.
            ArrayList queuedNodes = new ArrayList<>(p91.t(queuedCopies, 10));
            for (FilterItem copy : (Iterable<FilterItem>) queuedCopies) {
                queuedNodes.add(copy.node);
            }
            String status = (String) statusText.getValue();
            boolean selectionChanged = composer.i(selection);
            Object scrollSlot = composer.Q();
            if (selectionChanged || scrollSlot == empty) {
                // Wraps SelectionState.rememberScroll, named by its signature, as a callback bound
                // to selection; it is rebuilt when selection changes.
                scrollSlot = new RoutingContinuation(2, selection, SelectionState.class, "rememberScroll",
                        "rememberScroll(II)V", 0, 8);
                composer.o0(scrollSlot);
            }
            f75 onScroll = (f75) scrollSlot;
            boolean endpointsChanged = composer.i(endpoints);
            Object retrySlot = composer.Q();
            if (endpointsChanged || retrySlot == empty) {
                // Wraps EndpointController.retry, which takes a CopyEndpointIdentity, as a
                // callback bound to endpoints.
                retrySlot = new SuspendTask4(1, endpoints, EndpointController.class, "retry",
                        "retry(Lcom/teldalor/ui/state/file/CopyEndpointIdentity;)V", 0, 7);
                composer.o0(retrySlot);
            }
            f75 onRetry = (f75) retrySlot;
            u65 scrollAction = (u65) onScroll;
            // onOpen depends on onToggle and showMessage as well as on selected, selection and the
            // screen, so a change in either callback rebuilds it.
            boolean openChanged = composer.g(selected) | composer.i(selection);
            openChanged = openChanged | thisChanged == 4 | composer.g(onToggle) | composer.g(showMessage);
            Object openSlot = composer.Q();
            if (openChanged || openSlot == empty) {
                openSlot = new SuspendAction(selection, this, selected, onToggle, showMessage);
                composer.o0(openSlot);
            }
            q65 onOpen = (q65) openSlot;
            boolean selectChanged = composer.g(selected) | composer.i(selection) | composer.g(showMessage);
            Object selectSlot = composer.Q();
            if (selectChanged || selectSlot == empty) {
                selectSlot = new ActionHandler(selection, showMessage, selected, 12);
                composer.o0(selectSlot);
            }
            q65 onSelect = (q65) selectSlot;
            boolean loadChanged = thisChanged == 4 | composer.i(selection);
            Object loadSlot = composer.Q();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new SuspendAction(this, selection, loading, working, 2);
                composer.o0(loadSlot);
            }
            q65 onLoad = (q65) loadSlot;
            Object pickSlot = composer.Q();
            // onPickFolder and the ClickHandler callbacks capture only their own cell, so each is
            // built once, on the first call.
            if (pickSlot == empty) {
                pickSlot = new StateSetter(19, pendingFolder);
                composer.o0(pickSlot);
            }
            q65 onPickFolder = (q65) pickSlot;
            q65 retryAction = (q65) onRetry;
            // onCreate captures scope, loading, the screen, viewModel and onBack. onBack changes
            // with navigator, so a new navigator also rebuilds onCreate.
            boolean createChanged = composer.i(scope) | thisChanged == 4 | composer.i(viewModel);
            createChanged = createChanged | composer.g(onBack);
            Object createSlot = composer.Q();
            if (createChanged || createSlot == empty) {
                createSlot = new ActionTask2(scope, loading, this, viewModel, onBack);
                composer.o0(createSlot);
            }
            f65 onCreate = (f65) createSlot;
            Object openDialogSlot = composer.Q();
            if (openDialogSlot == empty) {
                openDialogSlot = new ClickHandler(18, showEndpointDialog);
                composer.o0(openDialogSlot);
            }
            f65 onOpenDialog = (f65) openDialogSlot;
            boolean copyChanged = composer.i(scope) | thisChanged == 4;
            Object copySlot = composer.Q();
            if (copyChanged || copySlot == empty) {
                copySlot = new ActionHandler(scope, working, this, 13);
                composer.o0(copySlot);
            }
            q65 onCopy = (q65) copySlot;
            // Passes everything to content in one call. shown is the merged, de-duplicated,
            // filtered and ordered list, while changeValues and selectedValues are the raw flow
            // values.
            ComposableLambdas.content(listValue, changeValues, selectedValues, shown, itemValues, busy, queuedNodes,
                    status, notifier, onBack, scrollAction, onOpen, onSelect, onLoad, onPickFolder, retryAction,
                    onCreate, onOpenDialog, onCopy, composer, 100663296);
            if ((Boolean) showEndpointDialog.getValue()) {
                composer.e0(-663392235);
                List dialogChanges = (List) changes.getValue();
                Object dismissSlot = composer.Q();
                if (dismissSlot == empty) {
                    dismissSlot = new ClickHandler(19, showEndpointDialog);
                    composer.o0(dismissSlot);
                }
                f65 onDismiss = (f65) dismissSlot;
                boolean endpointChanged = composer.i(scope) | thisChanged == 4;
                Object endpointSlot = composer.Q();
                if (endpointChanged || endpointSlot == empty) {
                    endpointSlot = new ScreenLambda3(scope, showEndpointDialog, working, this, 9);
                    composer.o0(endpointSlot);
                }
                u65 onEndpoint = (u65) endpointSlot;
                // The dialog receives the request, the destinations captured at construction and
                // the current change list.
                HeaderUtil.endpointDialog(state, this.destinations, dialogChanges, onDismiss, onEndpoint, composer, 3080);
                composer.r(false);
            } else {
                composer.e0(910341248);
                composer.r(false);
            }
            // The folder dialog needs a pending folder and an endpoint for its root that
            // endpoints.find returns with non-null content. If find returns null or the content is
            // null, nothing is drawn and pendingFolder keeps its value.
            NamedNode folder = (NamedNode) pendingFolder.getValue();
            if (folder == null) {
                composer.e0(910409819);
                composer.r(false);
            } else {
                FilePathKey path = folder.path;
                composer.e0(910409820);
                CopyEndpointIdentity identity = path.root;
                EndpointInfo info = endpoints.find(identity);
                ContentPath content = null;
                if (info != null) {
                    content = info.content;
                }
                if (content != null) {
                    composer.e0(-230809836);
                    String name = path.entry.name;
                    FileSimpleInfo fileInfo = path.info();
                    Object closeSlot = composer.Q();
                    if (closeSlot == empty) {
                        closeSlot = new ClickHandler(20, pendingFolder);
                        composer.o0(closeSlot);
                    }
                    f65 onClose = (f65) closeSlot;
                    boolean folderChanged = composer.i(scope) | thisChanged == 4 | composer.i(folder)
                            | composer.i(selection);
                    folderChanged = folderChanged | composer.g(showMessage);
                    Object confirmSlot = composer.Q();
                    if (folderChanged || confirmSlot == empty) {
                        // onConfirmFolder captures the folder itself, so a different pending
                        // folder rebuilds it.
                        confirmSlot = new CopyAction(scope, pendingFolder, working, selection, showMessage, this, folder);
                        composer.o0(confirmSlot);
                    }
                    q65 onConfirmFolder = (q65) confirmSlot;
                    CopyDestinationContent.folderDialog(content, name, onClose, fileInfo, onConfirmFolder, composer, 0);
                    composer.r(false);
                } else {
                    composer.e0(-229402932);
                    composer.r(false);
                }
                // Pairs with e0(910409820) above; the inner branch has already issued its own
                // e0/r(false) pair.
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        // Runs after both arms. When composer.v returns a scope, its d field gets a RetryAction
        // built from this screen and the original changed value, not dirty.
        UpdateScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new RetryAction(this, changed);
        }
    }

    @Override  // unnamed.DisplayNamed
    public final String getDisplayName() {
        return this.title;
    }

    /**
     * Sets closed before closing the endpoints and releasing the resources, so a second call
     * returns at once. If endpoints.close throws, resources.release is not reached, and a later
     * close does not retry either step.
     */
    @Override  // java.lang.AutoCloseable
    public final void close() {
        CopyDestinationRequest state = this.state;
        if (state.closed) {
            return;
        }
        state.closed = true;
        state.endpoints.close();
        state.resources.release();
    }

    /**
     * Render reads this cell on each call and passes its value to content as the status.
     */
    public final void setStatusText(String text) {
        this.statusText.setValue(text);
    }
}
