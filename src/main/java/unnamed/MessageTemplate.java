package unnamed;

/**
 * A localized text with numbered places (%1$s, %2$s...); callers fill it with
 * MessageFormatter.format(args, template.pattern).
 */
public class MessageTemplate extends VariantValue {
    // The pattern under the field names some callers read it by
    public final String text;
    public final String template;
    public final String key;

    public MessageTemplate(String pattern) {
        super(pattern);
        this.text = pattern;
        this.template = pattern;
        this.key = pattern;
    }

    // The pattern under the other names callers read it by
    public String getText() {
        return this.pattern;
    }

    public String getTemplate() {
        return this.pattern;
    }
}
