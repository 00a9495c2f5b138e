/*
 * Static helpers gathered in an abstract class. Ordinal conversions treat 0 as invalid, and
 * ORDINALS backs firstOrdinals. State helpers write a ValueState or compare-and-set a
 * MutableStateFlow, then notify by key or tag. Composer helpers close a group and return an
 * exception for the caller to throw, and lookup helpers record the resolved value in the composer.
 * ConfigurableProvider helpers register an algorithm and return a fresh StringBuilder so calls can
 * be chained. closeResource closes an AutoCloseable.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.ProvidedValue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public abstract class ProviderHelpers implements ProviderContract {
    // The values 1..64, copied by firstOrdinals
    public static final int[] ORDINALS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
            24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50,
            51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64};

    /**
     * Publishes a stored setting's new value in its state, then tells the listeners of key.
     */
    public static void setState(ValueState state, Object expected, Object value, String key) {
        state.updateState(expected, value);
        SettingsEvents.notifyChanged(key);
    }

    /**
     * Alias of setState, which writes the state before notifying the key's listeners.
     */
    public static void completeWrite(ValueState state, Object expected, Object value, String key) {
        setState(state, expected, value, key);
    }

    /**
     * compareAndSet replaces the value only if the current one equals expected. Its boolean result
     * is ignored, so Dispatchers.dispatch(tag) runs even when nothing changed. getClass() makes a
     * null flow fail first.
     */
    public static void updateState(MutableStateFlow flow, Object expected, Boolean update, String tag) {
        flow.getClass();
        flow.compareAndSet(expected, update);
        Dispatchers.dispatch(tag);
    }
    /**
     * Returns quietly for null; any other value is passed to
     * KeyManagerAdapter.throwClassCastException.
     */
    public static void failIfNotNull(Object value) {
        if (value == null) {
            return;
        }
        KeyManagerAdapter.throwClassCastException();
    }
    /**
     * Logs the whole builder after appending, so text already in the builder is logged too, and
     * the builder keeps the added text.
     */
    public static void appendMessage(StringBuilder builder, String text, LogLevel level, Throwable error) {
        builder.append(text);
        Logger2.log(level, error, builder.toString());
    }
    /** Logs prefix followed by message as one line. */
    public static void write(String prefix, String message, LogLevel level, Throwable error) {
        Logger2.log(level, error, prefix + message);
    }
    /**
     * Same as write, except prefix may be any CharSequence; string concatenation uses its
     * toString.
     */
    public static void appendAndLogError(CharSequence prefix, String message, LogLevel level, Throwable error) {
        Logger2.log(level, error, prefix + message);
    }
    public static void appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
    /**
     * Maps a 1-based ordinal to an index, for example 5 to 4. Ordinal 0 is rejected by throw null,
     * which raises NullPointerException.
     */
    public static int toZeroBased(int ordinal) {
        if (ordinal == 0) {
            throw null;
        }
        return ordinal - 1;
    }
    /**
     * Returns 1 through count, for example {1, 2, 3} for count 3. A negative count fails at new
     * int[count] with NegativeArraySizeException, and a count above 64 fails in arraycopy with
     * IndexOutOfBoundsException.
     */
    public static int[] firstOrdinals(int count) {
        int[] result = new int[count];
        System.arraycopy(ORDINALS, 0, result, 0, count);
        return result;
    }
    /**
     * Lenient form of toZeroBased: ordinal 0 gives null instead of throwing.
     */
    public static Integer toZeroBasedOrNull(int ordinal) {
        if (ordinal == 0) {
            return null;
        }
        return ordinal - 1;
    }

    
    /**
     * Ordinal 0 throws as in toZeroBased; otherwise this is plain equality with no conversion.
     */
    public static boolean equalsOrdinal(int ordinal, int other) {
        if (ordinal == 0) {
            throw null;
        }
        return (ordinal == other);
    }
    /**
     * Computes multiplicand times multiplier plus addend plus extra; for example, (2, 3, 4, 5)
     * gives 15. Long overflow wraps without an error.
     */
    public static long computeLinear(long multiplicand, long multiplier, long addend, long extra) {
        return (multiplicand * multiplier) + addend + extra;
    }
    /**
     * Builds one straight segment from (startX, startY) to (endX, endY).
     */
    public static f10 createBounds(float startX, float startY, float endX, float endY) {
        f10 path = new f10(1, false);
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }
    /**
     * Opens and at once ends the group for key, so group nesting stays balanced, then returns an
     * exception for the caller to throw. These are the same steps as unexpectedBranch, for a
     * ComposerImpl.
     */
    public static UnexpectedStateException withRequest(ComposerImpl composer, int key, boolean flag) {
        composer.startGroup(key);
        composer.endGroup(flag);
        return new UnexpectedStateException();
    }
    /** Closes the group of an exhaustive choice that matched no branch; the caller throws the result. */
    public static UnexpectedStateException unexpectedBranch(UiComposer composer, int key, boolean flag) {
        composer.startGroup(key);
        composer.endGroup(flag);
        return new UnexpectedStateException();
    }
    /**
     * Returns the exception without throwing it; the caller throws.
     */
    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }
    /**
     * Inverse of toZeroBased, for example 4 to 5.
     */
    public static int toOneBased(int ordinal) {
        return ordinal + 1;
    }
    public static void appendBetween(StringBuilder builder, String prefix, Object value, String suffix) {
        builder.append(prefix);
        // append(Object) writes String.valueOf(value), so a null value appears as null.
        builder.append(value);
        builder.append(suffix);
    }
    public static void appendField(StringBuilder builder, String prefix, Object value, String suffix) {
        // Alias of appendBetween.
        appendBetween(builder, prefix, value, suffix);
    }
    /** Runs content with changed, then ends the group (a node when flag is set). */
    public static void renderContent(int changed, SuspendBiFunction content, UiComposer composer, boolean flag) {
        content.invoke(composer, changed);
        composer.endGroup(flag);
    }
    /**
     * Runs StringCheck.verify on name, then returns a new exception that does not carry name.
     */
    public static UnexpectedStateException fromName(String name) {
        StringCheck.verify(name);
        return new UnexpectedStateException();
    }
    /**
     * Wraps the long in a ColorValue and lets key turn it into a ProvidedValue.
     */
    public static ProvidedValue sendLong(long value, ThemeTokenKey key) {
        return key.resolve((new ColorValue(value)));
    }
    /**
     * Resolves through holder using the Kotlin class of type, hands the value to
     * composer.updateValue and returns that same object.
     */
    public static Object invokeAndStore(Class type, ContextHolder holder, ScopeQualifier qualifier, ActionCallback parameters, ComposerImpl composer) {
        Object value = holder.get(Companion3.kotlinClass(type), qualifier, parameters);
        composer.updateValue(value);
        return value;
    }
    /** The same as invokeAndStore, under the name the network list calls it by. */
    public static Object getOrCreateViewModel(Class type, ContextHolder holder, ScopeQualifier qualifier, ActionCallback parameters, ComposerImpl composer) {
        return invokeAndStore(type, holder, qualifier, parameters, composer);
    }
    /**
     * Fetches from owner and records the value with updateRememberedValue. resolve,
     * resolveInstance and viewModel below only forward here.
     */
    public static Object of(Class type, ViewModelOwner owner, Object qualifier, Object parameters, ComposerImpl composer) {
        Object value = owner.get(type, qualifier, parameters);
        composer.updateRememberedValue(value);
        return value;
    }
    public static Object resolve(Class type, ViewModelOwner owner, Object qualifier, Object parameters, ComposerImpl composer) {
        return of(type, owner, qualifier, parameters, composer);
    }
    public static Object resolveInstance(Class type, ViewModelOwner owner, Object qualifier, Object parameters, ComposerImpl composer) {
        return of(type, owner, qualifier, parameters, composer);
    }
    public static Object viewModel(Class type, ViewModelOwner owner, Object qualifier, Object parameters, ComposerImpl composer) {
        return of(type, owner, qualifier, parameters, composer);
    }
    /**
     * Prefix comes first although it is the second argument; for example, (5, "n=") gives "n=5".
     */
    public static String concatInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
    /**
     * Returns the whole builder text, including anything appended before the exception.
     */
    public static String appendException(Exception error, StringBuilder builder) {
        builder.append(error.toString());
        return builder.toString();
    }
    /**
     * Uses the runtime class of source, so a subclass's name is appended; a null source throws
     * NullPointerException.
     */
    public static String concatClassName(String prefix, StyleSource source) {
        return prefix.concat(source.getClass().getName());
    }
    public static String concat(String first, String second) {
        return first + second;
    }
    /**
     * Returns the full builder text, not only the three pieces added here.
     */
    public static String appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder buildString(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
    /**
     * Ends the current builder with suffix and registers its text as the value for name. It then
     * starts a new builder seeded with next, so the next registration can continue the chain.
     */
    public static StringBuilder addAlgorithmAndNewBuilder(String suffix, String name, String next, StringBuilder builder, ConfigurableProvider provider) {
        builder.append(suffix);
        provider.addAlgorithm(name, builder.toString());
        return new StringBuilder(next);
    }
    /**
     * Here the builder text, ending in the oid, is the key and className the value, the reverse of
     * addAlgorithmAndNewBuilder.
     */
    public static StringBuilder appendKeyAndRegister(StringBuilder builder, ObjectIdentifier oid, ConfigurableProvider provider, String className, String next) {
        builder.append(oid);
        provider.addAlgorithm(builder.toString(), className);
        return new StringBuilder().append(next);
    }
    /**
     * Registers the builder text as the class name for type and oid, then returns an empty
     * builder.
     */
    public static StringBuilder appendAndRegisterWithKey(StringBuilder builder, String suffix, ConfigurableProvider provider, String type, ObjectIdentifier oid) {
        builder.append(suffix);
        provider.addAlgorithm(type, oid, builder.toString());
        return new StringBuilder();
    }
    /**
     * Registers className directly without using a builder, then seeds a new builder with next.
     */
    public static StringBuilder registerAndNewBuilder(ConfigurableProvider provider, String type, String className, String next, ObjectIdentifier oid) {
        provider.addAlgorithm(type, oid, className);
        return new StringBuilder().append(next);
    }
    /**
     * Writes firstLabel, first, secondLabel and second in that order; for example, (3, 4, "w=", ",
     * h=") gives "w=3, h=4".
     */
    public static void appendIntPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
    }
    /**
     * Same steps as renderContent, for a ComposerImpl: content runs before the group is closed.
     */
    public static void invokeAndSetFlag(int changed, SuspendBiFunction content, ComposerImpl composer, boolean flag) {
        content.invoke(composer, changed);
        composer.endGroup(flag);
    }
    public static void registerFour(ObjectIdentifier oid, String first, String second, String third, String fourth) {
        // Calls branch on the same oid four times, in argument order.
        oid.branch(first);
        oid.branch(second);
        oid.branch(third);
        oid.branch(fourth);
    }
    public static void closeResource(AutoCloseable resource) throws Exception {
        // A null resource matches neither instanceof test and reaches Unreachable.fail().
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if ((Object) resource instanceof ExecutorService) {
            final ExecutorService s = (ExecutorService) (Object) resource;
            // The common pool is shared, so it is left running.
            if (s != ForkJoinPool.commonPool()) {
                boolean termination = s.isTerminated();
                if (!termination) {
                    s.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until termination. The first interrupt escalates to
                    // shutdownNow and later ones only retry the wait. The interrupt status is
                    // restored after the loop, so the caller still sees it.
                    while (!termination) {
                        try {
                            termination = s.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                s.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            Unreachable.fail();
        }
    }
    public static void readBooleanInto(EncryptedSettings settings, String key, boolean defaultValue, MutableStateFlow flow, Object expected) {
        // Reads the stored boolean, falling back to defaultValue, and publishes it only if flow
        // still holds expected.
        Boolean value = settings.getBoolean(key, defaultValue);
        flow.getClass();
        flow.compareAndSet(expected, value);
    }

    /** The screens' dependency lookup under its other name (Injector.get). */
    public static Object obtain(Class type, Object scope, Object qualifier, Object parameters, UiComposer composer) {
        return Injector.get(type, scope, qualifier, parameters, composer);
    }
}
