package unnamed;

/**
 * An inline node of the app's simple markdown text (struck-through segments, code snippets).
 * The nodes share no members; each holds its own content.
 */
public interface CodeBase {
}
