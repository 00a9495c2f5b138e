/*
 * Draws the content of a paged view's state through the composer. kind 0 draws an info page; any
 * other kind draws an error page. When custom content is given, it receives the page's value or
 * message. Without custom content, a built-in view is shown with the action callback. When the
 * composer says no run is needed, the whole group is skipped.
 */
package unnamed;

/**
 * Holds the page kind, optional custom content, a page state cast according to kind, and the
 * action handed to the built-in views.
 */
public final class ComposableSlot implements SuspendBiFunction {
    public final int kind;
    public final ContentFunction2 content;
    public final PageState pageState;
    public final ActionCallback action;

    public ComposableSlot(ContentFunction2 content, PageState pageState, ActionCallback action, int kind) {
        this.kind = kind;
        this.content = content;
        this.pageState = pageState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Stays null unless an action exists, so the error view gets an action label only when it
        // has an action.
        String actionLabel = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        PageState pageState = this.pageState;
        ContentFunction2 content = this.content;
        switch (kind) {
            case 0: {
                ComposeScope scope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                // Low two bits equal to 2 mean inactive, and bit 0 is passed on as the force flag.
                // For example, changed 3 gives active with force 1, and changed 2 gives inactive
                // with force 0.
                boolean active = (changed & 3) != 2;
                int forceFlag = 1 & changed;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldRun(forceFlag, active)) {
                    UnitValue rendered;
                    // Each branch opens and closes its own group with a distinct key. rendered
                    // records whether custom content drew.
                    if (content == null) {
                        composer.startGroup(-426244104);
                        composer.endGroup(false);
                        rendered = null;
                    } else {
                        composer.startGroup(-1260675799);
                        // For this kind pageState must be an InfoPage, or the cast throws
                        // ClassCastException.
                        content.invoke(((InfoPage) pageState).value, composer, 0);
                        composer.endGroup(false);
                        rendered = unitValue;
                    }
                    // The built-in info view draws only when there is no custom content. Otherwise
                    // an empty group is emitted in its place.
                    if (rendered == null) {
                        composer.startGroup(-1260674967);
                        InfoContent.show(((InfoPage) pageState).value, null, this.action, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1260675897);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing is drawn, and the composer keeps what it had for this group.
                    composer.skipGroup();
                }
                return unitValue;
            }
            default: {
                ComposeScope scope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                boolean active = (changed & 3) != 2;
                int forceFlag = 1 & changed;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldRun(forceFlag, active)) {
                    UnitValue rendered;
                    if (content == null) {
                        composer.startGroup(-1491211273);
                        composer.endGroup(false);
                        rendered = null;
                    } else {
                        composer.startGroup(-602292918);
                        // For other kinds pageState must be an ErrorPage. A null message is passed
                        // to custom content unchanged.
                        content.invoke(((ErrorPage) pageState).message, composer, 0);
                        composer.endGroup(false);
                        rendered = unitValue;
                    }
                    if (rendered == null) {
                        composer.startGroup(-602291913);
                        String message = ((ErrorPage) pageState).message;
                        // Only the built-in view replaces a missing message with the localized
                        // default.
                        if (message == null) {
                            StringTable fallback = LocalizedStrings.fallback;
                            message = LocalizedStrings.defaultMessage();
                        }
                        ActionCallback action = this.action;
                        if (action != null) {
                            StringTable fallback = LocalizedStrings.fallback;
                            actionLabel = LocalizedStrings.actionLabel();
                        }
                        // Shows the built-in error view with the message, the action and the
                        // label, which is null when there is no action.
                        ErrorContent.show(0, 6, composer, action, null, message, null, actionLabel);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-602292905);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return unitValue;
            }
        }
    }
}
