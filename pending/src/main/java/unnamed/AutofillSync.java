/*
 * Pushes changes in a node's semantics to autofill. notifyAutofillChanges takes the node's earlier
 * config in nodeModifiers and reads its current one from node2.semanticsNode(). For each entry in
 * pendingItems it compares content type, editable text, toggle state, value and focus between the
 * two, then calls that entry's channel or listener with the node's id. A null config on either
 * side counts as having none of these keys, so a node gaining or losing its config shows up as
 * enable or disable calls. createRequest builds a SemanticsNode from the stored autofill manager
 * and session.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillSync {
    public final Node2 session;
    public final AutofillManagerHolder autofillManager;
    public final ParentNode parent;
    /**
     * Entries are cast to PendingItem when read; each one supplies the channel, host and listener
     * for one round of notifications.
     */
    public final EntryArray pendingItems;

    public AutofillSync(Node2 node2, AutofillManagerHolder autofillManagerHolder, SlotTable slotTable) {
        this.session = node2;
        this.autofillManager = autofillManagerHolder;
        this.parent = slotTable;
        this.pendingItems = new EntryArray(2);
    }

    /**
     * Each request built here gets the false flag and a new NodeModifiers; no state of this object
     * changes.
     */
    public final SemanticsNode createRequest() {
        return new SemanticsNode(this.autofillManager, false, this.session, new NodeModifiers());
    }

    /**
     * Must be given the config the node had before its latest change; passing the current one
     * makes every comparison equal, so nothing is sent.
     */
    public final void notifyAutofillChanges(Node2 node2, NodeModifiers nodeModifiers) {
        EntryArray entryArray = this.pendingItems;
        Object[] items = entryArray.items;
        // Size and items are read once, so entries added beyond this size during the loop are not
        // visited.
        int size = entryArray.size;
        for (int i = 0; i < size; i++) {
            PendingItem pendingItem = (PendingItem) items[i];
            // Fails with NullPointerException if a slot below size holds null.
            pendingItem.getClass();
            NodeModifiers semanticsNode = node2.semanticsNode();
            int nodeId = node2.nodeId;
            ChannelCreator channelCreator = pendingItem.channel;
            Host host = pendingItem.host;
            AutofillType oldType;
            if (nodeModifiers != null) {
                oldType = (AutofillType) nodeModifiers.config.get(SemanticsKeys.ContentTypeKey);
            } else {
                oldType = null;
            }
            AutofillType newType;
            if (semanticsNode != null) {
                newType = (AutofillType) semanticsNode.config.get(SemanticsKeys.ContentTypeKey);
            } else {
                newType = null;
            }
            // A content type equal to modeZero turns autofill off and skips the text, toggle and
            // value checks. For example, a move from modeOne to modeZero sends one disable call,
            // and a node already at modeZero sends none. The focus check below still runs.
            if (Equality.nullSafeEquals(newType, SessionHelper.modeZero)) {
                if (!Equality.nullSafeEquals(oldType, SessionHelper.modeZero)) {
                    channelCreator.setAutofillEnabled(host, nodeId, false);
                }
            } else {
                // Enabling happens on the move out of modeZero, not on every pass.
                if (Equality.nullSafeEquals(oldType, SessionHelper.modeZero) && !Equality.nullSafeEquals(newType, SessionHelper.modeZero)) {
                    channelCreator.setAutofillEnabled(host, nodeId, true);
                }
                String oldText;
                if (nodeModifiers != null) {
                    TextAnchor oldAnchor = (TextAnchor) nodeModifiers.config.get(SemanticsKeys.EditableTextKey);
                    if (oldAnchor != null) {
                        oldText = oldAnchor.text;
                    } else {
                        oldText = null;
                    }
                } else {
                    oldText = null;
                }
                String newText;
                if (semanticsNode != null) {
                    TextAnchor newAnchor = (TextAnchor) semanticsNode.config.get(SemanticsKeys.EditableTextKey);
                    if (newAnchor != null) {
                        newText = newAnchor.text;
                    } else {
                        newText = null;
                    }
                } else {
                    newText = null;
                }
                // This compares contents, so equal text held in different String objects does not
                // reach the notify branch.
                if (!Equality.nullSafeEquals(oldText, newText)) {
                    // Text appearing enables the node and text disappearing disables it. Changed
                    // text is sent as a value only when the new type is modeOne, and it first
                    // passes through SharedHelpers2.truncateTo5000.
                    if (oldText == null) {
                        channelCreator.setAutofillEnabled(host, nodeId, true);
                    } else if (newText == null) {
                        channelCreator.setAutofillEnabled(host, nodeId, false);
                    } else if (Equality.nullSafeEquals(newType, SessionHelper.modeOne)) {
                        channelCreator.getAutofillManager().notifyValueChanged(host, nodeId, AutofillValue.forText(SharedHelpers2.truncateTo5000(newText)));
                    }
                }
                ToggleState oldToggle;
                if (nodeModifiers != null) {
                    oldToggle = (ToggleState) nodeModifiers.config.get(SemanticsKeys.ToggleStateKey);
                } else {
                    oldToggle = null;
                }
                ToggleState newToggle;
                if (semanticsNode != null) {
                    newToggle = (ToggleState) semanticsNode.config.get(SemanticsKeys.ToggleStateKey);
                } else {
                    newToggle = null;
                }
                // Toggle states are compared by reference. A null on either side enables or
                // disables the node, as with text.
                if (oldToggle != newToggle) {
                    if (oldToggle == null) {
                        channelCreator.setAutofillEnabled(host, nodeId, true);
                    } else if (newToggle == null) {
                        channelCreator.setAutofillEnabled(host, nodeId, false);
                    } else if (Equality.nullSafeEquals(newType, SessionHelper.modeTwo)) {
                        // Ordinal 0 sends true and ordinal 1 sends false; any other ordinal leaves
                        // bool null, so nothing is sent.
                        int ordinal = newToggle.ordinal();
                        Boolean bool = null;
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                bool = Boolean.FALSE;
                            }
                        } else {
                            bool = Boolean.TRUE;
                        }
                        if (bool != null) {
                            channelCreator.getAutofillManager().notifyValueChanged(host, nodeId, AutofillValue.forToggle(bool.booleanValue()));
                        }
                    }
                }
                ValueHolder oldValue;
                if (nodeModifiers != null) {
                    oldValue = (ValueHolder) nodeModifiers.config.get(SemanticsKeys.ValueKey);
                } else {
                    oldValue = null;
                }
                ValueHolder newValue;
                if (semanticsNode != null) {
                    newValue = (ValueHolder) semanticsNode.config.get(SemanticsKeys.ValueKey);
                } else {
                    newValue = null;
                }
                // Like text and unlike toggle, values are compared with equals, so equal values
                // produce no notification.
                if (!Equality.nullSafeEquals(oldValue, newValue)) {
                    // When both values are present, the new AutofillValue is sent as is, with no
                    // content-type check, unlike text and toggle. Gaining a value enables the node
                    // and losing one disables it.
                    if (oldValue != null) {
                        if (newValue != null) {
                            channelCreator.getAutofillManager().notifyValueChanged(host, nodeId, newValue.value);
                        } else {
                            channelCreator.setAutofillEnabled(host, nodeId, false);
                        }
                    } else {
                        channelCreator.setAutofillEnabled(host, nodeId, true);
                    }
                }
            }
            // Focus is a presence test on FocusedKey, not a value read. Gaining it registers the
            // node id with the entry's listener, losing it unregisters, and an unchanged state
            // does nothing. This runs even when the content type is modeZero.
            boolean wasFocused = nodeModifiers != null && nodeModifiers.config.contains(SemanticsKeys.FocusedKey);
            boolean isFocused = semanticsNode != null && semanticsNode.config.contains(SemanticsKeys.FocusedKey);
            if (wasFocused != isFocused) {
                ListenerHolder listenerHolder = pendingItem.listener;
                if (isFocused) {
                    listenerHolder.register(nodeId);
                } else {
                    listenerHolder.unregister(nodeId);
                }
            }
        }
    }
}
