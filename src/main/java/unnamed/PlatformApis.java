/*
 * Static wrappers over Android platform APIs for fonts, text shaping, translation responses, job
 * scheduling, text selection and foreground-service errors. shapeSpace and getFont work together:
 * shaping one space with a paint and then reading the font of the first glyph yields the font the
 * paint uses for that text.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class PlatformApis {
    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFont(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes only the single space, left to right, starting at pen position 0, 0.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        // Reads the response value stored under the key android:text.
        return viewTranslationResponse.getValue("android:text");
    }

    public static void enableExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static boolean isForegroundStartNotAllowed(Exception exc) {
        // True only for the platform exception raised when a foreground service may not be
        // started.
        return exc instanceof ForegroundServiceStartNotAllowedException;
    }
}
