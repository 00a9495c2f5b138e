package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import com.teldalor.ui.screen.main.NotificationScreen;
import com.teldalor.ui.screen.settings.PermissionSettingsScreen;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

// Cases of DispatchFunction for kinds that nothing in the tree constructs; kept out of the build.
public final class DispatchFunctionOtherKinds {
    static Object invoke() {
        switch (this.kind) {
            case 1: {
                    int index = ((Integer)first).intValue();
                    KeywordSpan span = (KeywordSpan)second;
                    // The getClass() calls here and below only throw NullPointerException on a
                    // null argument before any field is read.
                    span.getClass();
                    // Example: index 2 with a span from 5 to 9 over keyword "foo" gives
                    // "2:5:9:foo".
                    return index + ":" + span.startOffset + ":" + span.endOffsetExclusive + ":" + span.keyword;
            }
            case 2: {
                    ((Integer)first).getClass();
                    KeyedEntry entry = (KeyedEntry)second;
                    entry.getClass();
                    return entry.key;
            }
            case 4: {
                    ((Integer)first).getClass();
                    KeyedRecord record = (KeyedRecord)second;
                    record.getClass();
                    return record.key;
            }
            case 5: {
                    SaverScope scope = (SaverScope)first;
                    Integer[] arr = new Integer[2];
                    Vector2 position = (Vector2)second;
                    scope.getClass();
                    position.getClass();
                    // Saves the position as the two-element list [x, y].
                    arr[0] = position.getX();
                    arr[1] = position.getY();
                    return CollectionsKt2.listOf(arr);
            }
            case 10: {
                    PluginScope scope = (PluginScope)first;
                    Session session = (Session)second;
                    scope.getClass();
                    session.getClass();
                    return unit;
            }
            case 11: {
                    RetryContext context = (RetryContext)first;
                    int attempt = ((Integer)second).intValue();
                    context.getClass();
                    // Exponential backoff from one second, capped at one minute.
                    long backoff = (long)(Math.pow(2.0, (double)(attempt - 1)) * 1000.0);
                    // Example: attempt 1 gives 1000 ms and attempt 3 gives 4000 ms. Attempt 7
                    // would give 64000 ms and is held to 60000.
                    long cap = 60000L;
                    return Math.min(backoff, cap);
            }
            case 12: {
                    SharedStateHolder holder = (SharedStateHolder)first;
                    ((Integer)second).intValue();
                    long stamp = CollectionsKt2.longFrom(1);
                    return new TimestampValue(stamp);
            }
            case 13: {
                    SaverScope scope = (SaverScope)first;
                    Integer[] arr = new Integer[2];
                    Vector2 position = (Vector2)second;
                    // Same list as kind 5, but without the null checks.
                    arr[0] = position.getX();
                    arr[1] = position.getY();
                    return CollectionsKt2.listOf(arr);
            }
            case 14: {
                    SaverScope scope = (SaverScope)first;
                    Integer[] arr = new Integer[2];
                    ViewState state = (ViewState)second;
                    // Saves the view state as [index, offset].
                    arr[0] = state.getIndex();
                    arr[1] = state.getOffset();
                    return CollectionsKt2.listOf(arr);
            }
            case 15: {
                    SaverScope scope = (SaverScope)first;
                    Map values = ((StateMapHolder)second).snapshot();
                    // An empty snapshot saves as null instead of an empty map.
                    return values.isEmpty() ? fallback : values;
            }
            case 16: {
                    SaverScope scope = (SaverScope)first;
                    int[][] arr = new int[2][];
                    IntArrayPair pair = ((IntArrayPairHolder)second).pair;
                    // Both halves must really be int arrays, or the cast throws.
                    arr[0] = (int[])pair.first;
                    arr[1] = (int[])pair.second;
                    return CollectionsKt2.listOf(arr);
            }
            case 17: {
                    dg1 composer = (dg1)first;
                    ((Integer)second).getClass();
                    // Kind 17, chosen by the one-argument constructor, renders with flags from
                    // updateFlags(1).
                    ResultFactory.render(ComposeRuntimeUtils.updateFlags(1), composer);
                    return unit;
            }
            case 18: {
                    dg1 composer = (dg1)first;
                    ((Integer)second).getClass();
                    l95 composerImpl = (l95)composer;
                    // Builds padding from the current insets with 48, between the e0 and r(false)
                    // calls on the composer.
                    composerImpl.e0(-511854661);
                    InsetsDefaults defaults = InsetsDefaults.INSTANCE;
                    WeakHashMap holders = InsetsHolderRegistry.holders;
                    UnionIntrinsicMeasure insets = StyleFactoryPlatform.current(composerImpl).insets;
                    SidedInsets padding = new SidedInsets(insets, 48);
                    composerImpl.r(false);
                    return padding;
            }
            case 24: {
                    SaverScope scope = (SaverScope)first;
                    StorageFormValues values = (StorageFormValues)second;
                    scope.getClass();
                    values.getClass();
                    JsonCodec codec = JsonCodec.DEFAULT;
                    codec.getClass();
                    // Encodes with JsonCodec.DEFAULT using the StorageFormValues serializer.
                    return codec.encode((e86)StorageFormValues.Companion.serializer(), values);
            }
            case 26: {
                    RouteContext route = (RouteContext)first;
                    Map arguments = (Map)second;
                    route.getClass();
                    arguments.getClass();
                    Object ticketArgument = arguments.get("ticketUuid");
                    String text = null;
                    Object fallback = null;
                    StringArgument argument = null;
                    if(ticketArgument instanceof StringArgument) {
                        argument = (StringArgument)ticketArgument;
                    }

                    // A missing or non-StringArgument ticketUuid leaves text null, and the route
                    // is still built with null.
                    if(argument != null) {
                        text = argument.value;
                        fallback = text;
                    }

                    return route.screen(new TicketDetailRoute(text));
            }
            case 27: {
                    RouteContext route = (RouteContext)first;
                    Map arguments = (Map)second;
                    route.getClass();
                    arguments.getClass();
                    // The arguments map is checked for null but not read.
                    return new NotificationScreen();
            }
            case 28: {
                    RouteContext route = (RouteContext)first;
                    Map arguments = (Map)second;
                    route.getClass();
                    arguments.getClass();
                    return route.screen(DefaultRoute.INSTANCE);
            }
            default: {
                    // Any kind not listed above, including negative ones, opens the permission
                    // settings screen.
                    RouteContext route = (RouteContext)first;
                    Map arguments = (Map)second;
                    route.getClass();
                    arguments.getClass();
                    return new PermissionSettingsScreen();
            }
        }
    }

    /** The constructor of DispatchFunction that selects the backoff case. */
    static final class DispatchFunction {
    public DispatchFunction(RetryConfig config) {
        // The config is not stored; this constructor only selects the backoff case.
        this.kind = 11;
    }
    }
}
