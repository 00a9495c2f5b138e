/*
 * Runs one action on a FileSelectionViewModel for the captured file item, with the action chosen
 * by the type fixed at construction. invoke just calls resolve, and every branch returns
 * UnitValue.
 */
package unnamed;

public final class ItemActionCallback implements ActionCallback {
    public final int type;
    public final FileSelectionViewModel viewModel;
    public final FileSimpleInfo item;

    public ItemActionCallback(FileSelectionViewModel viewModel, FileSimpleInfo item, int i) {
        this.type = i;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return resolve();
    }

    @Override
    public final Object resolve() {
        int i = this.type;
        UnitValue unitValue = UnitValue.INSTANCE;
        FileSimpleInfo fileSimpleInfo = this.item;
        FileSelectionViewModel fileSelectionViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The pending file is set before TRUE is emitted on the first flag flow, so it is
                // already in place when the flag changes; type 1 does the same with the second
                // flow.
                fileSelectionViewModel.setPendingFile(fileSimpleInfo);
                FlagFlow flagFlow = fileSelectionViewModel.firstFlagFlow;
                Boolean bool = Boolean.TRUE;
                flagFlow.getClass();
                flagFlow.emitValue(null, bool);
                return unitValue;
            case 1:
                fileSelectionViewModel.setPendingFile(fileSimpleInfo);
                FlagFlow flagFlow2 = fileSelectionViewModel.secondFlagFlow;
                Boolean bool2 = Boolean.TRUE;
                flagFlow2.getClass();
                flagFlow2.emitValue(null, bool2);
                return unitValue;
            default:
                // Any type other than 0 or 1 removes the item from pendingList instead.
                fileSelectionViewModel.pendingList.remove(fileSimpleInfo);
                return unitValue;
        }
    }
}
