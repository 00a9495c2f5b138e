/*
 * Routes one callback into a shared SelectionHandleState by kind code; transform just delegates to
 * invoke. Kind 0 stores a position in the current handle slot, kind 1 applies a new text value,
 * kinds 2 and 3 pass a gesture value to gestureHandler, and any other kind sets the active flag.
 */
package unnamed;

public final class ViewModelCallback implements Transformer {
    public final int kind;
    public final SelectionHandleState state;

    public ViewModelCallback(SelectionHandleState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                RoomRef position = (RoomRef) obj;
                HandleSlot slot = this.state.getHandle();
                // With no current handle slot the position is dropped.
                if (slot != null) {
                    slot.position = position;
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                SnapshotValueCell menuVisible = this.state.menuVisible;
                TextState textState = (TextState) obj;
                String newText = textState.value.text;
                Context2 lastValue = this.state.lastValue;
                // Only a real text change, with a null lastValue counting as null text, resets the
                // handle state and hides the menu or, if the menu is already hidden, the handle.
                if (!Equality.nullSafeEquals(newText, lastValue != null ? lastValue.text : null)) {
                    HandleState handleState = HandleState.None;
                    this.state.handleState.setValue(handleState);
                    if (((Boolean) menuVisible.getValue()).booleanValue()) {
                        menuVisible.setValue(Boolean.FALSE);
                    } else {
                        this.state.handleVisible.setValue(Boolean.FALSE);
                    }
                }
                // Selection start and end are reset on every call, even when the text is the same,
                // before onValueChange sees the new value.
                long emptyRange = SelectionRanges.EMPTY;
                this.state.updateStart(emptyRange);
                this.state.updateEnd(emptyRange);
                this.state.onValueChange.invoke(textState);
                ScopeUpdate scopeUpdate = this.state.scopeUpdate;
                Callbacks callbacks = scopeUpdate.callbacks;
                if (callbacks != null) {
                    callbacks.notifyChanged(scopeUpdate, null);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                GestureEvent event = (GestureEvent) obj;
                this.state.gestureHandler.handle(event.value);
                return UnitValue.INSTANCE;
            }
            // Unlike kind 2, which returns unit, this kind returns the handler's own result.
            case 3: {
                GestureEvent event = (GestureEvent) obj;
                return this.state.gestureHandler.handle(event.value);
            }
            default: {
                Boolean active = (Boolean) obj;
                this.state.active.setValue(active);
                return UnitValue.INSTANCE;
            }
        }
    }
}
