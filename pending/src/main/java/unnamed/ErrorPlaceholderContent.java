/*
 * Composable body for a text field of fixed size, 280 by 56, that may show a header and an error
 * state. When the body runs, it builds a modifier from the caller's modifier, a header-dependent
 * part and, on error, an error message from resources. It then picks a cursor brush from the color
 * set, wraps the slots and settings in an ErrorBodyContent lambda and hands everything to
 * ErrorTextRenderer.render. When the body does not run, the group is skipped.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.teldalor.R;

public final class ErrorPlaceholderContent implements Function2 {
    public final Modifier modifier;
    public final Function2 header;
    public final boolean error;
    public final ErrorColorSet colors;
    public final String text;
    public final Function1 onTextChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final FieldTextStyle fieldTextStyle;
    public final KeyboardOptions keyboardOptions;
    public final TextStyleRef textStyleRef;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final KeyedFactory keyedFactory;
    public final Host host;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final FrameShapeSet shapeSet;

    public ErrorPlaceholderContent(Modifier modifier, Function2 header, boolean error, ErrorColorSet colors, String text, Function1 onTextChange, boolean enabled, boolean readOnly, FieldTextStyle fieldTextStyle, KeyboardOptions keyboardOptions, TextStyleRef textStyleRef,
            boolean singleLine, int maxLines, int minLines, KeyedFactory keyedFactory, Host host, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, FrameShapeSet shapeSet) {
        this.modifier = modifier;
        this.header = header;
        this.error = error;
        this.colors = colors;
        this.text = text;
        this.onTextChange = onTextChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.fieldTextStyle = fieldTextStyle;
        this.keyboardOptions = keyboardOptions;
        this.textStyleRef = textStyleRef;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.keyedFactory = keyedFactory;
        this.host = host;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.shapeSet = shapeSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean changed = (intValue & 3) != 2;
        int forced = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // changed is false only when the low two bits of the flag equal 2. It is passed with the
        // low bit to V, and a false result skips the group.
        if (composerImpl.V(forced, changed)) {
            Modifier headerModifier = DialogDefaults.defaultModifier;
            Function2 header = this.header;
            // The modifier is extended only when a header is present. A remembered ChunkFilter(11)
            // is created once and reused, and is applied through withTransformer, followed by a
            // padding whose second value comes from currentDensity. Each branch pairs an e0 call
            // using its own key with r(false).
            if (header != null) {
                composerImpl.e0(-2119688641);
                Object semanticsBlock = composerImpl.rememberedValue();
                if (semanticsBlock == ag1.a) {
                    semanticsBlock = new ChunkFilter(11);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                headerModifier = CounterUtils.padding(ModifierUtils.withTransformer(headerModifier, true, (Function1) semanticsBlock), 0.0F, ComposeRuntimeUtils.currentDensity(composerImpl), 0.0F, 0.0F, 13);
                composerImpl.r(false);
            } else {
                composerImpl.e0(-2119398202);
                composerImpl.r(false);
            }
            // The caller's modifier comes first, and the header part is chained after it.
            Modifier combined = this.modifier.then(headerModifier);
            String errorMessage = ComposeRuntimeUtils.stringResource(R.string.default_error_message, composerImpl);
            boolean error = this.error;
            // On error, a DatabaseOperation carrying the localized default error message is
            // applied through withTransformer before sizing. The result is sized to 280 by 56 in
            // either case.
            Modifier modifierSized = Paddings.sized(error ? ModifierUtils.withTransformer(combined, false, new DatabaseOperation(errorMessage, 22)) : combined, 280.0F, 56.0F);
            ErrorColorSet colors = this.colors;
            // The error flag switches the cursor to errorCursorColor, and the chosen color is
            // wrapped in a SolidColorBrush for the renderer.
            long cursorColor = error ? colors.errorCursorColor : colors.cursorColor;
            SolidColorBrush brush = new SolidColorBrush(cursorColor);
            String text = this.text;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            KeyedFactory keyedFactory = this.keyedFactory;
            Host host = this.host;
            Function2 firstSlot = this.firstSlot;
            Function2 secondSlot = this.secondSlot;
            Function2 thirdSlot = this.thirdSlot;
            Function2 fourthSlot = this.fourthSlot;
            FrameShapeSet shapeSet = this.shapeSet;
            // The body lambda gets the same text, flags, factory, host, header, slots, colors and
            // shape set that the renderer works with, so both are built from one set of values.
            ComposableLambdaImpl composableLambda = StrictVectorIterator.composableLambda(-1189274459, new ErrorBodyContent(text, enabled, singleLine, keyedFactory, host, error, header, firstSlot, secondSlot, thirdSlot, fourthSlot, colors, shapeSet), composerImpl);
            // null goes in the argument after keyedFactory, and 0 is the final flags argument.
            ErrorTextRenderer.render(text, this.onTextChange, modifierSized, enabled, this.readOnly, this.fieldTextStyle, this.keyboardOptions, this.textStyleRef, singleLine, this.maxLines, this.minLines, keyedFactory, null, host, brush, composableLambda, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
