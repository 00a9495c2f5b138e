/*
 * Holds a file pick for one runtime and directory. The state is a list of FilePathKey items, a
 * list of selected NamedNode entries, an updating flag and a scroll position, each in a bwa
 * exposed read-only through b8d.o. Entries from the constructor, addSelections and addSelection
 * must match the runtime. addSelection also refuses a directory that overlaps another selection or
 * contains an item. trySelectAll rolls back a partial batch, and addSelections refuses while
 * updating is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SelectionState {
    public final String runtime;
    public final bwa progress;
    public final ReadonlyStateFlow progressFlow;
    public final String directory;
    public final bwa updating;
    public final ReadonlyStateFlow updatingFlow;
    public final bwa selectionsState;
    public final ReadonlyStateFlow selections;
    /**
     * Starts empty. Every write replaces the whole list.
     */
    public final bwa selectedItems;
    public final ReadonlyStateFlow selectedItemsFlow;
    public final jn7 mutex;
    /**
     * selected, items, listState and id are second names for selectedItemsFlow, selections,
     * progressFlow and runtime.
     */
    public final ReadonlyStateFlow selected;
    public final ReadonlyStateFlow items;
    public final ReadonlyStateFlow listState;
    public final String id;
    public List destinationList;

    /**
     * Fails with an exception when tab.u0 holds for runtime or directory, when items is empty, or
     * when any item's root.runtimeId differs from runtime. throw null follows each failed check.
     */
    public SelectionState(String runtime, String directory, List items) {
        runtime.getClass();
        directory.getClass();

        this.runtime = runtime;
        this.directory = directory;
        this.selectionsState = cwa.a(CollectionsKt.m1(items));
        this.selections = b8d.o(this.selectionsState);
        this.mutex = new jn7();
        this.updating = cwa.a(Boolean.FALSE);
        this.updatingFlow = b8d.o(this.updating);
        this.selectedItems = cwa.a(EmptyItems.c);
        this.selectedItemsFlow = b8d.o(this.selectedItems);
        this.progress = cwa.a(new ListState(0, 0));
        this.progressFlow = b8d.o(this.progress);
        this.selected = this.selectedItemsFlow;
        this.items = this.selections;
        this.listState = this.progressFlow;
        this.id = runtime;
        this.destinationList = EmptyItems.c;

        if (tab.u0(runtime) || tab.u0(directory) || items.isEmpty()) {
            Preconditions.check("Failed requirement.");
            throw null;
        }

        if (!items.isEmpty()) {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                FilePathKey item = (FilePathKey) iterator.next();
                if (!q26.q(item.root.runtimeId, this.runtime)) {
                    Preconditions.check("Failed requirement.");
                    throw null;
                }
            }
        }
    }

    public final List getItems() {
        return (List) this.selections.c.getValue();
    }

    public final void setUpdating(boolean isUpdating) {
        Boolean value = isUpdating;
        this.updating.o(null, value);
    }

    /**
     * Keeps each selected entry whose path is not isSameFile with sourceFile and writes the result
     * back.
     */
    public final void removeSelectionsFor(FilePathKey sourceFile) {
        sourceFile.getClass();

        Iterable selected = (Iterable) this.selectedItemsFlow.c.getValue();
        ArrayList remaining = new ArrayList<>();
        for (Object element : selected) {
            if (!((NamedNode) element).path.isSameFile(sourceFile)) {
                remaining.add(element);
            }
        }

        this.selectedItems.o(null, remaining);
    }

    /**
     * Replaces the items with sourceMoveFiles after two passes. The first stops through
     * Preconditions.check at a key from another runtime. The second raises a conflict when a key
     * isChildOf a selected path. Nothing is written if either pass fails.
     */
    public final void addSelections(ArrayList sourceMoveFiles) {
        if (!(Boolean) this.updatingFlow.c.getValue()) {
            Iterator iterator;
            if (!sourceMoveFiles.isEmpty()) {
                iterator = sourceMoveFiles.iterator();

                while (iterator.hasNext()) {
                    FilePathKey sourceFileKey = (FilePathKey) iterator.next();
                    if (!q26.q(sourceFileKey.root.runtimeId, this.runtime)) {
                        Preconditions.check("Failed requirement.");
                        return;
                    }
                }
            }

            if (!sourceMoveFiles.isEmpty()) {
                iterator = sourceMoveFiles.iterator();

                while (iterator.hasNext()) {
                    FilePathKey sourceFileKey = (FilePathKey) iterator.next();
                    Iterable selected = (Iterable) this.selectedItemsFlow.c.getValue();
                    if (selected instanceof Collection && ((Collection) selected).isEmpty()) {
                        continue;
                    }

                    for (Object element : selected) {
                        NamedNode selectedItem = (NamedNode) element;
                        if (sourceFileKey.isChildOf(selectedItem.path)) {
                            ErrorMessages messages = LocalizedStrings.fallback;
                            KeyManagerAdapter.throwIllegalState(LocalizedStrings.conflictMessage());
                            return;
                        }
                    }
                }
            }

            List files = CollectionsKt.m1(sourceMoveFiles);
            this.selectionsState.o(null, files);
            return;
        }

        ErrorMessages messages = LocalizedStrings.fallback;
        KeyManagerAdapter.throwIllegalState(LocalizedStrings.busyMessage());
    }

    /**
     * Before any checks, a runtime mismatch returns WrongRuntime. Otherwise only a directory
     * outside a Share endpoint with no parentId can be selected; anything else gives Unavailable.
     */
    public final AddResult addSelection(NamedNode modifyFile) {
        bwa selected = this.selectedItems;
        modifyFile.getClass();
        FilePathKey key = modifyFile.path;
        String fileRuntime = key.root.runtimeId;
        fileRuntime.getClass();
        if (!q26.q(this.runtime, fileRuntime)) {
            return AddResult.WrongRuntime;
        }

        if (key.root.endpoint.type != SourceType.Share && key.entry.isDirectory && modifyFile.parentId == null) {
            Iterable selectedItems = (Iterable) selected.getValue();
            if (!(selectedItems instanceof Collection) || !((Collection) selectedItems).isEmpty()) {
                for (Object element : selectedItems) {
                    if (((NamedNode) element).path.isSameFile(key)) {
                        return AddResult.AlreadySelected;
                    }
                }
            }

            // The same-file test runs first, so re-adding a selected directory gives
            // AlreadySelected before the ancestor test in either direction runs.
            selectedItems = (Iterable) selected.getValue();
            if (!(selectedItems instanceof Collection) || !((Collection) selectedItems).isEmpty()) {
                for (Object element : selectedItems) {
                    NamedNode other = (NamedNode) element;
                    if (other.path.isAncestorOf(key) || key.isAncestorOf(other.path)) {
                        return AddResult.OverlappingDirectory;
                    }
                }
            }

            // Any item lying inside the new directory makes this SourceDestinationConflict.
            List nestedFiles = this.getItems();
            if (!nestedFiles.isEmpty()) {
                Iterator iterator = nestedFiles.iterator();

                while (iterator.hasNext()) {
                    if (((FilePathKey) iterator.next()).isChildOf(key)) {
                        return AddResult.SourceDestinationConflict;
                    }
                }
            }

            bwa items = this.selectedItems;
            items.o(null, CollectionsKt.X0((Collection) items.getValue(), modifyFile));
            return AddResult.Added;
        }

        return AddResult.Unavailable;
    }

    /**
     * Stops at the first result other than Added or AlreadySelected, restores the starting
     * snapshot and returns that result. For A, B, C where B is Unavailable, A's addition is undone
     * and C is never tried.
     */
    public final AddResult trySelectAll(List files) {
        files.getClass();
        bwa selected = this.selectedItems;
        List previousSelection = (List) selected.getValue();
        Iterator iterator = files.iterator();

        AddResult result;
        do {
            if (!iterator.hasNext()) {
                // An empty files list reaches this point with the selection unchanged and returns
                // AlreadySelected.
                if (q26.q(selected.getValue(), previousSelection)) {
                    return AddResult.AlreadySelected;
                }

                return AddResult.Added;
            }

            NamedNode it = (NamedNode) iterator.next();
            result = this.addSelection(it);
        } while (result == AddResult.Added || result == AddResult.AlreadySelected);

        this.selectedItems.n(previousSelection);
        return result;
    }

    /**
     * Each entry whose path isSameFile with file is rebuilt. Key, name, location and modifiedTime
     * are kept, and newName goes in as the fourth constructor argument.
     */
    public final void renameTargets(FilePathKey file, String newName) {
        file.getClass();

        Iterable destination = (Iterable) this.selectedItemsFlow.c.getValue();
        ArrayList destinationCollection = new ArrayList<>(p91.t(destination, 10));

        for (Object element : destination) {
            NamedNode file1 = (NamedNode) element;
            if (file1.path.isSameFile(file)) {
                FilePathKey key = file1.path;
                String name = file1.name;
                String path = file1.location;
                Long modifiedTime = file1.modifiedTime;
                key.getClass();
                name.getClass();
                path.getClass();
                file1 = new NamedNode(key, name, path, newName, modifiedTime);
            }

            destinationCollection.add(file1);
        }

        this.selectedItems.o(null, destinationCollection);
    }

    /**
     * The places a copy can go to, as they were when the request was made.
     */
    public final List destinations() {
        return this.destinationList;
    }

    /**
     * Keeps the destination list's scroll position.
     */
    public final void rememberScroll(int firstIndex, int firstOffset) {
        // progress backs both progressFlow and listState and starts at ListState(0, 0).
        this.progress.o(null, new ListState(firstIndex, firstOffset));
    }
}
