/*
 * Resets a filter screen's search fields and choices when invoked, the reset chosen by kind. Every
 * kind clears the first two states to the empty string. Kind 0 sets the next two to
 * FileTypeFilter.All and FileStatusFilter.All and hands the last two to
 * FileShareManageScreen.resetPickerState; any other kind sets two states to DateFilter.All and two
 * to SizeFilter.All. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;

import com.teldalor.ui.screen.file.share.FileShareManageScreen;

public final class FileShareFilterReset implements ComposableFunction {

    public final int kind;
    public final MutableState nameQuery;
    public final MutableState pathQuery;
    public final MutableState typeFilter;
    public final MutableState statusFilter;
    public final MutableState dateFilter;
    public final MutableState sizeFilter;

    /**
     * Parameters are stored by position, not by name: the first goes to nameQuery, the fifth to
     * dateFilter and the sixth to sizeFilter.
     */
    public FileShareFilterReset(MutableState dateFilter,
                                MutableState pathQuery,
                                MutableState exceptStatus,
                                MutableState status,
                                MutableState size,
                                MutableState looking,
                                int kind) {
        this.kind = kind;

        this.nameQuery = dateFilter;
        this.pathQuery = pathQuery;
        this.typeFilter = exceptStatus;
        this.statusFilter = status;
        this.dateFilter = size;
        this.sizeFilter = looking;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                this.nameQuery.setValue("");
                this.pathQuery.setValue("");
                FileTypeFilter fileTypeFilter = FileTypeFilter.All;
                this.typeFilter.setValue(fileTypeFilter);
                FileStatusFilter fileStatusFilter = FileStatusFilter.All;
                this.statusFilter.setValue(fileStatusFilter);
                FileShareManageScreen.resetPickerState(this.dateFilter, this.sizeFilter, false);
                return unit;
            // In this branch the fields named typeFilter and statusFilter receive DateFilter
            // values and those named dateFilter and sizeFilter receive SizeFilter values, so the
            // field names only fit kind 0.
            default:
                this.nameQuery.setValue("");
                this.pathQuery.setValue("");
                DateFilter dateFilter1 = DateFilter.All;
                this.typeFilter.setValue(dateFilter1);
                this.statusFilter.setValue(dateFilter1);
                SizeFilter sizeFilter = SizeFilter.All;
                this.dateFilter.setValue(sizeFilter);
                this.sizeFilter.setValue(sizeFilter);
                return unit;
        }

    }
}
