package unnamed;

/**
 * The filter manager's check of a new extension (kind 10, the one the manager builds): a blank
 * extension, or one the filter already has (with or without its leading dot, case ignored), is
 * refused.
 */
public final class FilterArgLambda implements Transformer {
    public final int kind;
    public final FileFilter filter;

    public FilterArgLambda(int kind, FileFilter filter) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final Object transform(Object value) {
        String extension = kotlin.text.StringsKt.trimStart(((String) value).trim(), '.');
        if (extension.length() == 0) {
            return true;
        }
        for (Object known : this.filter.extensions) {
            if (((String) known).equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }
}
