package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Result.Failure;
import kotlin.collections.ArraysKt;

import androidx.compose.ui.util.MathHelpersKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.BinaryKeysetReader;
import com.google.crypto.tink.Configuration;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;
import com.google.crypto.tink.subtle.Hex;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AppHelpers3 {

    public static hw5 secondaryHolder;
    public static hw5 primaryHolder;

    // filterTopLevelEntries: see AppHelpers3OtherMembers

    public static final long multiplyPackedFloats(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) * Float.intBitsToFloat((int) (j2 & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final RequestInfo parseSyncRequest(NotificationData notificationData) {
        notificationData.getClass();
        Map map = notificationData.payload;
        if (q26.q(map.get("notification_kind"), "SyncRun")) {
            return null;
        }
        String str = (String) map.get("request_id");
        if (str == null) {
            return null;
        }
        String str2 = (String) map.get("request_kind");
        if (str2 == null) {
            return null;
        }
        Object parsed = null;
        try {
            parsed = ShareMode.valueOf(str2);
        } catch (Throwable th) {
            parsed = new Failure(th);
        }
        ShareMode kind = (ShareMode) (parsed instanceof Failure ? null : parsed);
        if (kind == null) {
            return null;
        }
        String str3 = (String) map.get("device_id");
        if (str3 == null) {
            return null;
        }
        String str4 = (String) map.get("device_name");
        return new RequestInfo(str, kind, str3, str4 == null ? str3 : str4);
    }

    // updateDigestWithInt: see AppHelpers3OtherMembers


    // RenderScreen: see AppHelpers3OtherMembers

    public static final long packFloats(float f, float f2) {
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }


    // BackHandlerEffect: see AppHelpers3OtherMembers

    public static int findFreePort(int... exclude) throws IOException {
        for (int attempt = 0; attempt < 16; attempt++) {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                int port = socket.getLocalPort();
                if (!ArraysKt.contains(exclude, port)) {
                    return port;
                }
            }
        }
        Logger4.fail("unable to allocate internal MCP port");
        return 0;
    }

    public static final int binarySearchLong(long[] array, long value) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];
            if (value > midVal) {
                low = mid + 1;
            } else if (value < midVal) {
                high = mid - 1;
            } else {
                return mid; // found
            }
        }
        return -(low + 1);  // not found
    }

    // getIfNotEmpty: see AppHelpers3OtherMembers

    // buildZipTree: see AppHelpers3OtherMembers


    // cleanupEntries: see AppHelpers3OtherMembers

    public static void copyNineLongs(int i, long[] jArr, long[] jArr2) {
        jArr2[i] = jArr[0];
        jArr2[i + 1] = jArr[1];
        jArr2[i + 2] = jArr[2];
        jArr2[i + 3] = jArr[3];
        jArr2[i + 4] = jArr[4];
        jArr2[i + 5] = jArr[5];
        jArr2[i + 6] = jArr[6];
        jArr2[i + 7] = jArr[7];
        jArr2[i + 8] = jArr[8];
    }

    // collectEntryIssues: see AppHelpers3OtherMembers

    public static int encodeUtf8Into(int i, int i2, String str, byte[] bArr) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        if (bytes.length + i > i2) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(bytes, 0, bArr, i, bytes.length);
        return bytes.length + i;
    }
    public static final AndroidKeysetManager loadOrCreateKeyset(Context context) {
        try {
            SharedPreferences pref = context.getApplicationContext().getSharedPreferences("tink_prefs", Context.MODE_PRIVATE);
            if (!pref.contains("tink_keyset")) {
                Logger4.fail("Existing settings keyset is unavailable");
                return null;
            }
            // The master key is created in the Android keystore when it is missing.
            Aead masterKey = AndroidKeystoreKmsClient.getOrGenerateNewAeadKey("android-keystore://tink_master_key");

            AeadConfig.register();
            AndroidKeysetManager jawsEncryptor = new AndroidKeysetManager.Builder()
                .withSharedPref(context, "tink_keyset", "tink_prefs")
                .withMasterKeyUri("android-keystore://tink_master_key")
                .build();

            boolean hasKeystoreKey;
            synchronized (jawsEncryptor) {
                hasKeystoreKey = jawsEncryptor.isUsingKeystore();
            }
            if (!hasKeystoreKey) {
                Logger4.fail("Android Keystore protection is unavailable for content keys");
                return null;
            }
            KeysetHandle currentKeyset;
            synchronized (jawsEncryptor) {
                currentKeyset = jawsEncryptor.getKeysetHandle();
            }
            int primaryId = currentKeyset.getKeysetInfo().getPrimaryKeyId();
            synchronized (jawsEncryptor) {
                // Setting the primary writes the keyset back to the preferences.
                jawsEncryptor.setPrimary(primaryId);
            }

            String encoded = pref.getString("tink_keyset", null);
            if (encoded == null) {
                Logger4.fail("Required value was null.");
                return null;
            }

            byte[] persisted = Hex.decode(encoded);
            byte[] probe = new byte[32];
            new SecureRandom().nextBytes(probe);
            byte[] aad = "TeldaLor content vault verification v1".getBytes(Utf8Charset.charset);

            try {
                byte[] noAssociatedData = new byte[0];
                Configuration config = RegistryConfiguration.get();
                KeysetHandle persistedKeyset;
                try {
                    persistedKeyset = KeysetHandle.readWithAssociatedData(BinaryKeysetReader.withBytes(persisted), masterKey, noAssociatedData);
                } catch (IOException e) {
                    throw new GeneralSecurityException("Parse keyset failed");
                }
                if (!persistedKeyset.equalsKeyset(currentKeyset)) {
                    throw new IllegalStateException("Persisted content vault keyset changed");
                }
                Aead outer = currentKeyset.getPrimitive(config, Aead.class);
                Aead persistedPrimitive = persistedKeyset.getPrimitive(config, Aead.class);

                // Round-trip a random probe through both keysets to verify the persisted one.
                byte[] cipher = outer.encrypt(probe, aad);
                byte[] clear = persistedPrimitive.decrypt(cipher, aad);

                try {
                    if (!MessageDigest.isEqual(probe, clear)) {
                        throw new IllegalStateException("Persisted content vault verification failed");
                    }
                } finally {
                    Arrays.fill(cipher, 0, cipher.length, (byte) 0);
                    Arrays.fill(clear, 0, clear.length, (byte) 0);
                }
            } finally {
                Arrays.fill(persisted, 0, persisted.length, (byte) 0);
                Arrays.fill(probe, 0, 32, (byte) 0);
            }
            return jawsEncryptor;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final Rect measureTextBounds(TextPaint tp, CharSequence s, int i, int len) {
        Rect result = new Rect();

        if (s instanceof Spanned 
            && ((Spanned) s).nextSpanTransition(i - 1, len, MetricAffectingSpan.class) != len) {
            Spanned spanned = (Spanned) s;
            Rect tmpRect = new Rect();
            TextPaint tmpPaint = new TextPaint();
            while (i < len) {
                int end = spanned.nextSpanTransition(i, len, MetricAffectingSpan.class);
                MetricAffectingSpan[] spans = spanned.getSpans(i, end, MetricAffectingSpan.class);
                tmpPaint.set(tp);
                for (MetricAffectingSpan span : spans) {
                    if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                        span.updateMeasureState(tmpPaint);
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    tmpPaint.getTextBounds(s, i, end, tmpRect);
                } else {
                    tmpPaint.getTextBounds(s.toString(), i, end, tmpRect);
                }
                result.right += tmpRect.width();
                result.top = Math.min(result.top, tmpRect.top);
                result.bottom = Math.max(result.bottom, tmpRect.bottom);
                i = end;
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                tp.getTextBounds(s, i, len, result);
            } else {
                tp.getTextBounds(s.toString(), i, len, result);
            }
        }
        return result;
    }

    public static final String toHexString(int i) {
        AboutScreenUtils.checkRadix(16);
        String hexString = Integer.toString(i, 16);
        hexString.getClass();
        return "0x".concat(hexString);
    }

    // hasPrivacyConsent: see AppHelpers3OtherMembers
    public static final boolean isAddressInUse(Throwable t) {
        Throwable current = t;

        while (current != null) {
            if (current instanceof BindException) return true;
            String msg = current.getMessage();
            if (msg == null) {
                msg = "";
            }
            if (tab.e0(msg, "Address already in use", true)) return true;
            if (tab.e0(msg, "EADDRINUSE", true)) return true;

            current = current.getCause();
        }

        return false;
    }

    public static boolean isAllZero(long[] jArr) {
        for (int i = 0; i < 9; i++) {
            if (jArr[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static final long lerpPackedFloats(long j, long j2, float f) {
        float x1 = MathHelpersKt.lerp(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 >> 32)), f);
        float y1 = MathHelpersKt.lerp(Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 & 4294967295L)), f);
        return ((long) Float.floatToRawIntBits(x1) << 32) | (Float.floatToRawIntBits(y1) & 4294967295L);
    }

    // parsePath: see AppHelpers3OtherMembers

    // readCentralDirectoryEntry: see AppHelpers3OtherMembers

    // readExtraFields: see AppHelpers3OtherMembers

    // readLocalFileHeader: see AppHelpers3OtherMembers

    public static Set singletonSet(Object obj) {
        Set set = Collections.singleton(obj);
        set.getClass();
        return set;
    }

    // utf8Length: see AppHelpers3OtherMembers


    // decodeRange: see AppHelpers3OtherMembers

    public abstract int encodeInto(int i, int i2, String str, byte[] bArr);
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
