/*
 * Holds one immutable snapshot of an editor's document. It covers the loaded page window with its
 * text and raw bytes, access and encoding settings, selection and line position, and line-index,
 * search and analysis progress. It also holds load and save flags, edit-history counters, recovery
 * flags, and an overall progress and error. Every field is final and public, so a change means
 * building a new instance, for instance through copy$default, which takes one argument per field
 * plus two int masks whose bits pick which fields keep the old value. equals, hashCode and
 * toString cover all 53 fields, except that equals compares the byte array by reference.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class EditorState {
    /**
     * The constructor stores these five longs as given, so any ordering between the offsets, or
     * between currentPage and pageCount, has to be kept by whoever builds the state.
     */
    public final long fileSize;
    public final long currentPage;
    public final long pageCount;
    public final long pageStartOffset;
    public final long pageEndOffsetExclusive;
    /**
     * Must be non-null: equals calls text.equals and hashCode calls text.hashCode without a null
     * check.
     */
    public final String text;
    /**
     * Held by reference, not copied; equals needs the same array instance, while hashCode and
     * toString read its contents.
     */
    public final byte[] bytes;
    public final boolean canWrite;
    /**
     * copy$default always carries this over from the source state and has no parameter or mask bit
     * for it.
     */
    public final boolean sourceCanWrite;
    /**
     * accessMode, encoding, encodingConfidence and newlineKind must be non-null, because hashCode
     * calls hashCode on each directly.
     */
    public final AccessMode accessMode;
    public final boolean isOversized;
    public final Mode encoding;
    public final EncodingConfidence encodingConfidence;
    public final boolean hasEncodingBom;
    public final LineEnding newlineKind;
    /**
     * May be null; hashCode adds 0 for a null value.
     */
    public final LineEnding newlineConversion;
    /**
     * Boxed Long, so the two selection offsets and currentLineNumber may be null; hashCode adds 0
     * for each null.
     */
    public final Long selectionStartOffset;
    public final Long selectionEndOffsetExclusive;
    public final Long currentLineNumber;
    public final boolean lineNumberProvisional;
    public final boolean isLineIndexing;
    /**
     * Progress floats are compared with Float.compare and hashed with Float.hashCode, so NaN
     * equals NaN and 0.0f differs from -0.0f.
     */
    public final float lineIndexProgress;
    public final boolean isSearching;
    public final float searchProgress;
    /**
     * searchResults, searchHistory and modifications must be non-null, since hashCode calls
     * hashCode on them without a null check; a list's hash depends on element order and on each
     * element's hashCode.
     */
    public final List<SearchMatch> searchResults;
    public final long searchTotalCount;
    public final boolean searchDetailsTruncated;
    public final boolean searchCompleted;
    /**
     * searchError, statistics, keywordStatistics, statisticsScope, analysisError, saveConflict and
     * error may be null, and each adds 0 to hashCode when it is.
     */
    public final String searchError;
    public final List<SearchHistoryEntry> searchHistory;
    public final boolean isAnalyzing;
    public final float analysisProgress;
    public final EditorFileStatistics statistics;
    public final KeywordStatistics keywordStatistics;
    public final StatisticsScope statisticsScope;
    public final boolean analysisCompleted;
    public final String analysisError;
    public final boolean isLoading;
    public final boolean isSaving;
    public final boolean dirty;
    public final List<EditHistoryEntry> modifications;
    public final boolean canUndo;
    public final boolean canRedo;
    /**
     * These counters are stored as given; nothing in this class keeps them in step with
     * modifications or with canUndo and canRedo.
     */
    public final int editHistoryCommandCount;
    public final long editHistoryStoredBytes;
    public final long pendingEditStoredBytes;
    public final SaveConflict saveConflict;
    public final boolean recoveryAvailable;
    public final boolean recoverySourceChanged;
    public final boolean recoveryReviewOnly;
    public final float progress;
    public final String error;
    public final boolean supportsTextMode;

    /**
     * Takes all 53 fields in declaration order and stores each as given, with no checks or copies;
     * copy$default relies on this exact parameter order when it rebuilds a state.
     */
    public EditorState(long fileSize, long currentPage, long pageCount, long pageStartOffset, long pageEndOffsetExclusive, String text, byte[] bytes, boolean canWrite, boolean sourceCanWrite, AccessMode accessMode, boolean isOversized, Mode encoding, EncodingConfidence encodingConfidence, boolean hasEncodingBom, LineEnding newlineKind, LineEnding newlineConversion, Long selectionStartOffset, Long selectionEndOffsetExclusive, Long currentLineNumber, boolean lineNumberProvisional, boolean isLineIndexing, float lineIndexProgress, boolean isSearching, float searchProgress, List<SearchMatch> searchResults, long searchTotalCount, boolean searchDetailsTruncated, boolean searchCompleted, String searchError, List<SearchHistoryEntry> searchHistory, boolean isAnalyzing, float analysisProgress, EditorFileStatistics statistics, KeywordStatistics keywordStatistics, StatisticsScope statisticsScope, boolean analysisCompleted, String analysisError, boolean isLoading, boolean isSaving, boolean dirty, List<EditHistoryEntry> modifications, boolean canUndo, boolean canRedo, int editHistoryCommandCount, long editHistoryStoredBytes, long pendingEditStoredBytes, SaveConflict saveConflict, boolean recoveryAvailable, boolean recoverySourceChanged, boolean recoveryReviewOnly, float progress, String error, boolean supportsTextMode) {
        this.fileSize = fileSize;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.pageStartOffset = pageStartOffset;
        this.pageEndOffsetExclusive = pageEndOffsetExclusive;
        this.text = text;
        this.bytes = bytes;
        this.canWrite = canWrite;
        this.sourceCanWrite = sourceCanWrite;
        this.accessMode = accessMode;
        this.isOversized = isOversized;
        this.encoding = encoding;
        this.encodingConfidence = encodingConfidence;
        this.hasEncodingBom = hasEncodingBom;
        this.newlineKind = newlineKind;
        this.newlineConversion = newlineConversion;
        this.selectionStartOffset = selectionStartOffset;
        this.selectionEndOffsetExclusive = selectionEndOffsetExclusive;
        this.currentLineNumber = currentLineNumber;
        this.lineNumberProvisional = lineNumberProvisional;
        this.isLineIndexing = isLineIndexing;
        this.lineIndexProgress = lineIndexProgress;
        this.isSearching = isSearching;
        this.searchProgress = searchProgress;
        this.searchResults = searchResults;
        this.searchTotalCount = searchTotalCount;
        this.searchDetailsTruncated = searchDetailsTruncated;
        this.searchCompleted = searchCompleted;
        this.searchError = searchError;
        this.searchHistory = searchHistory;
        this.isAnalyzing = isAnalyzing;
        this.analysisProgress = analysisProgress;
        this.statistics = statistics;
        this.keywordStatistics = keywordStatistics;
        this.statisticsScope = statisticsScope;
        this.analysisCompleted = analysisCompleted;
        this.analysisError = analysisError;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.dirty = dirty;
        this.modifications = modifications;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.editHistoryCommandCount = editHistoryCommandCount;
        this.editHistoryStoredBytes = editHistoryStoredBytes;
        this.pendingEditStoredBytes = pendingEditStoredBytes;
        this.saveConflict = saveConflict;
        this.recoveryAvailable = recoveryAvailable;
        this.recoverySourceChanged = recoverySourceChanged;
        this.recoveryReviewOnly = recoveryReviewOnly;
        this.progress = progress;
        this.error = error;
        this.supportsTextMode = supportsTextMode;
    }

    // A set bit in mask1 or mask2 keeps the current value of the matching field.
    public static EditorState copy$default(EditorState state, long fileSize, long currentPage, long pageCount, long pageStartOffset, long pageEndOffsetExclusive, String text, byte[] bytes, boolean isOversized, Mode encoding, EncodingConfidence encodingConfidence, boolean hasEncodingBom, LineEnding newlineKind, LineEnding newlineConversion, Long selectionStartOffset, Long selectionEndOffsetExclusive, Long currentLineNumber, boolean isLineIndexing, float lineIndexProgress, boolean isSearching, float searchProgress, List<SearchMatch> searchResults, long searchTotalCount, boolean searchDetailsTruncated, boolean searchCompleted, String searchError, List<SearchHistoryEntry> searchHistory, boolean isAnalyzing, float analysisProgress, EditorFileStatistics statistics, KeywordStatistics keywordStatistics, StatisticsScope statisticsScope, boolean analysisCompleted, String analysisError, boolean isLoading, boolean isSaving, boolean dirty, List<EditHistoryEntry> modifications, boolean canUndo, boolean canRedo, int editHistoryCommandCount, long editHistoryStoredBytes, long pendingEditStoredBytes, SaveConflict saveConflict, boolean recoveryAvailable, boolean recoverySourceChanged, boolean recoveryReviewOnly, float progress, String error, boolean supportsTextMode, int mask1, int mask2) {
        // Bit n of mask1 matches the nth field in constructor order (fileSize is bit 0,
        // analysisProgress is bit 31), and bit n of mask2 matches field 32 + n (statistics is bit
        // 0, supportsTextMode is bit 20). For example, mask1 = 0xFFFFFFDF and mask2 = 0xFFFFFF7F
        // keep everything but text and dirty, which come from the arguments; with a bit set, the
        // matching argument is ignored.
        long newFileSize = (mask1 & 1) != 0 ? state.fileSize : fileSize;
        long newCurrentPage = (mask1 & 2) != 0 ? state.currentPage : currentPage;
        long newPageCount = (mask1 & 4) != 0 ? state.pageCount : pageCount;
        long newPageStartOffset = (mask1 & 8) != 0 ? state.pageStartOffset : pageStartOffset;
        long newPageEndOffsetExclusive = (mask1 & 16) != 0 ? state.pageEndOffsetExclusive : pageEndOffsetExclusive;
        String newText = (mask1 & 32) != 0 ? state.text : text;
        byte[] newBytes = (mask1 & 64) != 0 ? state.bytes : bytes;
        // There is no canWrite parameter: with bit 128 clear the copy gets true, not the old
        // value.
        boolean newCanWrite = (mask1 & 128) != 0 ? state.canWrite : true;
        // Taken from state in every case; bit 256 of mask1 is never read.
        boolean newSourceCanWrite = state.sourceCanWrite;
        // Likewise a clear bit 512 sets AccessMode.Editable rather than taking an argument.
        AccessMode newAccessMode = (mask1 & 512) != 0 ? state.accessMode : AccessMode.Editable;
        boolean newIsOversized = (mask1 & 1024) != 0 ? state.isOversized : isOversized;
        Mode newEncoding = (mask1 & 2048) != 0 ? state.encoding : encoding;
        EncodingConfidence newEncodingConfidence = (mask1 & 4096) != 0 ? state.encodingConfidence : encodingConfidence;
        boolean newHasEncodingBom = (mask1 & 8192) != 0 ? state.hasEncodingBom : hasEncodingBom;
        LineEnding newNewlineKind = (mask1 & 16384) != 0 ? state.newlineKind : newlineKind;
        LineEnding newNewlineConversion = (mask1 & 32768) != 0 ? state.newlineConversion : newlineConversion;
        Long newSelectionStartOffset = (mask1 & 65536) != 0 ? state.selectionStartOffset : selectionStartOffset;
        Long newSelectionEndOffsetExclusive = (mask1 & 0x20000) != 0 ? state.selectionEndOffsetExclusive : selectionEndOffsetExclusive;
        Long newCurrentLineNumber = (mask1 & 0x40000) != 0 ? state.currentLineNumber : currentLineNumber;
        // A clear bit 0x80000 sets lineNumberProvisional to false, again with no argument for it.
        boolean newLineNumberProvisional = (mask1 & 0x80000) != 0 ? state.lineNumberProvisional : false;
        boolean newIsLineIndexing = (mask1 & 0x100000) != 0 ? state.isLineIndexing : isLineIndexing;
        float newLineIndexProgress = (mask1 & 0x200000) != 0 ? state.lineIndexProgress : lineIndexProgress;
        boolean newIsSearching = (mask1 & 0x400000) != 0 ? state.isSearching : isSearching;
        float newSearchProgress = (mask1 & 0x800000) != 0 ? state.searchProgress : searchProgress;
        List<SearchMatch> newSearchResults = (mask1 & 0x1000000) != 0 ? state.searchResults : searchResults;
        long newSearchTotalCount = (mask1 & 0x2000000) != 0 ? state.searchTotalCount : searchTotalCount;
        boolean newSearchDetailsTruncated = (mask1 & 0x4000000) != 0 ? state.searchDetailsTruncated : searchDetailsTruncated;
        boolean newSearchCompleted = (mask1 & 0x8000000) != 0 ? state.searchCompleted : searchCompleted;
        String newSearchError = (mask1 & 0x10000000) != 0 ? state.searchError : searchError;
        List<SearchHistoryEntry> newSearchHistory = (mask1 & 0x20000000) != 0 ? state.searchHistory : searchHistory;
        boolean newIsAnalyzing = (mask1 & 0x40000000) != 0 ? state.isAnalyzing : isAnalyzing;
        // Integer.MIN_VALUE is bit 31, the last bit of mask1; the remaining fields are chosen by
        // mask2.
        float newAnalysisProgress = (mask1 & Integer.MIN_VALUE) != 0 ? state.analysisProgress : analysisProgress;
        EditorFileStatistics newStatistics = (mask2 & 1) != 0 ? state.statistics : statistics;
        KeywordStatistics newKeywordStatistics = (mask2 & 2) != 0 ? state.keywordStatistics : keywordStatistics;
        StatisticsScope newStatisticsScope = (mask2 & 4) != 0 ? state.statisticsScope : statisticsScope;
        boolean newAnalysisCompleted = (mask2 & 8) != 0 ? state.analysisCompleted : analysisCompleted;
        String newAnalysisError = (mask2 & 16) != 0 ? state.analysisError : analysisError;
        boolean newIsLoading = (mask2 & 32) != 0 ? state.isLoading : isLoading;
        boolean newIsSaving = (mask2 & 64) != 0 ? state.isSaving : isSaving;
        boolean newDirty = (mask2 & 128) != 0 ? state.dirty : dirty;
        List<EditHistoryEntry> newModifications = (mask2 & 256) != 0 ? state.modifications : modifications;
        boolean newCanUndo = (mask2 & 512) != 0 ? state.canUndo : canUndo;
        boolean newCanRedo = (mask2 & 1024) != 0 ? state.canRedo : canRedo;
        int newEditHistoryCommandCount = (mask2 & 2048) != 0 ? state.editHistoryCommandCount : editHistoryCommandCount;
        long newEditHistoryStoredBytes = (mask2 & 4096) != 0 ? state.editHistoryStoredBytes : editHistoryStoredBytes;
        long newPendingEditStoredBytes = (mask2 & 8192) != 0 ? state.pendingEditStoredBytes : pendingEditStoredBytes;
        SaveConflict newSaveConflict = (mask2 & 16384) != 0 ? state.saveConflict : saveConflict;
        boolean newRecoveryAvailable = (mask2 & 32768) != 0 ? state.recoveryAvailable : recoveryAvailable;
        boolean newRecoverySourceChanged = (mask2 & 65536) != 0 ? state.recoverySourceChanged : recoverySourceChanged;
        boolean newRecoveryReviewOnly = (mask2 & 131072) != 0 ? state.recoveryReviewOnly : recoveryReviewOnly;
        float newProgress = (mask2 & 262144) != 0 ? state.progress : progress;
        String newError = (mask2 & 524288) != 0 ? state.error : error;
        boolean newSupportsTextMode = (mask2 & 1048576) != 0 ? state.supportsTextMode : supportsTextMode;
        // The new state shares every reference-typed value, including the lists, the byte array
        // and the statistics objects, with the source or the arguments; nothing is copied.
        return new EditorState(newFileSize, newCurrentPage, newPageCount, newPageStartOffset, newPageEndOffsetExclusive, newText, newBytes, newCanWrite, newSourceCanWrite, newAccessMode, newIsOversized, newEncoding, newEncodingConfidence, newHasEncodingBom, newNewlineKind, newNewlineConversion, newSelectionStartOffset, newSelectionEndOffsetExclusive, newCurrentLineNumber, newLineNumberProvisional, newIsLineIndexing, newLineIndexProgress, newIsSearching, newSearchProgress, newSearchResults, newSearchTotalCount, newSearchDetailsTruncated, newSearchCompleted, newSearchError, newSearchHistory, newIsAnalyzing, newAnalysisProgress, newStatistics, newKeywordStatistics, newStatisticsScope, newAnalysisCompleted, newAnalysisError, newIsLoading, newIsSaving, newDirty, newModifications, newCanUndo, newCanRedo, newEditHistoryCommandCount, newEditHistoryStoredBytes, newPendingEditStoredBytes, newSaveConflict, newRecoveryAvailable, newRecoverySourceChanged, newRecoveryReviewOnly, newProgress, newError, newSupportsTextMode);
    }

    @Override
    public final boolean equals(Object object) {
        // Identity skips all 53 field checks.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(object instanceof EditorState)) {
            return false;
        }
        EditorState editorState = (EditorState) object;
        if (this.fileSize != editorState.fileSize) {
            return false;
        }
        if (this.currentPage != editorState.currentPage) {
            return false;
        }
        if (this.pageCount != editorState.pageCount) {
            return false;
        }
        if (this.pageStartOffset != editorState.pageStartOffset) {
            return false;
        }
        if (this.pageEndOffsetExclusive != editorState.pageEndOffsetExclusive) {
            return false;
        }
        // A null text on this side throws here, while a null text on the other side only makes the
        // states unequal.
        if (!this.text.equals(editorState.text)) {
            return false;
        }
        // Arrays are compared by reference.
        if (this.bytes != editorState.bytes) {
            return false;
        }
        if (this.canWrite != editorState.canWrite) {
            return false;
        }
        if (this.sourceCanWrite != editorState.sourceCanWrite) {
            return false;
        }
        // Enum-typed fields compare with ==, which for enum constants means the same constant.
        if (this.accessMode != editorState.accessMode) {
            return false;
        }
        if (this.isOversized != editorState.isOversized) {
            return false;
        }
        if (this.encoding != editorState.encoding) {
            return false;
        }
        if (this.encodingConfidence != editorState.encodingConfidence) {
            return false;
        }
        if (this.hasEncodingBom != editorState.hasEncodingBom) {
            return false;
        }
        if (this.newlineKind != editorState.newlineKind) {
            return false;
        }
        if (this.newlineConversion != editorState.newlineConversion) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.selectionStartOffset, (Object) editorState.selectionStartOffset)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.selectionEndOffsetExclusive, (Object) editorState.selectionEndOffsetExclusive)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.currentLineNumber, (Object) editorState.currentLineNumber)) {
            return false;
        }
        if (this.lineNumberProvisional != editorState.lineNumberProvisional) {
            return false;
        }
        if (this.isLineIndexing != editorState.isLineIndexing) {
            return false;
        }
        // Float.compare rather than != so that NaN progress equals NaN and 0.0f differs from
        // -0.0f, in line with Float.hashCode in hashCode.
        if (Float.compare(this.lineIndexProgress, editorState.lineIndexProgress) != 0) {
            return false;
        }
        if (this.isSearching != editorState.isSearching) {
            return false;
        }
        if (Float.compare(this.searchProgress, editorState.searchProgress) != 0) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.searchResults, (Object) editorState.searchResults)) {
            return false;
        }
        if (this.searchTotalCount != editorState.searchTotalCount) {
            return false;
        }
        if (this.searchDetailsTruncated != editorState.searchDetailsTruncated) {
            return false;
        }
        if (this.searchCompleted != editorState.searchCompleted) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.searchError, (Object) editorState.searchError)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.searchHistory, (Object) editorState.searchHistory)) {
            return false;
        }
        if (this.isAnalyzing != editorState.isAnalyzing) {
            return false;
        }
        if (Float.compare(this.analysisProgress, editorState.analysisProgress) != 0) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.statistics, (Object) editorState.statistics)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.keywordStatistics, (Object) editorState.keywordStatistics)) {
            return false;
        }
        if (this.statisticsScope != editorState.statisticsScope) {
            return false;
        }
        if (this.analysisCompleted != editorState.analysisCompleted) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.analysisError, (Object) editorState.analysisError)) {
            return false;
        }
        if (this.isLoading != editorState.isLoading) {
            return false;
        }
        if (this.isSaving != editorState.isSaving) {
            return false;
        }
        if (this.dirty != editorState.dirty) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.modifications, (Object) editorState.modifications)) {
            return false;
        }
        if (this.canUndo != editorState.canUndo) {
            return false;
        }
        if (this.canRedo != editorState.canRedo) {
            return false;
        }
        if (this.editHistoryCommandCount != editorState.editHistoryCommandCount) {
            return false;
        }
        if (this.editHistoryStoredBytes != editorState.editHistoryStoredBytes) {
            return false;
        }
        if (this.pendingEditStoredBytes != editorState.pendingEditStoredBytes) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.saveConflict, (Object) editorState.saveConflict)) {
            return false;
        }
        if (this.recoveryAvailable != editorState.recoveryAvailable) {
            return false;
        }
        if (this.recoverySourceChanged != editorState.recoverySourceChanged) {
            return false;
        }
        if (this.recoveryReviewOnly != editorState.recoveryReviewOnly) {
            return false;
        }
        if (Float.compare(this.progress, editorState.progress) != 0) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals((Object) this.error, (Object) editorState.error)) {
            return false;
        }
        // The last field decides once all earlier ones match.
        return this.supportsTextMode == editorState.supportsTextMode;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order as result * 31 + fieldHash, letting int overflow
        // wrap; for two fields a and b this gives 31 * hash(a) + hash(b).
        var result = Long.hashCode(this.fileSize);
        result = result * 31 + Long.hashCode(this.currentPage);
        result = result * 31 + Long.hashCode(this.pageCount);
        result = result * 31 + Long.hashCode(this.pageStartOffset);
        result = result * 31 + Long.hashCode(this.pageEndOffsetExclusive);
        result = result * 31 + this.text.hashCode();
        // Content hash: states sharing one array hash alike, as equals requires, while distinct
        // arrays with equal content also hash alike but are still unequal.
        result = result * 31 + Arrays.hashCode(this.bytes);
        result = result * 31 + Boolean.hashCode(this.canWrite);
        result = result * 31 + Boolean.hashCode(this.sourceCanWrite);
        result = result * 31 + this.accessMode.hashCode();
        result = result * 31 + Boolean.hashCode(this.isOversized);
        result = result * 31 + this.encoding.hashCode();
        result = result * 31 + this.encodingConfidence.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasEncodingBom);
        result = result * 31 + this.newlineKind.hashCode();
        // Nullable fields add 0 when null, so hashCode does not throw for them.
        result = result * 31 + (this.newlineConversion == null ? 0 : this.newlineConversion.hashCode());
        result = result * 31 + (this.selectionStartOffset == null ? 0 : this.selectionStartOffset.hashCode());
        result = result * 31 + (this.selectionEndOffsetExclusive == null ? 0 : this.selectionEndOffsetExclusive.hashCode());
        result = result * 31 + (this.currentLineNumber == null ? 0 : this.currentLineNumber.hashCode());
        result = result * 31 + Boolean.hashCode(this.lineNumberProvisional);
        result = result * 31 + Boolean.hashCode(this.isLineIndexing);
        result = result * 31 + Float.hashCode(this.lineIndexProgress);
        result = result * 31 + Boolean.hashCode(this.isSearching);
        result = result * 31 + Float.hashCode(this.searchProgress);
        // No null check here, so a null list throws NullPointerException.
        result = result * 31 + this.searchResults.hashCode();
        result = result * 31 + Long.hashCode(this.searchTotalCount);
        result = result * 31 + Boolean.hashCode(this.searchDetailsTruncated);
        result = result * 31 + Boolean.hashCode(this.searchCompleted);
        result = result * 31 + (this.searchError == null ? 0 : this.searchError.hashCode());
        result = result * 31 + this.searchHistory.hashCode();
        result = result * 31 + Boolean.hashCode(this.isAnalyzing);
        result = result * 31 + Float.hashCode(this.analysisProgress);
        result = result * 31 + (this.statistics == null ? 0 : this.statistics.hashCode());
        result = result * 31 + (this.keywordStatistics == null ? 0 : this.keywordStatistics.hashCode());
        result = result * 31 + (this.statisticsScope == null ? 0 : this.statisticsScope.hashCode());
        result = result * 31 + Boolean.hashCode(this.analysisCompleted);
        result = result * 31 + (this.analysisError == null ? 0 : this.analysisError.hashCode());
        result = result * 31 + Boolean.hashCode(this.isLoading);
        result = result * 31 + Boolean.hashCode(this.isSaving);
        result = result * 31 + Boolean.hashCode(this.dirty);
        result = result * 31 + this.modifications.hashCode();
        result = result * 31 + Boolean.hashCode(this.canUndo);
        result = result * 31 + Boolean.hashCode(this.canRedo);
        result = result * 31 + Integer.hashCode(this.editHistoryCommandCount);
        result = result * 31 + Long.hashCode(this.editHistoryStoredBytes);
        result = result * 31 + Long.hashCode(this.pendingEditStoredBytes);
        result = result * 31 + (this.saveConflict == null ? 0 : this.saveConflict.hashCode());
        result = result * 31 + Boolean.hashCode(this.recoveryAvailable);
        result = result * 31 + Boolean.hashCode(this.recoverySourceChanged);
        result = result * 31 + Boolean.hashCode(this.recoveryReviewOnly);
        result = result * 31 + Float.hashCode(this.progress);
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        result = result * 31 + Boolean.hashCode(this.supportsTextMode);
        return result;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, for example [1, 2], so the string grows with the
        // page's byte count as well as with text.
        var bytesText = Arrays.toString(this.bytes);
        // The printed label is FileEditorDocumentState, not EditorState, which matters when
        // searching logs.
        return "FileEditorDocumentState(fileSize=" + this.fileSize + ", currentPage=" + this.currentPage + ", pageCount=" + this.pageCount + ", pageStartOffset=" + this.pageStartOffset + ", pageEndOffsetExclusive=" + this.pageEndOffsetExclusive + ", text=" + this.text + ", bytes=" + bytesText + ", canWrite=" + this.canWrite + ", sourceCanWrite=" + this.sourceCanWrite + ", accessMode=" + this.accessMode + ", isOversized=" + this.isOversized + ", encoding=" + this.encoding + ", encodingConfidence=" + this.encodingConfidence + ", hasEncodingBom=" + this.hasEncodingBom + ", newlineKind=" + this.newlineKind + ", newlineConversion=" + this.newlineConversion + ", selectionStartOffset=" + this.selectionStartOffset + ", selectionEndOffsetExclusive=" + this.selectionEndOffsetExclusive + ", currentLineNumber=" + this.currentLineNumber + ", lineNumberProvisional=" + this.lineNumberProvisional + ", isLineIndexing=" + this.isLineIndexing + ", lineIndexProgress=" + this.lineIndexProgress + ", isSearching=" + this.isSearching + ", searchProgress=" + this.searchProgress + ", searchResults=" + this.searchResults + ", searchTotalCount=" + this.searchTotalCount + ", searchDetailsTruncated=" + this.searchDetailsTruncated + ", searchCompleted=" + this.searchCompleted + ", searchError=" + this.searchError + ", searchHistory=" + this.searchHistory + ", isAnalyzing=" + this.isAnalyzing + ", analysisProgress=" + this.analysisProgress + ", statistics=" + this.statistics + ", keywordStatistics=" + this.keywordStatistics + ", statisticsScope=" + this.statisticsScope + ", analysisCompleted=" + this.analysisCompleted + ", analysisError=" + this.analysisError + ", isLoading=" + this.isLoading + ", isSaving=" + this.isSaving + ", dirty=" + this.dirty + ", modifications=" + this.modifications + ", canUndo=" + this.canUndo + ", canRedo=" + this.canRedo + ", editHistoryCommandCount=" + this.editHistoryCommandCount + ", editHistoryStoredBytes=" + this.editHistoryStoredBytes + ", pendingEditStoredBytes=" + this.pendingEditStoredBytes + ", saveConflict=" + this.saveConflict + ", recoveryAvailable=" + this.recoveryAvailable + ", recoverySourceChanged=" + this.recoverySourceChanged + ", recoveryReviewOnly=" + this.recoveryReviewOnly + ", progress=" + this.progress + ", error=" + this.error + ", supportsTextMode=" + this.supportsTextMode + ")";
    }
}
