/*
 * Static wrappers around Android platform calls, mostly one-line delegations. Two helpers make
 * choices: the text-classifier helper maps an editability enum to a widget type, and the frame
 * helpers pick between plain and BitmapParams overloads of MediaMetadataRetriever by SDK level.
 * The Icon helpers take an Object and cast it, so a non-Icon argument fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.List;

public abstract class SdkCompat {
    /**
     * Handler.createAsync gives a handler whose messages are asynchronous, so synchronization
     * barriers on the looper do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Makes the same call as createAsyncHandler.
     */
    public static Handler createAsyncHandlerForLooper(Looper looper) {
        return Handler.createAsync(looper);
    }


    /**
     * Ordinal 0 maps to the edit-text widget type and 1 to the text-view type. Any other ordinal
     * calls ErrorHandler.fail and, if that returns, yields null, so callers must handle a null
     * classifier.
     */
    public static TextClassifier createTextClassifier(Context ctx, TextEditability type) {
        TextClassificationManager manager = ctx.getSystemService(TextClassificationManager.class);
        String widgetType;
        switch (type.ordinal()) {
            case 0:
                widgetType = TextClassifier.WIDGET_TYPE_EDITTEXT;
                break;
            case 1:
                widgetType = TextClassifier.WIDGET_TYPE_TEXTVIEW;
                break;
            default:
                ErrorHandler.fail();
                return null;
        }

        // The classification context carries the caller's package name and the chosen widget type.
        String packageName = ctx.getPackageName();
        TextClassificationContext textClassificationContext =
                new TextClassificationContext.Builder(packageName, widgetType)
                        .build();

        // Each call opens a new classification session; nothing is cached here.
        return manager.createTextClassificationSession(textClassificationContext);
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /**
     * Always uses the BitmapParams overload, so the preferred config is applied on every call.
     */
    public static final Bitmap getFrameAtIndex(MediaMetadataRetriever metaRetriever, int frameIndex, Bitmap.Config bitmapConfig) {
        MediaMetadataRetriever.BitmapParams params = MediaCompat.newBitmapParams();
        params.setPreferredConfig(bitmapConfig);
        return metaRetriever.getFrameAtIndex(frameIndex, params);
    }

    public static final Bitmap getFrameAtTime(MediaMetadataRetriever metaRetriever, long timeUs, int option, Bitmap.Config config) {
        // Below API 30 the BitmapParams overload is not used, so the requested config has no
        // effect there.
        if (Build.VERSION.SDK_INT < 30) {
            return metaRetriever.getFrameAtTime(timeUs, option);
        } else {
            MediaMetadataRetriever.BitmapParams params = MediaCompat.newBitmapParams();
            params.setPreferredConfig(config);
            return metaRetriever.getFrameAtTime(timeUs, option, params);
        }
    }

    public static void readNetwork(JobParameters params) {
        params.getNetwork();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static int getIconResId(Object iconInstance) {
        return ((Icon) iconInstance).getResId();
    }

    public static String getIconResPackage(Object iconInstance) {
        return ((Icon) iconInstance).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static final Bitmap getScaledFrameAtTime(MediaMetadataRetriever metaRetriever, long timeUs, int option, int dstWidth,
            int dstHeight, Bitmap.Config config) {
        // Same SDK split as getFrameAtTime: the config only takes effect from API 30.
        if (Build.VERSION.SDK_INT < 30) {
            return metaRetriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
        } else {
            MediaMetadataRetriever.BitmapParams params = MediaCompat.newBitmapParams();
            params.setPreferredConfig(config);
            return metaRetriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight, params);
        }
    }

    public static PrecomputedText.Params getTextMetricsParams(MetricsTextView text) {
        return text.getTextMetricsParams();
    }

    public static int getIconType(Object iconInstance) {
        return ((Icon) iconInstance).getType();
    }

    public static Uri getIconUri(Object iconInstance) {
        return ((Icon) iconInstance).getUri();
    }

    public static void setFirstBaselineToTopHeight(TextView view, int value) {
        view.setFirstBaselineToTopHeight(value);
    }

    /**
     * Sets the action's semantic action to the "none" constant.
     */
    public static void setDefaultSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
