/*
 * Packs many small composable bodies and callbacks into one SuspendBiFunction, picking the body by
 * the integer kind fixed at construction. Each instance keeps two captured objects that the chosen
 * branch casts to the types it needs, while invoke receives the composer and a flags integer.
 */
package unnamed;

import android.content.Intent;

import com.teldalor.MainActivity;
import com.teldalor.ui.screen.file.FavoriteScreen;

import java.util.List;
import java.util.Map;

public final class ComposableBlock implements SuspendBiFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    // The constructor of kind 23 (content padding, items, arrangement): see ComposableBlockOtherKinds

    public ComposableBlock(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Here kind is the last argument, so i2 becomes the kind and i is not stored.
     */
    public ComposableBlock(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p17, Object p18) {
        NodeFactory nodeFactory = Node2.CONSTRUCTOR;
        DialogDefaults base = DialogDefaults.BASE;
        Object empty = ComposerDefaults.EMPTY;
        UnitValue done = UnitValue.INSTANCE;
        // Each kind is the body of one captured composable or callback.
        switch (this.kind) {
            // kinds 0 to 12: see ComposableBlockOtherKinds
            case 13: {
                ContentHolder contentHolder = (ContentHolder) this.first;
                int i13 = (Integer) p18;
                UiComposerCore composer12 = (UiComposerCore) p17;
                // The composer decides from the low flag bit and whether the low two bits differ
                // from 2; when it declines, the group is skipped.
                if (composer12.shouldExecute(i13 & 1, (i13 & 3) != 2)) {
                    // The second captured object is handed to the content with flags 0.
                    contentHolder.content.render(this.second, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return done;
            }
            // kinds 14 to 28: see ComposableBlockOtherKinds
            default: {
                // Every kind without its own case lands here, so a new kind needs a case or it
                // renders this item.
                Notifier notifier = (Notifier) this.first;
                ProSnackbarPrompt pro = (ProSnackbarPrompt) this.second;
                UiComposer composer21 = (UiComposer) p17;
                ((Integer) p18).getClass();
                // Flags are rebuilt from the constant 7 instead of taken from p18.
                SharedHelpers.RenderItem(notifier, pro, composer21, ComposeRuntimeUtils.updateFlags(7));
                return done;
            }
        }
    }
}
