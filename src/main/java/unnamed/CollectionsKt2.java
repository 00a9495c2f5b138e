package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of kotlin.collections.CollectionsKt under another name.
 */
public final class CollectionsKt2 {

    /** The application's base context, set at start-up for the root shell and its service. */
    public static android.content.Context context;

    /** The drawer's dividers between its groups (DrawerRows.divider). */
    public static final kotlin.jvm.functions.Function3 toolboxDivider = DrawerRows.divider;
    public static final kotlin.jvm.functions.Function3 taskDivider = DrawerRows.divider;
    public static final kotlin.jvm.functions.Function3 bookmarkDivider = DrawerRows.divider;
    public static final kotlin.jvm.functions.Function3 deviceDivider = DrawerRows.divider;
    public static final kotlin.jvm.functions.Function3 webrtcDivider = DrawerRows.divider;
    public static final kotlin.jvm.functions.Function3 networkSyncDivider = DrawerRows.divider;

    /** The drawer's toolbox row label: the toolbox's title. */
    public static final ComposeLambda4 leadingContent = new ComposeLambda4(-1453843095, false, new ToolboxLabel());
    /** The toolbox row's icon and badge (DrawerRows.toolboxIcon, DrawerRows.toolboxBadge). */
    public static final kotlin.jvm.functions.Function2 middleContent = DrawerRows.toolboxIcon;
    public static final kotlin.jvm.functions.Function2 trailingContent = DrawerRows.toolboxBadge;

    /** path without one trailing separator (a key path keeps its leading one). */
    public static String stripPrefix(String path, String separator) {
        return kotlin.text.StringsKt.removeSuffix(path, separator);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List O(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static List mutableListOf(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** A new mutable list of the elements. */
    public static java.util.ArrayList toMutableList(Object[] elements) {
        return new java.util.ArrayList(CollectionsKt.mutableListOf(elements));
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSize(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The packed span of a lazy grid item that takes lineSpan cells (the real GridItemSpan). */
    public static long asLong(int lineSpan) {
        return androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(lineSpan);
    }

    public static long toLong(int lineSpan) {
        return androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(lineSpan);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static SerialBuiltinAdapter nullable(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }

    public static SerialBuiltinAdapter makeNullable(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }

    public static SerialBuiltinAdapter wrap(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }

    /** A new list builder of the standard library (buildList). */
    public static List newSpanList() {
        return CollectionsKt.createListBuilder();
    }

    public static List createSpanList() {
        return CollectionsKt.createListBuilder();
    }

    public static List newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    /** The built, read-only list of a list builder. */
    public static List readOnlyCopy(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List toUnmodifiableList(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List readOnly(List builder) {
        return CollectionsKt.build(builder);
    }

    /**
     * The HTTP port a device entry advertises for the file share port: the share is served on
     * that port itself.
     */
    public static int derivePort(int port) {
        return port;
    }

    public static List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    /** The icon of the Image bookmark kind (material Filled.Image). */
    public static hw5 secondKindIcon() {
        return new hw5(androidx.compose.material.icons.filled.ImageKt.getImage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The icon of the Audio bookmark kind (material Filled.AudioFile). */
    public static hw5 thirdKindIcon() {
        return new hw5(androidx.compose.material.icons.filled.AudioFileKt.getAudioFile(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The dialog that asks before a previewed sync run starts while its run conditions are not met (SyncConditionsDialog). */
    public static void showConditions(java.util.Set conditions, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        SyncConditionsDialog.show(conditions, onConfirm, onDismiss, modifier, composer, changed);
    }

    static final class ToolboxLabel implements SuspendBiFunction {
        @Override
        public final Object invoke(Object composer, Object changed) {
            int flags = (Integer) changed;
            l95 composerImpl = (l95) composer;
            if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                ComposeUtils2.renderText(ErrorMessages.toolboxTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            } else {
                composerImpl.Y();
            }
            return UnitValue.INSTANCE;
        }
    }
}
