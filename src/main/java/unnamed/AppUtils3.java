package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AppUtils3 {

    /**
     * AES-GCM from input into output, which has the same length, with the tag kept apart: when
     * encrypting the tag is filled in; when decrypting it is checked, and a tag that does not
     * match throws before anything is written to output.
     */
    public static void aesGcmCrypt(byte[] key, byte[] nonce, byte[] associatedData, byte[] input, byte[] output, byte[] tag, boolean encrypt) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(tag.length * 8, nonce));
            cipher.updateAAD(associatedData);
            if (encrypt) {
                // The cipher returns the ciphertext followed by the tag.
                byte[] sealed = cipher.doFinal(input);
                System.arraycopy(sealed, 0, output, 0, input.length);
                System.arraycopy(sealed, input.length, tag, 0, tag.length);
            } else {
                byte[] sealed = new byte[input.length + tag.length];
                System.arraycopy(input, 0, sealed, 0, input.length);
                System.arraycopy(tag, 0, sealed, input.length, tag.length);
                byte[] plain = cipher.doFinal(sealed);
                System.arraycopy(plain, 0, output, 0, plain.length);
            }
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    /**
     * A permission over the permission page: its title, its description and its note (when it has
     * one) in the message dialog; OK or tapping outside runs onDismiss.
     */
    public static void showPermissionDialog(PermissionEntry entry, ActionCallback onDismiss, Object modifier, Object composer, int changed) {
        java.util.List paragraphs = new java.util.ArrayList();
        paragraphs.add(entry.description);
        if (entry.note != null) {
            paragraphs.add(entry.note);
        }
        MiscHelpers.MessageWithList(entry.title, paragraphs, onDismiss, modifier, composer, changed);
    }

    /**
     * Asks for a text under title, with label on the field: check answers, for the text as typed,
     * whether it is refused (a refused text cannot be confirmed); confirming hands the text to
     * onResult, and cancelling hands it an empty text, which the callers take as "nothing".
     */
    public static void InfoDialog(String title, String label, Object initialValue, Object placeholder, Transformer check, Transformer onResult, Object composer, int changed, int defaults) {
        SuspendBiFunction onValidate = (text, type) -> new kotlin.Pair(Boolean.TRUE.equals(check.transform(text)), "");
        SuspendBiFunction onCreate = (text, type) -> onResult.transform(text);
        ActionCallback onDismiss = () -> onResult.transform("");
        HomeDialogs.nameInputDialog(title, label, (String) initialValue, ItemType.FILE, onValidate, onCreate, onDismiss, ComposeBridge.composer(composer), 0);
    }

    /**
     * Asks for a text under title, with label on the field: check answers, for the text as typed,
     * a pair (whether it is refused, why), and a refused text cannot be confirmed; confirming hands
     * the text to onResult, and cancelling hands it an empty text.
     */
    public static void showInputDialog(String title, String label, Object initialValue, Object placeholder, Transformer check, Transformer onResult, Object composer, int changed, int defaults) {
        SuspendBiFunction onValidate = (text, type) -> check.transform(text);
        SuspendBiFunction onCreate = (text, type) -> onResult.transform(text);
        ActionCallback onDismiss = () -> onResult.transform("");
        HomeDialogs.nameInputDialog(title, label, (String) initialValue, ItemType.FILE, onValidate, onCreate, onDismiss, ComposeBridge.composer(composer), 0);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
