package unnamed;

import java.util.List;

/** A legal document as the welcome screen shows it: a title and its paragraphs. */
public final class PolicyDocument {
    public final String title;
    public final List paragraphs;

    public PolicyDocument(String title, List paragraphs) {
        this.title = title;
        this.paragraphs = paragraphs;
    }
}
