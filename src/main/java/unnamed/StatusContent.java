package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.regex.Pattern;

/** Checks of the room edit form. */
public class StatusContent {
    private static final Pattern ROOM_ID = Pattern.compile("[A-Za-z0-9._-]+");

    /** A room id is made of letters, digits, dots, dashes and underscores. */
    public static boolean isValid(String roomId) {
        return ROOM_ID.matcher(roomId).matches();
    }

    /** The FTP part of the storage settings form, as NetworkAddFormFields draws it. */
    public static void renderFtpSection(ComposerScope scope, String name, Function1 onName, String host, Function1 onHost,
                                        boolean invalid, String error, String parsedHost, String username, Function1 onUsername,
                                        String password, Function1 onPassword, boolean passive, Function1 onPassive,
                                        boolean tls, Function1 onTls, FtpEncoding encoding, Function1 onEncoding) {
        NetworkAddFormFields.ftpSection(scope, name, onName, host, onHost, error, parsedHost, username, onUsername,
                password, onPassword, passive, onPassive, tls, onTls, encoding, onEncoding);
    }
}
