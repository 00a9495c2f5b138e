package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * An edit in the Seafile sign-in form: kind 3 selects or unselects a library, 4 sets the server
 * address and 5 the user name.
 */
public final class ClickAction implements Function1 {
    public final SeafileAuthViewModel $viewModel;
    public final int kind;

    public ClickAction(SeafileAuthViewModel viewModel, int kind) {
        this.$viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SeafileAuthViewModel viewModel = this.$viewModel;
        switch (this.kind) {
            case 3:
                List selected = (List) viewModel.selectedLibrariesState.getValue();
                viewModel.selectedLibrariesState.setValue(selected.contains(value)
                        ? kotlin.collections.CollectionsKt.minus(selected, value) : kotlin.collections.CollectionsKt.plus(selected, value));
                break;
            case 4:
                viewModel.serverUrlState.setValue(value);
                break;
            default:
                viewModel.usernameState.setValue(value);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
