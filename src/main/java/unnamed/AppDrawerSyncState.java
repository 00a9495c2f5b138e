/*
 * Holds a drawer sync section's expanded flag, task list and five callbacks in final fields. It
 * gives field-by-field equality, a hash built from all seven fields, and a toString that lists
 * them.
 */
package unnamed;

import java.util.List;

public final class AppDrawerSyncState {
    public final boolean isExpanded;
    public final List tasks;
    public final ActionCallback onAddSync;
    public final ActionCallback onManageSync;
    public final ActionCallback onToggleExpanded;
    public final Transformer onTaskClick;
    public final Transformer onTaskAction;

    public AppDrawerSyncState(boolean isExpanded, List tasks, ActionCallback onAddSync, ActionCallback onManageSync, ActionCallback onToggleExpanded, Transformer onTaskClick, Transformer onTaskAction) {
        // Each getClass call throws NullPointerException on a null argument. After construction
        // every reference field is non-null, which lets hashCode call hashCode on the callbacks
        // directly.
        tasks.getClass();
        onAddSync.getClass();
        onManageSync.getClass();
        onToggleExpanded.getClass();
        onTaskClick.getClass();
        onTaskAction.getClass();
        this.isExpanded = isExpanded;
        this.tasks = tasks;
        this.onAddSync = onAddSync;
        this.onManageSync = onManageSync;
        this.onToggleExpanded = onToggleExpanded;
        this.onTaskClick = onTaskClick;
        this.onTaskAction = onTaskAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDrawerSyncState)) {
            return false;
        }
        AppDrawerSyncState other = (AppDrawerSyncState) obj;
        // The boolean is compared first, then each remaining field in declaration order through
        // ColorUtils.nullSafeEquals. The first mismatch returns false.
        if (this.isExpanded != other.isExpanded) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.tasks, other.tasks)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onAddSync, other.onAddSync)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onManageSync, other.onManageSync)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onToggleExpanded, other.onToggleExpanded)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onTaskClick, other.onTaskClick)) {
            return false;
        }
        return ColorUtils.nullSafeEquals(this.onTaskAction, other.onTaskAction);
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(isExpanded) * 31 and folds in tasks through
        // HashUtils.hashList. It then folds in onAddSync, onManageSync and onToggleExpanded
        // through CursorValues.hashObject, each with 31. It adds onTaskClick's hash and multiplies
        // by 31, and finally adds onTaskAction's hash. Every field that equals compares is
        // included, so equal states hash alike.
        return this.onTaskAction.hashCode() + ((this.onTaskClick.hashCode() + CursorValues.hashObject(CursorValues.hashObject(CursorValues.hashObject(HashUtils.hashList(Boolean.hashCode(this.isExpanded) * 31, 31, this.tasks), 31, this.onAddSync), 31, this.onManageSync), 31, this.onToggleExpanded)) * 31);
    }

    @Override
    public final String toString() {
        // Lists all seven fields as name=value in declaration order, using each field's own
        // toString.
        StringBuilder sb = new StringBuilder("AppDrawerSyncUiState(isExpanded=");
        sb.append(this.isExpanded);
        sb.append(", tasks=");
        sb.append(this.tasks);
        sb.append(", onAddSync=");
        sb.append(this.onAddSync);
        sb.append(", onManageSync=");
        sb.append(this.onManageSync);
        sb.append(", onToggleExpanded=");
        sb.append(this.onToggleExpanded);
        sb.append(", onTaskClick=");
        sb.append(this.onTaskClick);
        sb.append(", onTaskAction=");
        sb.append(this.onTaskAction);
        sb.append(")");
        return sb.toString();
    }
}
