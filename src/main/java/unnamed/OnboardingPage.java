package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pages of the first-run onboarding, in the order they are shown: what the app does.
 */
public enum OnboardingPage {
    Files("Your files", "Browse, copy, move and share the files on this phone."),
    Network("Network shares", "Open FTP, SFTP, SMB, NFS and WebDAV shares like local folders."),
    Devices("Your devices", "Connect your other devices to send messages and exchange files."),
    Sync("Sync", "Keep folders in step between the phone, your shares and your devices.");

    /** Every page, in order. */
    public static final List PAGES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String title;
    public final String description;

    OnboardingPage(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
