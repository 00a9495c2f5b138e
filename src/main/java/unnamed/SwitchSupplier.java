package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.lang.annotation.Annotation;
import java.util.UUID;

/**
 * One class serves many suppliers; switching_field, fixed at construction, picks what get()
 * returns. Unlisted values, including negatives, use the default branch.
 */
public final class SwitchSupplier implements ActionCallback {
    public final int switching_field;

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        boolean z = false;
        switch (this.switching_field) {
            case 0:
                return UnitValue.INSTANCE;
            case 1:
                return null;
            case 2:
                return DeviceNetworkUtils.createDeviceInfo().platform;
            // kind 3: see SwitchSupplierOtherKinds
            // kind 4: see SwitchSupplierOtherKinds
            // kind 5: see SwitchSupplierOtherKinds
            case 6:
                return null;
            // kind 7: see SwitchSupplierOtherKinds
            // kind 8: see SwitchSupplierOtherKinds
            // kind 9: see SwitchSupplierOtherKinds
            // kind 10: see SwitchSupplierOtherKinds
            // kind 11: see SwitchSupplierOtherKinds
            // kind 12: see SwitchSupplierOtherKinds
            case 13:
                return UUID.randomUUID();
            case 14:
                ContentAccess contentAccess = ContentAccess.KIND_17;
                Context applicationContext = ContextHolder2.getContext();
                // Holding the ContentAccess lock makes the check-and-load below run at most once
                // across threads. initKeyset still runs on every call.
                synchronized (contentAccess) {
                    contentAccess.initKeyset(applicationContext);
                    // Load the keyset and its primitive only once
                    if (!ContentAccess.initialized) {
                        AndroidKeysetManager holder = AppHelpers3.loadOrCreateKeyset(applicationContext);
                        KeysetHandle keyset;
                        // The holder's own lock guards the read of its keyset.
                        synchronized (holder) {
                            keyset = AeadKeysetPrimitive.keysetOf(holder);
                        }
                        KeysetPrimitive primitive = AeadKeysetPrimitive.of(keyset);
                        ContentAccess.keysetHandle = primitive;
                        // The flag is set only after keysetHandle is assigned, so if loading
                        // throws it stays false and the next call retries.
                        ContentAccess.initialized = true;
                    }
                }
                return UnitValue.INSTANCE;
            case 15:
                return new EncryptedContentStore();
            // kind 16: see SwitchSupplierOtherKinds
            case 17:
                return "DEFAULT_TEST_TAG";
            case 18:
                return UUID.randomUUID();
            // kind 19: see SwitchSupplierOtherKinds
            // kind 20: see SwitchSupplierOtherKinds
            // kind 21: see SwitchSupplierOtherKinds
            // kind 22: see SwitchSupplierOtherKinds
            // kind 23: see SwitchSupplierOtherKinds
            case 24:
                return UnitValue.INSTANCE;
            // kind 25: see SwitchSupplierOtherKinds
            case 26:
                return null;
            case 27:
                // TRUE only when a session state exists.
                if (AuthSessionStore.getSessionState() != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            // kind 28: see SwitchSupplierOtherKinds
            // kind default: see SwitchSupplierOtherKinds
        }
        throw new IllegalStateException("kind " + this.switching_field);
    }

    public SwitchSupplier(int switching_field) {
        this.switching_field = switching_field;
    }
}
