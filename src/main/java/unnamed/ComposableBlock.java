package unnamed;

import android.content.Intent;

import com.teldalor.MainActivity;
import com.teldalor.ui.screen.file.FavoriteScreen;

import java.util.List;
import java.util.Map;

/**
 * Runs one of many small composable or callback bodies, chosen by kind. first and second hold the
 * two captured values for that kind and are cast to that kind's types in invoke, so a mismatched
 * pair fails with a ClassCastException only when invoked.
 */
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
     * Here the kind comes from the last argument.
     */
    public ComposableBlock(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p17, Object p18) {
        // Each kind is the body of one captured composable or callback.
        switch (this.kind) {
            // kind 0: see ComposableBlockOtherKinds
            // kind 1: see ComposableBlockOtherKinds
            // kind 2: see ComposableBlockOtherKinds
            // kind 3: see ComposableBlockOtherKinds
            // kind 4: see ComposableBlockOtherKinds
            // kind 5: see ComposableBlockOtherKinds
            // kind 6: see ComposableBlockOtherKinds
            // kind 7: see ComposableBlockOtherKinds
            // kind 8: see ComposableBlockOtherKinds
            // kind 9: see ComposableBlockOtherKinds
            // kind 10: see ComposableBlockOtherKinds
            // kind 11: see ComposableBlockOtherKinds
            // kind 12: see ComposableBlockOtherKinds
            // kind 13: see ComposableBlockOtherKinds
            // kind 14: see ComposableBlockOtherKinds
            // kind 15: see ComposableBlockOtherKinds
            // kind 16: see ComposableBlockOtherKinds
            // kind 17: see ComposableBlockOtherKinds
            // kind 18: see ComposableBlockOtherKinds
            // kind 19: see ComposableBlockOtherKinds
            // kind 20: see ComposableBlockOtherKinds
            // kind 21: see ComposableBlockOtherKinds
            // kind 22: see ComposableBlockOtherKinds
            // kind 23: see ComposableBlockOtherKinds
            // kind 24: see ComposableBlockOtherKinds
            // kind 25: see ComposableBlockOtherKinds
            // kind 26: see ComposableBlockOtherKinds
            // kind 27: see ComposableBlockOtherKinds
            // kind 28: see ComposableBlockOtherKinds
            // default: see ComposableBlockOtherKinds
        }
        return UnitValue.INSTANCE;
    }
}
