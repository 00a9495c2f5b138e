/*
 * Callback bound to an auth view model. Mode 0 refills settings from a freshly built factory,
 * drops the header override key and reapplies the override. It then posts a success status message
 * into the UI state. Any other mode only asks the view model to refresh with true.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HeaderOverrideAction implements ActionCallback {

    /**
     * 0 runs the header reset; any other value only requests a refresh.
     */
    public final int mode;
    public final AuthViewModel host;

    public HeaderOverrideAction(AuthViewModel authViewModel, int i) {
        this.mode = i;
        this.host = authViewModel;
    }

    @Override
    public final Object invoke() {

        final int mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;
        final AuthViewModel viewModel = host;

        switch (mode) {

            case 0: {

                SettingsStateFlowFactory factory = (SettingsStateFlowFactory) viewModel.stateFlowFactory.invoke();
                AppUtils4.putAll(viewModel.settings, factory.values);
                // Removed after the refill and before applyHeaderOverride runs, so that call sees
                // settings without the override key.
                viewModel.settings.remove("pro.api.headerOverride");
                viewModel.applyHeaderOverride();
                MutableStateFlow uiState = viewModel.uiState;

                Object value;
                AuthUiState state;
                String message;
                ResultStatus status;

                // Compare-and-set retry: if another writer changes uiState between the read and
                // the write, the loop rereads and rebuilds the copy so that change is not
                // overwritten.
                do {

                    value = uiState.getValue();
                    state = (AuthUiState) value;

                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(LocaleUtils.currentLanguage());

                    if (strings != null) {
                        // Variant 0 picks headerResetMessage and any other variant the alternate
                        // text; a null result falls back to the default message.
                        switch (strings.variant) {
                            case 0:
                                message = ErrorMessages.headerResetMessage;
                                break;
                            default:
                                message = ErrorMessages.headerResetMessageVariant;
                                break;
                        }
                        if (message == null) {
                            LocalizedStrings.DEFAULT.getClass();
                            message = ErrorMessages.headerResetMessage;
                        }
                    } else {
                        LocalizedStrings.DEFAULT.getClass();
                        message = ErrorMessages.headerResetMessage;
                    }

                    // The status is Success on every attempt; only the state it is copied into can
                    // differ between retries.
                    status = ResultStatus.Success;

                } while (!uiState.compareAndSet(value, AuthUiState.copy(state, null, 0, null, false, false, null, new StatusMessage(status, message), 63)));

                return unit;

            }

            default: {
                viewModel.requestRefresh(true);
                return unit;
            }

        }

    }

}
