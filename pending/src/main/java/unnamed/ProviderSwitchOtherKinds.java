package unnamed;

import io.ktor.network.tls.platform.PlatformVersion;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.graphics.PathMeasure;
import java.lang.annotation.Annotation;
import java.util.List;

// Cases of ProviderSwitch for kinds that nothing in the tree constructs; kept out of the build.
public final class ProviderSwitchOtherKinds {
    static Object invoke() {
        switch (this.kind) {
            case 6:
                return new SharedStateHolder(new SharedState());
            case 10:
                return new mh8();
            case 23:
                return new tn3("account_deletion", AccountDeletionRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new tn3("change_password", ChangePasswordRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new tn3("edit_profile", EditProfileRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new tn3("feedback", FeedbackRoute.INSTANCE, new Annotation[0]);
            case 28:
                return new tn3("login_devices", LoginDevicesRoute.INSTANCE, new Annotation[0]);
            default:
                return new tn3("login", LoginRoute.INSTANCE, new Annotation[0]);
        }
    }
}
