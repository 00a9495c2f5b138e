/*
 * Runs one of several fixed providers, chosen by the kind given at construction; a new provider
 * runs on every invoke call. Many kinds just return Unit. Others build a value: an enum
 * descriptor, codec or parcel objects, a path measure, the current auth token, the runtime's
 * platform version, or the stored update channel. Kinds without a case here end with an
 * IllegalStateException that names the kind.
 */
package unnamed;

import io.ktor.network.tls.platform.PlatformVersion;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.graphics.PathMeasure;

import androidx.compose.ui.graphics.AndroidPathMeasure;

import java.lang.annotation.Annotation;
import java.util.List;

public final class ProviderSwitch implements ActionCallback {
    public final int kind;

    public ProviderSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // The descriptor gets the fully qualified enum name and all of its values, in
                // declaration order.
                NotificationType[] values = NotificationType.values();
                values.getClass();
                return new tn3("com.teldalor.ui.state.main.NotificationType", values);
            case 4:
                return new CodecConfig(3);
            case 5:
                return AuthSessionStore.getToken();
            case 7:
                return new IntParcel(0);
            case 8:
                return new IntParcel(0);
            case 9:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return new AndroidPathMeasure(new PathMeasure());
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return null;
            case 17:
                // The dispatcher read into a local variable is not used; the provider returns
                // c22.x.
                CoroutineDispatcher dispatcher = y23.a;
                return c22.x;
            case 18:
                return null;
            case 19:
                // The library's minimal supported version.
                PlatformVersion fallback = new PlatformVersion("1.6.0", 0);
                // A null java.version fails with NullPointerException on the next line, before the
                // try block, so the fallback does not cover it.
                String property = System.getProperty("java.version");
                property.getClass();
                try {
                    List parts = tab.I0(property, new char[]{'-', '_'}, 6);
                    // Only a split into exactly two parts yields a build number: parts "1.8.0" and
                    // "292" give PlatformVersion("1.8.0", 292). Any other count keeps the whole
                    // string with -1.
                    if (parts.size() != 2) {
                        return new PlatformVersion(property, -1);
                    }
                    return new PlatformVersion((String) parts.get(0), Integer.parseInt((String) parts.get(1)));
                } catch (Throwable th) {
                    // Any throwable, for example NumberFormatException from a non-numeric second
                    // part, gives version 1.6.0 with build 0.
                    return fallback;
                }
            case 20:
                return new o30(iab.a, 0);
            case 21:
                return new o30(iab.a, 0);
            case 22:
                return Unit.INSTANCE;
            case 27:
                EncryptedSettings encryptedSettings = uda.settings;
                // Reading before uda.settings is assigned throws the uninitialized-property
                // exception instead of returning a default.
                if (encryptedSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                String decryptValue = encryptedSettings.decryptValue("settings.app.updateChannel");
                if (decryptValue == null) {
                    // A missing or undecryptable setting falls back to the "release" channel name
                    // before it is mapped to an UpdateChannel.
                    decryptValue = "release";
                }
                UpdateChannel.Companion.getClass();
                return MiscHelpers2.fromName(decryptValue);
            // kinds 6, 10, 23-26, 28 and the default: see ProviderSwitchOtherKinds
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}
