/*
 * Bundles many small suspend lambdas into one class, with $switch_field choosing which body runs.
 * A call to invoke casts the first argument to the type its kind expects, asks create for a fresh
 * instance of the same kind, and runs that instance's invokeSuspend with the unit value, so each
 * call works on its own copy. invokeSuspend first rethrows any failure carried by its argument,
 * then does the kind's work. Most kinds stop there; others request root access, fetch the
 * Choreographer, list IPv4 addresses, delete a cached log folder or build a 404 HTTP response.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.CoroutineScope;

import android.view.Choreographer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RouteHandlerContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * The kind selector, fixed at construction. For kinds 0 to 28, create copies it into each new
     * instance, so a re-created lambda keeps running the same body.
     */
    public final int $switch_field;

    /**
     * The first argument goes to the base as the lambda's arity. create always passes 2, matching
     * the two arguments invoke takes.
     */
    public RouteHandlerContinuation(int i, int i2, Continuation2 continuation2) {
        super(i, continuation2);
        this.$switch_field = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.$switch_field) {
            case 0: {
                // The cast checks the argument against this kind; an argument of the wrong type
                // throws ClassCastException before any instance is created.
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), coroutineScope)).invokeSuspend(unitValue);
                // The body's result is dropped and unit is returned, so callers of this kind never
                // see a value.
                return unitValue;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // Kinds 1, 2, 16 and 22 return invokeSuspend's result directly, since their bodies
                // produce the Choreographer, an address, the address collection or an HTTP
                // response.
                return ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), coroutineScope)).invokeSuspend(unitValue);
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), coroutineScope)).invokeSuspend(unitValue);
            }
            case 3: {
                String str = (String) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), str)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 4: {
                String str = (String) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), str)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 5: {
                FlowCollector flowCollector = (FlowCollector) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), flowCollector)).invokeSuspend(unitValue);
                return unitValue;
            }
            // kind 6: see RouteHandlerContinuationOtherKinds
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 8: {
                // The Number is unboxed to int only to be handed to create, which ignores its
                // value argument, so the number reaches no body.
                int intValue = ((Number) obj).intValue();
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), intValue)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 9: {
                Transformer transformer = (Transformer) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), transformer)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 10: {
                int intValue = ((Number) obj).intValue();
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), intValue)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 11: {
                FeedbackTransferProgress progress = (FeedbackTransferProgress) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), progress)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 12: {
                TraversalScanProgress progress = (TraversalScanProgress) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), progress)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 13: {
                List list = (List) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), list)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 14: {
                List list = (List) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), list)).invokeSuspend(unitValue);
                return unitValue;
            }
            // kind 15: see RouteHandlerContinuationOtherKinds
            case 16: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), coroutineScope)).invokeSuspend(unitValue);
            }
            case 17: {
                List list = (List) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), list)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 18: {
                // Kinds 12 and 18 accept the same progress type, and their bodies differ in
                // nothing but the selector.
                TraversalScanProgress progress = (TraversalScanProgress) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), progress)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 19: {
                List list = (List) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), list)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 20: {
                // The cast only checks the argument's type. Invoke returns FALSE here whatever the
                // body returns, though the body also yields FALSE.
                UnitValue value = (UnitValue) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), value)).invokeSuspend(unitValue);
                return Boolean.FALSE;
            }
            // kind 21: see RouteHandlerContinuationOtherKinds
            case 22: {
                // The request is not used: create ignores it, so every request gets the same
                // response from the body.
                RawHttpRequest httpRequest = (RawHttpRequest) obj;
                return ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), httpRequest)).invokeSuspend(unitValue);
            }
            case 23: {
                ReadRequest readRequest = (ReadRequest) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), readRequest)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 24: {
                int intValue = ((Number) obj).intValue();
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), intValue)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 25: {
                FileSimpleInfo fileEntry = (FileSimpleInfo) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), fileEntry)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 26: {
                List list = (List) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), list)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 27: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                create((Continuation2) CompletionBridge.of(obj2), coroutineScope);
                ResultUtils.throwOnFailure(unitValue);
                throw null;
            }
            case 28: {
                ScrollScope holder = (ScrollScope) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), holder)).invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                create((Continuation2) CompletionBridge.of(obj2), coroutineScope);
                ResultUtils.throwOnFailure(unitValue);
                throw null;
            }
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        switch (this.$switch_field) {
            case 0:
                return new RouteHandlerContinuation(2, 0, continuation2);
            case 1:
                return new RouteHandlerContinuation(2, 1, continuation2);
            case 2:
                return new RouteHandlerContinuation(2, 2, continuation2);
            case 3:
                return new RouteHandlerContinuation(2, 3, continuation2);
            case 4:
                return new RouteHandlerContinuation(2, 4, continuation2);
            case 5:
                return new RouteHandlerContinuation(2, 5, continuation2);
            // kind 6: see RouteHandlerContinuationOtherKinds
            case 7:
                return new RouteHandlerContinuation(2, 7, continuation2);
            case 8:
                return new RouteHandlerContinuation(2, 8, continuation2);
            case 9:
                return new RouteHandlerContinuation(2, 9, continuation2);
            case 10:
                return new RouteHandlerContinuation(2, 10, continuation2);
            case 11:
                return new RouteHandlerContinuation(2, 11, continuation2);
            case 12:
                return new RouteHandlerContinuation(2, 12, continuation2);
            case 13:
                return new RouteHandlerContinuation(2, 13, continuation2);
            case 14:
                return new RouteHandlerContinuation(2, 14, continuation2);
            // kind 15: see RouteHandlerContinuationOtherKinds
            case 16:
                return new RouteHandlerContinuation(2, 16, continuation2);
            case 17:
                return new RouteHandlerContinuation(2, 17, continuation2);
            case 18:
                return new RouteHandlerContinuation(2, 18, continuation2);
            case 19:
                return new RouteHandlerContinuation(2, 19, continuation2);
            case 20:
                return new RouteHandlerContinuation(2, 20, continuation2);
            // kind 21: see RouteHandlerContinuationOtherKinds
            case 22:
                return new RouteHandlerContinuation(2, 22, continuation2);
            case 23:
                return new RouteHandlerContinuation(2, 23, continuation2);
            case 24:
                return new RouteHandlerContinuation(2, 24, continuation2);
            case 25:
                return new RouteHandlerContinuation(2, 25, continuation2);
            case 26:
                return new RouteHandlerContinuation(2, 26, continuation2);
            case 27:
                return new RouteHandlerContinuation(2, 27, continuation2);
            case 28:
                return new RouteHandlerContinuation(2, 28, continuation2);
            default:
                return new RouteHandlerContinuation(2, 29, continuation2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Locals shared by several kinds: the IPv4 filter used by kinds 2 and 16, the empty list
        // used as the header default in kind 22, and the unit value returned by every kind that
        // breaks out of the switch.
        AddressFilter platform = AddressFilter.IPV4;
        EmptyList emptyList = EmptyList.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.$switch_field) {
            case 0:
                // Each kind begins with throwOnFailure, so a failed result handed to resume is
                // rethrown before the body does anything.
                ResultUtils.throwOnFailure(obj);
                RootManager rootManager = RootManager.INSTANCE;
                // Kind 0 only asks for root access and ignores the outcome; the lambda completes
                // with unit.
                RootManager.requestRootAccess();
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                // Choreographer.getInstance returns the instance bound to the calling thread, so
                // the result depends on which thread runs this kind, and the call fails on a
                // thread without a Looper.
                return Choreographer.getInstance();
            case 2:
                ResultUtils.throwOnFailure(obj);
                // Takes the first IPv4 address of the interfaces that are up. When firstOrNull gives
                // null, "localhost" is returned instead.
                String str = (String) ListUtils.firstOrNull(NodeUtils.addresses(platform));
                return str == null ? "localhost" : str;
            case 3:
                // Kinds 3 to 5, 8 to 14, 17 to 19, 23 to 26 and 28 have no body beyond this check
                // and complete with unit.
                ResultUtils.throwOnFailure(obj);
                break;
            case 4:
                ResultUtils.throwOnFailure(obj);
                break;
            case 5:
                ResultUtils.throwOnFailure(obj);
                break;
            // kind 6: see RouteHandlerContinuationOtherKinds
            case 7:
                ResultUtils.throwOnFailure(obj);
                try {
                    // The folder removed is device_logs under the app's cache directory; a cache
                    // directory C gives the path C, the separator, then device_logs.
                    String absolutePath = ContextHolder2.getContext().getCacheDir().getAbsolutePath();
                    absolutePath.getClass();
                    String separator = File.separator;
                    separator.getClass();
                    StateReaderUtils.deleteRecursively(absolutePath + separator + "device_logs");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                ResultUtils.throwOnFailure(obj);
                break;
            case 9:
                ResultUtils.throwOnFailure(obj);
                break;
            case 10:
                ResultUtils.throwOnFailure(obj);
                break;
            case 11:
                ResultUtils.throwOnFailure(obj);
                break;
            case 12:
                ResultUtils.throwOnFailure(obj);
                break;
            case 13:
                ResultUtils.throwOnFailure(obj);
                break;
            case 14:
                ResultUtils.throwOnFailure(obj);
                break;
            // kind 15: see RouteHandlerContinuationOtherKinds
            case 16:
                ResultUtils.throwOnFailure(obj);
                // Kind 2 takes only the first address; kind 16 returns the whole IPv4 address
                // collection.
                return NodeUtils.addresses(platform);
            case 17:
                ResultUtils.throwOnFailure(obj);
                break;
            case 18:
                ResultUtils.throwOnFailure(obj);
                break;
            case 19:
                ResultUtils.throwOnFailure(obj);
                break;
            case 20:
                ResultUtils.throwOnFailure(obj);
                return Boolean.FALSE;
            // kind 21: see RouteHandlerContinuationOtherKinds
            case 22:
                ResultUtils.throwOnFailure(obj);
                // Default-argument mask 0xc: status 404, text/plain content type, empty header list
                int i = (0xc & 1) != 0 ? 200 : 404;
                String str2 = (0xc & 4) != 0 ? "text/plain; charset=UTF-8" : null;
                if ((0xc & 8) == 0) {
                    emptyList = null;
                }
                // The getClass call is a null check on the header list, which passes because bit 8
                // kept the list non-null.
                emptyList.getClass();
                byte[] bytes = TextEncoding.encode("Not Found");
                Object companion = LinkShareHttpResponse.Companion;
                // Content-Type is applied first and Content-Length second, each by replacing by
                // name. Content-Length is the length of the same encoded byte array that ByteBody
                // wraps.
                ArrayList contentTypeHeaders = HeaderUtils.replaceByName("Content-Type", str2, emptyList);
                ArrayList headers = HeaderUtils.replaceByName("Content-Length", String.valueOf(bytes.length), contentTypeHeaders);
                ByteBody byteBody = new ByteBody(bytes);
                return new LinkShareHttpResponse(i, headers, byteBody, 2);
            case 23:
                ResultUtils.throwOnFailure(obj);
                break;
            case 24:
                ResultUtils.throwOnFailure(obj);
                break;
            case 25:
                ResultUtils.throwOnFailure(obj);
                break;
            case 26:
                ResultUtils.throwOnFailure(obj);
                break;
            case 27:
                ResultUtils.throwOnFailure(obj);
                throw null;
            case 28:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                ResultUtils.throwOnFailure(obj);
                throw null;
        }
        // Every kind that breaks out of the switch returns unit here.
        return unitValue;
    }
}
