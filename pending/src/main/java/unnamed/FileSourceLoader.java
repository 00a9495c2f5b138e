/*
 * Runs as a two-argument suspending block that turns a file request into a Result rather than
 * throwing for refusals. invoke builds a fresh copy bound to the caller's completion and runs it.
 * invokeSuspend then checks the access policy, rejects content-scheme URIs and directory paths
 * with localized messages, and otherwise lets selectSource pick between a primary and a fallback
 * source built from the same uri, offset, data and length.
 */
package unnamed;

import unnamed.results.Result;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Result.Failure;

public final class FileSourceLoader extends SuspendLambda implements SuspendBiFunction {
    public final AccessPolicy source;
    public final String uri;
    public final long offset;
    public final byte[] data;
    public final long length;

    public FileSourceLoader(AccessPolicy source, String uri, long offset, byte[] data, long length, ContinuationCallback cont) {
        super(2, cont);
        this.source = source;
        this.uri = uri;
        this.offset = offset;
        this.data = data;
        this.length = length;
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        // create ignores the scope value, so each call runs a new instance holding the same
        // captured arguments, started with UnitValue.
        return ((FileSourceLoader) create((ContinuationCallback) CompletionBridge.of(cont), (CoroutineScope) value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback cont, Object value) {
        return new FileSourceLoader(source, uri, offset, data, length, cont);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object resolve;
        // Rethrows at once if the value passed in is a failure, before any check runs.
        ResultKt.throwOnFailure($result);
        AccessPolicy source2 = source;
        // A denied policy returns before the uri is inspected.
        if (!AccessChecks.isAllowed(source2)) {
            Failure denied = AccessChecks.deniedFailure();
            return new Result(denied);
        }
        if (StringLengths.startsWith(uri, "content://", false)) {
            ErrorMessages localizedStrings = LocalizedStrings.INSTANCE;
            // The message is looked up by the current language code. A missing entry or a null
            // message falls back to the default ErrorMessages.BP text.
            ErrorMessages resolve2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            String text = null;
            if (resolve2 != null) {
                text = resolve2.getMessage();
            }
            if (text == null) {
                localizedStrings.getClass();
                text = ErrorMessages.BP;
            }
            MessageException exception2 = new MessageException(text);
            resolve = new Failure(exception2);
        } else if (MiscUtils2.isDirectoryPath(source2, uri)) {
            ErrorMessages localizedStrings2 = LocalizedStrings.INSTANCE;
            ErrorMessages resolve3 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            String text2 = null;
            if (resolve3 != null) {
                text2 = resolve3.getAlternateMessage();
            }
            // Same lookup as above, but it reads the alternate message and falls back to
            // ErrorMessages.MH.
            if (text2 == null) {
                localizedStrings2.getClass();
                text2 = ErrorMessages.MH;
            }
            MessageException exception3 = new MessageException(text2);
            resolve = new Failure(exception3);
        } else {
            // Both sources get identical arguments. selectSource decides which one supplies the
            // value, and its result is wrapped in Result like the failures above.
            resolve = ComposeRuntimeUtils.selectSource(
                    new FileDataSource(uri, offset, data, length),
                    new FileDataFallback(uri, offset, data, length)
            );
        }
        return new Result(resolve);
    }
}
