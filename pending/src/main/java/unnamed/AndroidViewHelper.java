/*
 * Static helpers over Android platform calls: edge-effect creation, pull and distance with
 * fallbacks when the newer calls throw, the display cutout path, stop-reason range checking, a
 * notification action flag, and view translation. The translation pair shares the host's node map
 * keyed by int id. buildTranslationRequests turns each node's text list into a request handed to a
 * callback. applyTranslationResponses finds the same node by the response key and passes the
 * translated text to the node's translation action.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.function.Consumer;

public abstract class AndroidViewHelper {
    /**
     * Tries the two-argument constructor with null attributes first; any Throwable, such as the
     * constructor being unavailable on the running platform, falls back to the one-argument
     * constructor.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Walks the sparse array by index, so every stored entry is visited once. An entry is silently
     * skipped when any link in the chain is null: the response, its text value, the text, the node
     * info, the node, the config entry or its action.
     */
    public static void applyTranslationResponses(TranslationHost host, LongSparseArray array) {
        int size = array.size();

        for (int i = 0; i < size; ++i) {
            long key = array.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) array.get(key);
            if (response != null) {
                TranslationResponseValue value = PlatformApis.getTranslationText(response);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The long key is narrowed to int for the node map lookup, the same
                        // narrowing buildTranslationRequests applies to its ids.
                        ViewInfo info = (ViewInfo) host.getNodes().get((int) key);
                        if (info != null) {
                            y9a node = info.node;
                            if (node != null) {
                                ModifierSet modifiers = node.d;
                                LayerKey translationKey = LayerKeys.TRANSLATION;
                                Object entryValue = modifiers.config.get(translationKey);
                                if (entryValue == null) {
                                    entryValue = null;
                                }

                                ConfigEntry entry = (ConfigEntry) entryValue;
                                if (entry != null) {
                                    Transformer action = (Transformer) entry.action;
                                    if (action != null) {
                                        // The translated text is copied to a String and wrapped
                                        // before the node's action receives it, so the action
                                        // never holds the platform CharSequence.
                                        action.transform(new TextAnchor(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static Path getCutoutPath(DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }

    /**
     * Reports 0 when getDistance throws, so callers on platforms without it see an effect with no
     * stretch.
     */
    public static float getDistanceSafe(EdgeEffect effect) {
        try {
            return effect.getDistance();
        } catch (Throwable e) {
            return 0.0F;
        }
    }

    /**
     * Stop reasons 0 through 15 are returned unchanged and anything else becomes -512; for example
     * 7 returns 7, while 16 or -1 returns -512.
     */
    public static int getStopReasonSafe(JobParameters parameters) {
        int stopReason = parameters.getStopReason();
        String tag = SystemJobService.X;
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return stopReason;
            default:
                return -512;
        }
    }

    /**
     * Only ids whose node info, node and text list are all present produce a request, so the
     * callback may run fewer times than ids has entries. Each request is keyed by the host view's
     * autofill id together with the node's f value.
     */
    public static void buildTranslationRequests(TranslationHost host, long[] ids, Consumer callback) {
        for (long id : ids) {
            ViewInfo info = (ViewInfo) host.getNodes().get((int) id);
            if (info != null) {
                y9a node = info.node;
                if (node != null) {
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(host.view.getAutofillId(), node.f);
                    ModifierSet modifiers = node.d;
                    LayerKey textKey = SemanticsKeys.TEXT_LIST;
                    Object textValue = modifiers.config.get(textKey);
                    if (textValue == null) {
                        textValue = null;
                    }

                    List texts = (List) textValue;
                    if (texts != null) {
                        // Multiple text entries become one value separated by newlines; for
                        // example ["a", "b"] is sent as "a\nb".
                        String joined = TextJoiner.join(texts, "\n", null, 62);
                        builder.setValue("android:text", TranslationRequestValue.forText(new TextAnchor(joined)));
                        callback.accept(builder.build());
                    }
                }
            }
        }
    }

    /**
     * If onPullDistance throws, the older onPull still applies the pull, but 0 is returned, so the
     * caller treats none of the delta as consumed.
     */
    public static float onPullDistanceSafe(EdgeEffect effect, float deltaDistance, float displacement) {
        try {
            return effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            effect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }

    public static void disableAuthenticationRequirement(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
