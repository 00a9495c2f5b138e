/*
 * Stores the arguments of one of three screen composables and calls it when invoked with a
 * composer. Kind 0 shows an info dialog, kind 1 an icon label and any other kind a search history
 * list. The fields are shared between kinds with different runtime types, and invoke casts them
 * back according to kind; the second invoke argument is not read.
 */
package unnamed;

import java.util.List;

// kind selects which composable invoke() forwards to
public final class ComposableWrapper2 implements SuspendBiFunction {
    public final int kind;
    /**
     * left is a Transformer for kinds 0 and 2 and a Modifier2 for kind 1. title is a String for
     * kinds 0 and 1 and a List for kind 2. value holds InfoData, IconImage or ActionCallback
     * depending on kind.
     */
    public final Object left;
    public final Object title;
    public final Object subtitle;
    public final String tag;
    public final int flags;
    public final int changedBits;
    /**
     * Typed as CallbackBase so that it can hold a Transformer (kinds 0 and 2) or an ActionCallback
     * (kind 1).
     */
    public final CallbackBase extra;
    public final Object value;

    /**
     * Builds kind 0; rightAction is kept in extra and info in value.
     */
    public ComposableWrapper2(final String tag, final String title, final String subtitle, final InfoData info, final Transformer leftAction, final Transformer rightAction, final int flags, final int changedBits) {
        this.kind = 0;
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
        this.value = info;
        this.left = leftAction;
        this.extra = rightAction;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 1, with the icon in value and the modifier in left.
     */
    public ComposableWrapper2(final String tag, final IconImage icon, final Modifier2 left, final String title, final String subtitle, final ActionCallback extra, final int flags, final int changedBits) {
        this.kind = 1;
        this.tag = tag;
        this.value = icon;
        this.left = left;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 2; subtitle is kept as an arbitrary Object and passed on without a cast.
     */
    public ComposableWrapper2(final String tag, final List list, final Object subtitle, final Transformer left, final Transformer extra, final ActionCallback value, final int flags, final int changedBits) {
        this.kind = 2;
        this.tag = tag;
        this.title = list;
        this.subtitle = subtitle;
        this.left = left;
        this.extra = extra;
        this.value = value;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each constructor sets kind together with matching field types, so the casts below match
        // for instances built by them.
        switch (this.kind) {
            default: {
                final List list = (List)this.title;
                final Transformer leftAction = (Transformer)this.left;
                final Transformer rightAction = (Transformer)this.extra;
                final ActionCallback actionCallback = (ActionCallback)this.value;
                final Composer composer = (Composer)o;
                // Every kind sets bit 0 of flags before updateChangedFlags and passes changedBits
                // unchanged.
                SearchHistoryList.show(this.tag, list, this.subtitle, leftAction, rightAction, actionCallback, composer, ComposeRuntimeUtils.updateChangedFlags(this.flags | 0x1), this.changedBits);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final IconImage icon = (IconImage)this.value;
                final Modifier2 modifier = (Modifier2)this.left;
                final String s = (String)this.title;
                final String s2 = (String)this.subtitle;
                final ActionCallback actionCallback2 = (ActionCallback)this.extra;
                final Composer composer2 = (Composer)o;
                IconLabel.show(this.tag, icon, modifier, s, s2, actionCallback2, composer2, ComposeRuntimeUtils.updateChangedFlags(this.flags | 0x1), this.changedBits);
                return UnitValue.INSTANCE;
            }
            case 0: {
                final String s3 = (String)this.title;
                final String s4 = (String)this.subtitle;
                final InfoData info = (InfoData)this.value;
                final Transformer leftAction2 = (Transformer)this.left;
                final Transformer rightAction2 = (Transformer)this.extra;
                final Composer composer3 = (Composer)o;
                InfoDialog.show(this.tag, s3, s4, info, leftAction2, rightAction2, composer3, ComposeRuntimeUtils.updateChangedFlags(this.flags | 0x1), this.changedBits);
                return UnitValue.INSTANCE;
            }
        }
    }
}
