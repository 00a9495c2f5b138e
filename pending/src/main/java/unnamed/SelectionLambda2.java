/*
 * Runs one of two callbacks, chosen by caseIndex. Case 0 stores a new Selection2 in the state and
 * recomputes the selected text: the text slices of the sorted entries that have a stored
 * selection, or an empty list when no stored selection spans any text. Any other index binds the
 * state to this container and returns a DisposeAction. If the state is already bound to another
 * container, it logs an error and returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class SelectionLambda2 implements Transformer {
    public final int caseIndex;
    public final StateHolder2 state;
    public final Handler2 container;

    public SelectionLambda2(StateHolder2 stateHolder, Handler2 selectionContainer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = stateHolder;
        this.container = selectionContainer;
    }

    @Override
    public final Object transform(Object input) {
        int index = this.caseIndex;
        Handler2 container = this.container;
        StateHolder2 state = this.state;
        switch (index) {
            case 0: {
                Selection2 newSelection = (Selection2) input;
                state.state.setValue(newSelection);
                SelectionRegistry registry = container.registry;
                Object selectedText;
                // Without a layout, or with an empty store, the text falls back to EmptyItems.c instead
                // of a list.
                if (container.currentLayout() != null && registry.getStore().count != 0) {
                    ArrayList resultList = new ArrayList();
                    selectedText = resultList;
                    ArrayList keysList = registry.getSortedItems(container.requireLayout());

                    // The backward scan only checks whether some entry has a non-empty selection,
                    // meaning its start and end offsets differ. The text itself is gathered by the
                    // forward pass below.
                    ListIterator reverseIterator = keysList.listIterator(keysList.size());
                    while (true) {
                        int lastElementIndex;
                        if (reverseIterator.hasPrevious()) {
                            SelectableEntry key = (SelectableEntry) reverseIterator.previous();
                            Selection2 selection = (Selection2) registry.getStore().lookup(key.selectableId);
                            if (selection == null || selection.start.offset == selection.end.offset) {
                                continue;
                            }
                            // After previous(), nextIndex is the index of the entry just returned,
                            // so finding one gives a value other than -1.
                            lastElementIndex = reverseIterator.nextIndex();
                        } else {
                            lastElementIndex = -1;
                        }

                        if (lastElementIndex != -1) {
                            int size = keysList.size();
                            // The forward pass takes every entry with a stored selection in sorted
                            // order and does not skip collapsed ones. With A at 0..5, B at 3..3
                            // and C unselected, it adds slices for A and B only.
                            for (int i = 0; i < size; i++) {
                                SelectableEntry key = (SelectableEntry) keysList.get(i);
                                Selection2 selection = (Selection2) registry.getStore().lookup(key.selectableId);
                                if (selection != null) {
                                    TextAnchor anchor = key.getText();
                                    // The two offsets are packed into one long by packRange and
                                    // passed through fac.f and fac.e to get the subSequence
                                    // bounds.
                                    long selectionRange = VaultSupportUtils.packRange(selection.start.offset, selection.end.offset);
                                    CharSequence subSequence = anchor.subSequence(fac.f(selectionRange), fac.e(selectionRange));
                                    resultList.add(subSequence);
                                }
                            }
                        }
                        // The while loop always ends here after one result; continue only moves
                        // the backward scan to the next earlier entry.
                        break;
                    }
                } else {
                    selectedText = EmptyItems.c;
                }

                state.selection.setValue(selectedText);
                return UnitValue.INSTANCE;
            }
            default: {
                g33 scope = (g33) input;
                Handler2 boundContainer = state.handler;
                DisposeAction disposable = null;
                // Binding succeeds when the state has no handler yet or already points at this
                // same container.
                if (boundContainer != null && boundContainer != container) {
                    Logger4.reportError("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else if (boundContainer != null && boundContainer != container) {
                    Logger4.reportError("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else {
                    state.handler = container;
                    disposable = new DisposeAction(9, state, container);
                }
                return disposable;
            }
        }
    }
}
