/*
 * Click action bound to an account view model: mode 0 calls syncDirectories(true), any other mode
 * calls syncFiles(true), and both return the Unit value.
 */
package unnamed;

public final class SetFlagAction implements ActionCallback {

    public final AccountViewModel state;
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int mode;


    public SetFlagAction(AccountViewModel viewModel, int i) {

        mode = i;
        state = viewModel;

    }

    @Override
    public final Object invoke() {
        int i = mode;
        UnitValue unit = UnitValue.INSTANCE;
        AccountViewModel viewModel = state;
        switch (i) {
            case 0:
                viewModel.syncDirectories(true);
                return unit;

            default:
                viewModel.syncFiles(true);
                return unit;


        }
    }
}
