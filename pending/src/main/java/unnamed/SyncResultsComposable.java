/*
 * Composable body with two modes picked by switchingId. In mode 0, set by the first constructor,
 * it chooses a page state from the shared holders and lays it out. Its content is a nested
 * instance built by the second constructor, which sets mode 1 and renders the result list tagged
 * "sync-result-list". The nested instance receives the same holders, labels map, result state and
 * scope as the outer one, so both levels read one set of state. In either mode, when V returns
 * false, Y is called instead and nothing is emitted.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SyncResultsComposable implements u65 {
    public final int switchingId;
    public final Map labels;
    public final q65 resultState;
    public final pm7 loading;
    public final pm7 hasError;
    public final pm7 errorMessage;
    public final pm7 retryAction;
    public final on8 scope;

    public SyncResultsComposable(pm7 mutableScreenState, pm7 mutableScreenState2, pm7 mutableScreenState3, on8 scope, Map map, q65 syncResultState, pm7 mutableScreenState4) {
        // This constructor always selects mode 0.
        this.switchingId = 0;
        this.loading = mutableScreenState;
        this.hasError = mutableScreenState2;
        this.errorMessage = mutableScreenState3;
        this.scope = scope;
        this.labels = map;
        this.resultState = syncResultState;
        this.retryAction = mutableScreenState4;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        PageState pageStateError;
        switch (this.switchingId) {
            case 0:
                dg1 composer = (dg1) obj;
                int intValue = ((Number) obj2).intValue();
                l95 composerImpl = (l95) composer;
                // Both V arguments come from the changed mask: bit 0, and whether its two lowest
                // bits equal 2.
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    PageStateContent pageStateContent = PageStateContent.INSTANCE;
                    pm7 mutableScreenState = this.loading;
                    // Page state priority, checked in order: a non-empty list in loading means
                    // content; otherwise a true hasError gives the generic error; otherwise a
                    // non-null errorMessage becomes a General ErrorResult carrying it; otherwise a
                    // localized message is used. Example: empty list, hasError false and
                    // errorMessage "timeout" yield ErrorResult(General, "timeout").
                    boolean isEmpty = ((List) mutableScreenState.getValue()).isEmpty();
                    pm7 mutableScreenState2 = this.hasError;
                    pm7 mutableScreenState3 = this.errorMessage;
                    if (!isEmpty) {
                        pageStateError = pageStateContent;
                    } else if (((Boolean) mutableScreenState2.getValue()).booleanValue()) {
                        pageStateError = PageStateGenericError.INSTANCE;
                    } else {
                        if (((String) mutableScreenState3.getValue()) != null) {
                            pageStateError = new ErrorResult(new FailureDetail(FailureKind.General, (String) mutableScreenState3.getValue()));
                        } else {
                            ErrorMessages errorMessages = LocalizedStrings.fallback;
                            // Looks up the entry for the current language code; a missing entry or
                            // a null message falls back to ErrorMessages.DEFAULT_MESSAGE.
                            ErrorMessages errorMessages2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            String message = errorMessages2 != null ? errorMessages2.getMessage() : null;
                            if (message == null) {
                                message = ErrorMessages.DEFAULT_MESSAGE;
                            }
                            pageStateError = new PageStateMessage(message);
                        }
                    }
                    PageState pageState = pageStateError;
                    ni7 modifierSizeIn = ina.f(ina.a, 120.0f, 440.0f);
                    Object next = composerImpl.Q();
                    Object empty = ag1.a;
                    // The LoadListener for scope is built only when Q returned the empty marker
                    // ag1.a, and is then handed to o0; otherwise the value Q returned is used as
                    // is.
                    if (next == empty) {
                        next = new LoadListener(this.scope, 3);
                        composerImpl.o0(next);
                    }
                    f65 actionCallback = (f65) next;
                    Map map = this.labels;
                    q65 syncResultState = this.resultState;
                    pm7 mutableScreenState4 = this.retryAction;
                    // The content lambda is a new instance made through the second constructor, so
                    // it runs mode 1 with this instance's labels, result state, holders and scope.
                    ComposeUiUtils.PageStateLayout(pageState, modifierSizeIn, null, null, actionCallback, null, false, null, null, null, yl2.N(-1068866901, new SyncResultsComposable(map, syncResultState, mutableScreenState, mutableScreenState2, mutableScreenState3, mutableScreenState4, this.scope), composerImpl), composerImpl, 1597488, 940);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            default:
                dg1 composer2 = (dg1) obj;
                int intValue2 = ((Number) obj2).intValue();
                l95 composerImpl2 = (l95) composer2;
                if (composerImpl2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ni7 testTag = f00.B0(ki7.a, "sync-result-list");
                    Logger4 logger4 = new Logger4(10);
                    g30 arrangementSpaceBetween = new g30(12.0f, true, logger4);
                    Map map2 = this.labels;
                    q65 syncResultState2 = this.resultState;
                    // The bitwise | makes both i and g run on every pass; with || a true first
                    // result would skip the g call.
                    boolean changed = composerImpl2.i(map2) | composerImpl2.g(syncResultState2);
                    Object next2 = composerImpl2.Q();
                    // CopyAction is rebuilt when either check reports a change or the slot value
                    // is the empty marker, and it receives all seven values.
                    if (changed || next2 == ag1.a) {
                        next2 = new CopyAction(this.loading, this.hasError, this.errorMessage, this.scope, map2, syncResultState2, this.retryAction);
                        composerImpl2.o0(next2);
                    }
                    ikc.h(testTag, null, null, arrangementSpaceBetween, null, null, false, null, (q65) next2, composerImpl2, 24582, 494);
                } else {
                    composerImpl2.Y();
                }
                return pnc.a;
        }
    }

    public SyncResultsComposable(Map map, q65 syncResultState, pm7 mutableScreenState, pm7 mutableScreenState2, pm7 mutableScreenState3, pm7 mutableScreenState4, on8 scope) {
        // This constructor always selects mode 1, the list-rendering branch.
        this.switchingId = 1;
        this.labels = map;
        this.resultState = syncResultState;
        this.loading = mutableScreenState;
        this.hasError = mutableScreenState2;
        this.errorMessage = mutableScreenState3;
        this.retryAction = mutableScreenState4;
        this.scope = scope;
    }
}
