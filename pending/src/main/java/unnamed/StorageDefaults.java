/*
 * Fills three constants at class load: a Keyset from text chosen by the device language, a set of
 * runtime key names, and an ordered list of transfer modes.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public abstract class StorageDefaults {
    public static final Keyset defaultSetting;
    public static final Set runtimeKeys;
    public static final List operationModes;

    static {
        String text;
        ErrorMessages strings =
                (ErrorMessages) LocalizedStrings.entries
                        .get(AppUtil.getLanguageCode());
        if (strings != null) {
            // Variant 0 selects PRIMARY_TEXT and any other variant selects ALTERNATE_TEXT; a null
            // result, like a language with no entry, falls back to PRIMARY_TEXT.
            switch (strings.variant) {
                case 0:
                    text = ErrorMessages.PRIMARY_TEXT;
                    break;
                default:
                    text = ErrorMessages.ALTERNATE_TEXT;
                    break;
            }

            if (text == null) {
                LocalizedStrings.fallback.getClass();
                text = ErrorMessages.PRIMARY_TEXT;
            }
        } else {
            LocalizedStrings.fallback.getClass();
            text = ErrorMessages.PRIMARY_TEXT;
        }

        defaultSetting = new Keyset(text);
        // Names of progress, path, result, phase, queue and metric fields, gathered into one set.
        runtimeKeys = ByteArrays2.toSet(new String[]{
                "progressCur", "progressMax", "__overall_progress_cur", "__overall_progress_max",
                "protocolLabel", "endpoint", "sourcePath", "targetPath",
                "__transient_result_path", "__transient_result_message",
                "__runtime_phase", "__runtime_stage", "__runtime_queue_category", "__runtime_queue_file",
                "__runtime_remaining", "__runtime_resumed", "__runtime_metric_kind",
                "__runtime_metric_completed", "__runtime_metric_total", "__runtime_metric_speed",
                "__runtime_metric_eta_ms", "__runtime_metric_started_at",
                "__runtime_metric_updated_at", "__runtime_parallel_count"
        });
        // Holds exactly three modes, in the order COPY, DELETE_SOURCE, DELETE.
        operationModes = CollectionsKt2.listOf(
                new TransferMode[]{TransferMode.COPY, TransferMode.DELETE_SOURCE, TransferMode.DELETE}
        );
    }
}
