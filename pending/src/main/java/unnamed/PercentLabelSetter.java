/*
 * A semantics setter that writes a percentage description for one of a document's three ratios.
 * The kind field selects the ratio: 0 uses primaryRatio, 1 uses secondaryRatio and any other value
 * uses tertiaryRatio, each with its own pair of labels. Every branch first sets mode 0 on the
 * ResultGrouper passed in. It then picks a label from the current language's ErrorMessages by
 * variant and formats the ratio times 100, truncated to an int, into that label's template.
 */
package unnamed;

public final class PercentLabelSetter implements Transformer {
    public final int kind;
    public final FileEditorDocumentState documentState;

    /**
     * Arguments are stored as given; kind only switches which ratio and which labels transform
     * uses.
     */
    public PercentLabelSetter(FileEditorDocumentState fileEditorDocumentState, int i) {
        this.kind = i;
        this.documentState = fileEditorDocumentState;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        FileEditorDocumentState fileEditorDocumentState = this.documentState;
        ResultGrouper semantics = (ResultGrouper) obj;
        switch (i) {
            case 0: {
                ByteSinkUtils.setMode(semantics, 0);
                // A language with no entry in byLanguage gives null, which selects the default
                // primary label below.
                ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.currentLanguage());
                ErrorMessage label;
                if (messages != null) {
                    // Variant 0 uses the default label and every other variant uses the alternate
                    // one.
                    switch (messages.variant) {
                        case 0:
                            label = ErrorMessages.primaryRatioLabel;
                            break;
                        default:
                            label = ErrorMessages.primaryRatioLabelAlt;
                            break;
                    }
                    // Fall back to the default label when the variant has none
                    if (label == null) {
                        label = ErrorMessages.primaryRatioLabel;
                    }
                } else {
                    label = ErrorMessages.primaryRatioLabel;
                }
                String[] args = new String[1];
                // The cast truncates toward zero after scaling: 0.456 becomes 45.6 and then 45,
                // and -0.005 becomes -0.5 and then 0.
                args[0] = String.valueOf((int) (fileEditorDocumentState.primaryRatio * 100.0f));
                ByteSinkUtils.setDescription(semantics, StringFormatter.format(args, label.template));
                return unit;
            }
            case 1: {
                // The same steps as kind 0, using the secondary labels and secondaryRatio.
                ByteSinkUtils.setMode(semantics, 0);
                ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.currentLanguage());
                SecondaryMessage label;
                if (messages != null) {
                    switch (messages.variant) {
                        case 0:
                            label = ErrorMessages.secondaryRatioLabel;
                            break;
                        default:
                            label = ErrorMessages.secondaryRatioLabelAlt;
                            break;
                    }
                    if (label == null) {
                        label = ErrorMessages.secondaryRatioLabel;
                    }
                } else {
                    label = ErrorMessages.secondaryRatioLabel;
                }
                String[] args = new String[1];
                args[0] = String.valueOf((int) (fileEditorDocumentState.secondaryRatio * 100.0f));
                ByteSinkUtils.setDescription(semantics, StringFormatter.format(args, label.template));
                return unit;
            }
            default: {
                // Any kind other than 0 or 1 lands here and uses the tertiary labels and
                // tertiaryRatio.
                ByteSinkUtils.setMode(semantics, 0);
                ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.currentLanguage());
                TertiaryMessage label;
                if (messages != null) {
                    switch (messages.variant) {
                        case 0:
                            label = ErrorMessages.tertiaryRatioLabel;
                            break;
                        default:
                            label = ErrorMessages.tertiaryRatioLabelAlt;
                            break;
                    }
                    if (label == null) {
                        label = ErrorMessages.tertiaryRatioLabel;
                    }
                } else {
                    label = ErrorMessages.tertiaryRatioLabel;
                }
                String[] args = new String[1];
                args[0] = String.valueOf((int) (fileEditorDocumentState.tertiaryRatio * 100.0f));
                ByteSinkUtils.setDescription(semantics, StringFormatter.format(args, label.template));
                return unit;
            }
        }
    }
}
