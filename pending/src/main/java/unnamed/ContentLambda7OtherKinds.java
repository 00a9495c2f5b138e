package unnamed;

import com.teldalor.ui.screen.device.DeviceScreen;
import com.teldalor.ui.screen.file.FavoriteScreen;
import com.teldalor.ui.screen.file.share.FileShareManageScreen;

// Cases of ContentLambda7 for kinds that nothing in the tree constructs; kept out of the build.
public final class ContentLambda7OtherKinds {
    static Object invoke() {
        switch (id) {
            case 3:
                ((DeviceScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            case 10:
                ((FavoriteScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            case 23:
                ((FileShareManageScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
        }
    }
}
