package unnamed;

import java.util.List;

/** What the welcome step shows: the legal documents, in the order of DocumentType. */
public final class WelcomeContent {
    public static final List items = PolicyTexts.sections;

    private WelcomeContent() {
    }
}
