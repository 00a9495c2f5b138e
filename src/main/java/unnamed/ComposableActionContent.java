/*
 * invoke receives a ParamScope, a composer and an int of change flags. It either skips or emits
 * one pa9.a call with a padded modifier from the scope and the remembered content. Of the
 * seventeen captured values, eleven are compared. The other six (theme, icon, onClick,
 * onLongClick, enabled, modifier) only reach a newly built FileShareSettingsItems, so changing
 * just those keeps the stored one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Compose content lambda that captures the screen's inputs and builds one FileShareSettingsItems content object,
 * which is rebuilt only when a compared input changes.
 */
public final class ComposableActionContent implements ContentFunction2 {
    public final CoroutineScope navigator;
    public final AppSettings route;
    public final SessionToken onDismiss;
    public final SessionToken onSelect;
    public final ListHolder config;
    public final String title;
    public final SessionToken subtitle;
    public final MutableScreenState modifier;
    public final String tag;
    public final SessionToken onCancel;
    public final SessionToken onConfirm;
    public final Notifier theme;
    public final MutableScreenState onClick;
    public final MutableScreenState onLongClick;
    public final MutableScreenState icon;
    public final SessionToken contentState;
    public final MutableScreenState enabled;

    public ComposableActionContent(
            MutableScreenState contentState,
            CoroutineScope navigator,
            AppSettings route,
            MutableScreenState onDismiss,
            MutableScreenState onSelect,
            MutableScreenState onCancel,
            MutableScreenState onConfirm,
            ListHolder config,
            String title,
            MutableScreenState subtitle,
            String tag,
            Notifier theme,
            MutableScreenState icon,
            MutableScreenState onClick,
            MutableScreenState onLongClick,
            MutableScreenState enabled,
            MutableScreenState modifier) {
        this.contentState = contentState;
        this.navigator = navigator;
        this.route = route;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.config = config;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.theme = theme;
        this.icon = icon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ParamScope paramScope = (ParamScope) obj;
        dg1 composer = (dg1) obj2;
        int changed = (Integer) obj3;
        // A null scope throws NullPointerException here, before any composer call.
        paramScope.getClass();
        // When bits 2 and 4 (mask 6) are clear, changed becomes 4 if g(paramScope) returns true
        // and 2 otherwise. With changed = 0 and g false, changed is 2, (2 & 19) != 18 holds, and V
        // gets true. With changed = 18, this step is skipped and V gets false.
        if ((changed & 6) == 0) {
            changed |= ((l95) composer).g(paramScope) ? 4 : 2;
        }
        // When V returns false, Y is called and nothing is emitted; the method still returns
        // UnitValue.INSTANCE.
        if (!((l95) composer).V(changed & 1, (changed & 19) != 18)) {
            ((l95) composer).Y();
        } else {
            Modifier2 scopeModifier = CounterUtils.D(Paddings.c, paramScope);
            l95 composerImpl = (l95) composer;
            // The non-short-circuit | runs all eleven calls on every pass, even after an earlier
            // one returns true.
            boolean inputsChanged = composerImpl.g(this.contentState) |
                    composerImpl.i(this.navigator) |
                    composerImpl.i(this.route) |
                    composerImpl.g(this.onDismiss) |
                    composerImpl.g(this.onSelect) |
                    composerImpl.g(this.onCancel) |
                    composerImpl.g(this.onConfirm) |
                    composerImpl.i(this.config) |
                    composerImpl.g(this.title) |
                    composerImpl.g(this.subtitle) |
                    composerImpl.g(this.tag);
            Object content = composerImpl.Q();
            // Content is also rebuilt when Q returned ComposerDefaults.a; a newly built object is
            // passed to o0.
            if (inputsChanged || content == ComposerDefaults.a) {
                content = new FileShareSettingsItems(
                        this.navigator,
                        this.route,
                        this.contentState,
                        this.theme,
                        this.onDismiss,
                        this.icon,
                        this.onSelect,
                        this.onClick,
                        this.onLongClick,
                        this.onCancel,
                        this.onConfirm,
                        this.config,
                        this.enabled,
                        this.title,
                        this.subtitle,
                        this.modifier,
                        this.tag);
                composerImpl.o0(content);
            }
            // content is cast to Transformer, so FileShareSettingsItems must implement it or this
            // line throws ClassCastException.
            pa9.a(false, null, scopeModifier, false, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0, (Transformer) content, composerImpl, 0, 0, 524283);
        }
        return UnitValue.INSTANCE;
    }
}
