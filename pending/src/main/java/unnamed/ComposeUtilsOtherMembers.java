// Members of ComposeUtils that nothing in the build calls, moved unchanged: the painter, request
// and default modifiers; bitmap configs; Tink's output prefix conversions and AES-CMAC key formats
// (the build uses the real Tink); JSON token names; channel reads and writes; the styled box,
// three-slot, header, selectable list, stateful, list and labelled item composables and the login
// form and auth screen (called only by waiting files); toggle colours, colour white points, cookie
// expiry parsing and path helpers, with the slot lambdas and tokens they use.
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly. The static
 * initializer below fills every final field once, when the class loads.
 */
public abstract class ComposeUtils {

    public static ImageVector cachedPasswordIcon;
    public static final KeyFormat parametersKeyFormat;
    public static final KeyTemplate aesCmacKeyFormat;
    public static final TypeBinding keyTypeBinding;
    public static final KeyTemplateEntry aesCmacKeyTemplate;
    public static final ByteSink emptyBuffer;
    public static final ComposeLambda4 keyTemplateSix;
    public static final ComposeLambda4 keyTemplateSeven;
    public static final ComposeLambda4 keyTemplateEightB;
    public static final ComposeLambda4 keyTemplateNine;
    public static final ComposeLambda4 keyTemplateTen;
    public static final ComposeLambda4 keyTemplateThree;
    public static final ComposeLambda4 keyTemplateFour;
    public static final ComposeLambda4 keyTemplateFive2;
    public static final ComposeLambda4 keyTemplateOne;
    public static final ComposeLambda4 keyTemplateTwelve;
    public static final ComposeLambda4 keyTemplateSeventeen;
    public static final ComposeLambda4 keyTemplateThirteen;
    public static final ComposeLambda4 keyTemplateFourteen;
    public static final ComposeLambda4 keyTemplateZero;
    public static final ComposeLambda4 keyTemplateOne2;
    public static final ComposeLambda4 keyTemplateTwo;
    public static final ShapeKeyTokens defaultCornerShape;

    static {

        // Builds four AES-CMAC registration objects, each around an AesCmacSerializer made with
        // its own integer from 14 to 17. Two are keyed by the parameters class and the key class,
        // and two by the AES-CMAC key type URL string.
        Class<CmacParameters> parametersClass = CmacParameters.class;
        AesCmacSerializer serializer14 = new AesCmacSerializer(14);
        parametersKeyFormat = new KeyFormat(parametersClass, serializer14);

        AesCmacSerializer serializer15 = new AesCmacSerializer(15);
        aesCmacKeyFormat = new KeyTemplate("type.googleapis.com/google.crypto.tink.AesCmacKey", serializer15);

        Class<CmacKey> keyClass = CmacKey.class;
        AesCmacSerializer serializer16 = new AesCmacSerializer(16);
        keyTypeBinding = new TypeBinding(keyClass, serializer16);

        AesCmacSerializer serializer17 = new AesCmacSerializer(17);
        aesCmacKeyTemplate = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.AesCmacKey", serializer17);

        // One ByteSink instance is shared by every user of this field. The field is final, but the
        // sink keeps mutable state (readFromChannel changes a sink's size), so a write through it
        // is seen by every other reader.
        emptyBuffer = new ByteSink();

        // Each ComposeLambda4 pairs a fixed integer key and false with a slot-body object. The
        // body classes take a small index at construction, and each field name follows its body's
        // index.
        LambdaSlot1 slot1Body6 = new LambdaSlot1(6);
        keyTemplateSix = new ComposeLambda4(217975889, false, slot1Body6);

        LambdaSlot1 slot1Body7 = new LambdaSlot1(7);
        keyTemplateSeven = new ComposeLambda4(-473567378, false, slot1Body7);

        LambdaSlot1 slot1Body8 = new LambdaSlot1(8);
        keyTemplateEightB = new ComposeLambda4(-1202721222, false, slot1Body8);

        LambdaSlot1 slot1Body9 = new LambdaSlot1(9);
        keyTemplateNine = new ComposeLambda4(-55869929, false, slot1Body9);

        LambdaSlot1 slot1Body10 = new LambdaSlot1(10);
        keyTemplateTen = new ComposeLambda4(-466661686, false, slot1Body10);

        LambdaSlot1 slot1Body3 = new LambdaSlot1(3);
        keyTemplateThree = new ComposeLambda4(977956673, false, slot1Body3);

        LambdaSlot1 slot1Body4 = new LambdaSlot1(4);
        keyTemplateFour = new ComposeLambda4(-1944845923, false, slot1Body4);

        LambdaSlot1 slot1Body5 = new LambdaSlot1(5);
        keyTemplateFive2 = new ComposeLambda4(2077079892, false, slot1Body5);

        // The bodies from here on come from LambdaSlot2, LambdaSlot3, LambdaSlot4 and LambdaSlot5.
        // The same index in two different body classes gives two distinct bodies, which is why
        // keyTemplateOne (LambdaSlot2(1)) and keyTemplateOne2 (LambdaSlot5(1)) both exist.
        LambdaSlot2 slot2Body1 = new LambdaSlot2(1);
        keyTemplateOne = new ComposeLambda4(-384717864, false, slot2Body1);

        LambdaSlot3 slot3Body12 = new LambdaSlot3(12);
        keyTemplateTwelve = new ComposeLambda4(1745538589, false, slot3Body12);

        LambdaSlot4 slot4Body17 = new LambdaSlot4(17);
        keyTemplateSeventeen = new ComposeLambda4(1735697394, false, slot4Body17);

        LambdaSlot3 slot3Body13 = new LambdaSlot3(13);
        keyTemplateThirteen = new ComposeLambda4(-1342399016, false, slot3Body13);

        LambdaSlot3 slot3Body14 = new LambdaSlot3(14);
        keyTemplateFourteen = new ComposeLambda4(-178817831, false, slot3Body14);

        LambdaSlot5 slot5Body0 = new LambdaSlot5(0);
        keyTemplateZero = new ComposeLambda4(2094245216, false, slot5Body0);

        LambdaSlot5 slot5Body1 = new LambdaSlot5(1);
        keyTemplateOne2 = new ComposeLambda4(-379499008, false, slot5Body1);

        LambdaSlot5 slot5Body2 = new LambdaSlot5(2);
        keyTemplateTwo = new ComposeLambda4(612512114, false, slot5Body2);

        defaultCornerShape = ShapeKeyTokens.CornerLarge;
    }

    /**
     * Chains one NodeElement2 after the receiver. Its arguments are enabled, iconDescription, the
     * painter (or null when none is given), false, enabledOk, disabledColor and onClick, in that
     * order. Across the two checked cases, only the painter slot differs.
     */
    public static final Modifier2 applyPainterModifier(Modifier2 $this$applyPainterModifier, boolean enabled, Host iconDescription, Painter painter, boolean enabledOk, Shape disabledColor, ActionCallback onClick) {
        Modifier2 swipeModifier;
        if (painter != null) {
            swipeModifier = new NodeElement2(enabled, iconDescription, painter, false, enabledOk, disabledColor, onClick);
        } else {
            if (painter == null) {
                swipeModifier = new NodeElement2(enabled, iconDescription, null, false, enabledOk, disabledColor, onClick);
            } else {
                EmptyUiModifier resolvedPainter = EmptyUiModifier.INSTANCE;
                if (iconDescription != null) {
                    swipeModifier = PainterResolver.resolve(resolvedPainter, iconDescription, painter).then(new NodeElement2(enabled, iconDescription, null, false, enabledOk, disabledColor, onClick));
                } else {
                    Modifier2 painterNodeModifier = new ClickableNode(painter, enabled, enabledOk, disabledColor, onClick, 0);
                    swipeModifier = ModifierUtils.onClickModifier(resolvedPainter, painterNodeModifier);
                }
            }
        }
        return $this$applyPainterModifier.then(swipeModifier);
    }

    /**
     * Builds the same NodeElement2 as applyPainterModifier, but with no description and no
     * painter. Its fourth and fifth flags are both true, where the painter variant passes false
     * and enabledOk. Only enabled, disabledColor and onClick come from the caller.
     */
    public static Modifier2 applyDefaultModifier(Modifier2 $this$applyDefaultModifier, boolean enabled, Shape disabledColor, ActionCallback onClick) {
        Modifier2 resolvedPainter = new NodeElement2(enabled, null, null, true, true, disabledColor, onClick);
        return $this$applyDefaultModifier.then(resolvedPainter);
    }

    /**
     * Builds one RequestNodeElement from request, imageLoader, placeholder and requestLoader, in
     * that order, and chains it after the receiver.
     */
    public static final Modifier2 applyRequestModifier(Modifier2 $this$applyRequestModifier, LazyCache request, Transformer imageLoader, LayoutScope placeholder, Transformer requestLoader) {
        RequestNodeElement customModifierElement = new RequestNodeElement(request, imageLoader, placeholder, requestLoader);
        return $this$applyRequestModifier.then(customModifierElement);
    }


    /**
     * Converts the prefix variant to its proto enum. TINK, CRUNCHY and LEGACY keep their names,
     * and NO_PREFIX becomes RAW. Any other value fails with a GeneralSecurityException that names
     * it. A null argument throws NullPointerException from the first equals call instead.
     */
    public static OutputPrefixProto toOutputPrefixType(OutputPrefix outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType.equals(OutputPrefix.TINK)) {
            return OutputPrefixProto.TINK;
        }
        if (outputPrefixType == OutputPrefix.CRUNCHY) {
            return OutputPrefixProto.CRUNCHY;
        }
        if (outputPrefixType == OutputPrefix.NO_PREFIX) {
            return OutputPrefixProto.RAW;
        }
        if (outputPrefixType == OutputPrefix.LEGACY) {
            return OutputPrefixProto.LEGACY;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + outputPrefixType);
    }

    /**
     * The inverse of toOutputPrefixType: RAW maps back to NO_PREFIX, so each of the four variants
     * survives a round trip unchanged. A null argument fails every identity test and ends in the
     * GeneralSecurityException, whose message then reads "null".
     */
    public static OutputPrefix fromOutputPrefixType(OutputPrefixProto outputPrefixTypeProto) throws GeneralSecurityException {
        if (outputPrefixTypeProto == OutputPrefixProto.TINK) {
            return OutputPrefix.TINK;
        }
        if (outputPrefixTypeProto == OutputPrefixProto.CRUNCHY) {
            return OutputPrefix.CRUNCHY;
        }
        if (outputPrefixTypeProto == OutputPrefixProto.LEGACY) {
            return OutputPrefix.LEGACY;
        }
        if (outputPrefixTypeProto == OutputPrefixProto.RAW) {
            return OutputPrefix.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixTypeProto);
    }


    /**
     * Works only when both ranges report valid. The receiver's left coordinate is looked up
     * through xRange (after CounterUtils.toRange), and the value found is positioned with yRange.
     * A rectangle is then built from that corner and the receiver's size(). If either range is
     * invalid, the result is Rect2.EMPTY, not the receiver.
     */
    public static final Rect2 mergeRanges(Rect2 $this$mergeRanges, Clock xRange, Clock yRange) {
        if (xRange.isValid() && yRange.isValid()) {
            long xStart = $this$mergeRanges.left();
            return SharedHelpers.rectFromCorners(yRange.positionOf(CounterUtils.toRange(xRange).at(xStart)), $this$mergeRanges.size());
        }
        return Rect2.EMPTY;
    }

    /**
     * Decides whether originalException is returned as is or wrapped in a DirectBootException. The
     * method first reads the ce_available system property for the current user. If that reads
     * "true", or otherAppDir is null, originalException is returned. Otherwise the method probes
     * otherAppDir by creating and then deleting a test file. Only an IOException from that
     * creation produces the wrapper.
     */
    public static final Exception wrapDirectBootException(String otherAppDir, FileNotFoundException originalException) {
        boolean currentDirCeStorageAvailable = false;
        try {
            // android.os.SystemProperties is not public API, so it is reached by reflection. Its
            // get(key, default) overload returns the default when the key is unset. Any failure in
            // this block is caught below, including a missing class or method, a denied invocation
            // or a bad cast.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getString = systemProperties.getMethod("get", String.class, String.class);
            // Calling getClass() on a local acts as a null check: it throws NullPointerException
            // for null and has no other effect. The same holds for the other getClass() calls in
            // this class.
            getString.getClass();
            int myUserId;
            try {
                // UserHandle writes its numeric id as one int. Writing it into a fresh Parcel,
                // rewinding to position 0 and reading one int therefore yields the current user
                // id. The finally block recycles the parcel even when the write fails.
                Parcel parcel = Parcel.obtain();
                parcel.getClass();
                try {
                    android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                    parcel.setDataPosition(0);
                    myUserId = parcel.readInt();
                } finally {
                    parcel.recycle();
                }
            } catch (Throwable userIdError) {
                // A failed user-id read is only logged and falls back to user 0, so the property
                // lookup below still runs.
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                myUserId = 0;
            }
            // For user 0 the key is "sys.user.0.ce_available". The default "false" means an absent
            // property counts as unavailable.
            Object ceStorageStatus = getString.invoke(null, "sys.user." + myUserId + ".ce_available", "false");
            ceStorageStatus.getClass();
            currentDirCeStorageAvailable = ((String) ceStorageStatus).equals("true");
        } catch (Throwable suppressedException) {
            // When the property cannot be read at all, the failure goes to addSuppressedSafe
            // together with originalException. The flag stays false, so the sibling probe below
            // still runs.
            AboutScreenUtils.addSuppressedSafe(originalException, suppressedException);
        }
        if (currentDirCeStorageAvailable || otherAppDir == null) {
            return originalException;
        }
        // The probe file name is fixed, so a file left by an earlier probe is deleted first.
        // Otherwise createNewFile would just return false and test nothing.
        File otherAppDirFile = new File(otherAppDir, "siblingTestFile.txt");
        if (otherAppDirFile.exists()) {
            otherAppDirFile.delete();
        }
        try {
            // createNewFile returning false is not treated as a failure. Only a thrown IOException
            // marks the sibling directory as unwritable too. The finally block deletes the probe
            // file on every path, including the early return.
            otherAppDirFile.createNewFile();
        } catch (IOException createError) {
            return new DirectBootException(originalException);
        } finally {
            otherAppDirFile.delete();
        }
        return originalException;
    }

    /**
     * Lets block write directly into the free space of the job sink's tail segment, commits the
     * number of bytes it wrote, then awaits the job. When the await suspends, the method returns
     * COROUTINE_SUSPENDED so that resumption goes through $completion. Otherwise it returns the
     * unit value.
     */
    public static Object readFromChannel(DeferredJob $this$readFromChannel, Transformer block, ContinuationImpl $completion) {
        ByteSink buffer = $this$readFromChannel.getOnAwait();
        buffer.getClass();
        Segment tail = buffer.reserve(1);
        byte[] bytes = tail.data;
        int i = tail.pos;
        // wrap(bytes, i, n) sets the buffer's position to i, so after block runs, position() - i
        // is the number of bytes written. Example: tail.pos is 10 and block puts 5 bytes. The
        // position moves from 10 to 15, bytesWritten is 5, and both tail.pos and the sink's size
        // grow by 5.
        Buffer byteBuffer = ByteBuffer.wrap(bytes, i, bytes.length - i);
        byteBuffer.getClass();
        block.transform(byteBuffer);
        int bytesWritten = byteBuffer.position() - i;
        // A one-byte write matches the 1 passed to reserve and is committed without the range
        // check. Every other count goes through the checks below.
        if (bytesWritten == 1) {
            tail.pos += bytesWritten;
            buffer.size += bytesWritten;
        } else {
            // A count below 0 or above the segment's capacity is rejected with an
            // IllegalStateException before pos or size change, so the sink's counters keep their
            // values. The message names the count and the allowed upper bound.
            if (bytesWritten < 0 || bytesWritten > tail.capacity()) {
                String message = Hashing.formatMessage(bytesWritten, "Invalid number of bytes written: ", ". Should be in 0..").append(tail.capacity()).toString();
                throw new IllegalStateException(message.toString());
            }
            // Zero bytes written leaves pos and size alone. If the reserved tail segment is still
            // empty, buffer.flush() is called.
            if (bytesWritten != 0) {
                tail.pos += bytesWritten;
                buffer.size += bytesWritten;
            } else if (ShareTargetFactory.isEmpty(tail)) {
                buffer.flush();
            }
        }
        Object awaitSuccess = $this$readFromChannel.awaitResult($completion);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (awaitSuccess == coroutineSingletons) {
            return awaitSuccess;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Null-checks the sink and the ByteBuffer, then copies the buffer's content into the sink with
     * SharedUtils2.writeBuffer. It then awaits the job as readFromChannel does, returning
     * COROUTINE_SUSPENDED or the unit value.
     */
    public static final Object writeFromBuffer(DeferredJob $this$writeFromBuffer, ByteBuffer buffer, ContinuationImpl $completion) {
        ByteSink sink = $this$writeFromBuffer.getOnAwait();
        sink.getClass();
        buffer.getClass();
        SharedUtils2.writeBuffer(sink, buffer);
        Object awaitSuccess = $this$writeFromBuffer.awaitResult($completion);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (awaitSuccess == coroutineSingletons) {
            return awaitSuccess;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Each call creates a new StateHolder2 (constructed with true) with its value set to null, so
     * no two callers share a holder.
     */
    public static StateHolder2 createEmptyBitmapHolder() {
        StateHolder2 emptyRawBitmap = new StateHolder2(true);
        emptyRawBitmap.setValue(null);
        return emptyRawBitmap;
    }

    /**
     * A restartable composable that records in $dirty which of the receiver and text changed. It
     * renders a Scaffold with content, a block built from content, styledBoxTitle and a body built
     * from the receiver and text. It then registers a restart block that calls it again with the
     * same arguments.
     */
    public static final void ShowStyledBox(DeviceInfo $this$ShowStyledBox, TitleSpec text, ActionCallback content, Composer $composer, int $changed) {
        content.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1147312049);
        // $dirty packs three bits per parameter after bit 0: 4 or 2 for the receiver and 32 or 16
        // for text, where the higher value means changed. content is never compared, so its slot
        // bits come only from the caller's $changed.
        int $dirty = $changed | ($composer2.changedInstance($this$ShowStyledBox) ? 4 : 2) | ($composer2.changed(text) ? 32 : 16);
        // 146 is 2 + 16 + 128, the unchanged bit of each of the three parameter slots, and masking
        // with 147 adds bit 0. The body is skipped only when all three read unchanged and bit 0 is
        // clear. For example, 146 skips, but 148 (receiver changed: 4 + 16 + 128) masks to 144 and
        // runs.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            MiscUtils.Scaffold(content, AppUtils5.rememberCachedIcon(-23416681, new ComposableCapture(content, 5), $composer2), null, null, null, HeaderUtil.styledBoxTitle, AppUtils5.rememberCachedIcon(-701931812, new ComposableBlock(9, $this$ShowStyledBox, text), $composer2), null, 0L, 0L, 0L, 0L, null, $composer2, 1769526, 16284);
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate this scope.
        // Otherwise the stored block lets the runtime rerun just this function with the captured
        // arguments and $changed.
        UpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda8($this$ShowStyledBox, text, content, $changed, 6);
        }
    }

    /**
     * Follows the same restart pattern with five tracked parameters: two ints compared with
     * changed and three callbacks compared with changedInstance. The Scaffold receives a
     * remembered ProviderFn, a block from overflowMenu, a block from endMenu and startMenu,
     * threeSlotTitle, and a body keyed on the two ints.
     */
    public static final void ShowThreeSlotLayout(int decoderPackageName, int decoderClassName, ActionCallback overflowMenu, ActionCallback startMenu, ActionCallback endMenu, Composer $composer, int $changed) {
        overflowMenu.getClass();
        startMenu.getClass();
        endMenu.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-73369791);
        int $dirty = $changed | ($composer2.changed(decoderPackageName) ? 4 : 2) | ($composer2.changed(decoderClassName) ? 32 : 16)
                | ($composer2.changedInstance(overflowMenu) ? 256 : 128) | ($composer2.changedInstance(startMenu) ? 2048 : 1024)
                | ($composer2.changedInstance(endMenu) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit of all five slots, and 9363 adds
        // bit 0. Any changed argument leaves its unchanged bit clear, so the body runs.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            // ProviderFn(7) is remembered without a key, so it is created only on the first
            // composition. The same instance is passed to the Scaffold on every later one.
            Object remembered = $composer2.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = new ProviderFn(7);
                $composer2.updateRememberedValue(remembered);
            }
            MiscUtils.Scaffold((ActionCallback) remembered, AppUtils5.rememberCachedIcon(-1422588423, new ComposableCapture(overflowMenu, 4), $composer2), null, AppUtils5.rememberCachedIcon(1949211447, new ComposeBlockLambda(endMenu, startMenu, 5), $composer2), null, HeaderUtil.threeSlotTitle, AppUtils5.rememberCachedIcon(-1583023340, new ColorLambda(decoderPackageName, decoderClassName), $composer2), null, 0L, 0L, 0L, 0L, null, $composer2, 1772598, 16276);
        } else {
            $composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderHolder(decoderPackageName, decoderClassName, overflowMenu, startMenu, endMenu, $changed, 3);
        }
    }

    /**
     * Compares only tabIconRes; the bits for listarray come from $changed. The mask 19 (1 + 2 +
     * 16) covers bit 0 and both slots, and the body is skipped when the result is 18. The Scaffold
     * gets listarray, the fixed header buttons, 16 padding and a body built from tabIconRes.
     */
    public static final void ShowHeaderLayout(Object tabIconRes, ActionCallback listarray, Composer $composer, int $changed) {
        listarray.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(844625271);
        int $dirty = ($composer2.changed(tabIconRes) ? 4 : 2) | $changed;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Modifier2 modifierPadding = CounterUtils.padding(EmptyUiModifier.INSTANCE, 16.0F);
            MiscUtils.Scaffold(listarray, HeaderUtil.headerConfirmButton, modifierPadding, HeaderUtil.headerDismissButton, null, null, AppUtils5.rememberCachedIcon(-1713301110, new ContentComposable(tabIconRes, 5), $composer2), null, 0L, 0L, 0L, 0L, null, $composer2, 1576374, 16304);
        } else {
            $composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableBlock(tabIconRes, listarray, $changed, 8);
        }
    }

    /**
     * Keeps an editable copy of initialList's items across recompositions. The copy is passed,
     * with blocks built from onComplete, listState and label, to a TextField. onComplete is
     * null-checked but never compared, so its slot bits come from $changed.
     */
    public static final void ShowSelectableList(String label, ItemList initialList, ActionCallback onComplete, Transformer listState, Composer $composer, int $changed) {
        onComplete.getClass();
        listState.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(176661907);
        int $dirty = $changed | ($composer2.changed(label) ? 4 : 2) | ($composer2.changed(initialList) ? 32 : 16) | ($composer2.changedInstance(listState) ? 2048 : 1024);
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // ($dirty & 112) == 32 reads initialList's slot (bits 4 to 6) and is true only when
            // that slot reports changed. The remembered copy is then rebuilt, dropping edits made
            // to the old one. When initialList is unchanged, that slot holds 16, so the existing
            // copy and its edits survive.
            boolean changed = ($dirty & 112) == 32;
            Object remembered = $composer2.rememberedValue();
            if (changed || remembered == ComposerDefaults.EMPTY) {
                MutableList list = new MutableList();
                remembered = list;
                list.addAll(initialList.items);
                $composer2.updateRememberedValue(remembered);
            }
            MutableList list2 = (MutableList) remembered;
            TextFieldKt.TextField(onComplete, HeaderUtil.selectableListTitle, AppUtils5.rememberCachedIcon(350963389, new PlaceholderLambda(onComplete, 11), $composer2), AppUtils5.rememberCachedIcon(-917706690, new ActionButtonContent(listState, list2, 1), $composer2), null, AppUtils5.rememberCachedIcon(1956233071, new SwitchedComposable(26, label, list2), $composer2), $composer2, 200118);
        } else {
            $composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda3($changed, 24, onComplete, label, initialList, listState);
        }
    }

    /**
     * Remembers a DispatchFunction2 built from viewModel and app and passes it, with both, to
     * AppContextHolder.bindViewModel. The function is rebuilt when either slot reports changed (4
     * in bits 1 to 3, 32 in bits 4 to 6) or changedInstance sees a new instance. This way it does
     * not keep an old view model or app.
     */
    public static final void ShowStatefulContent(HomeViewModel viewModel, Context3 app, Composer $composer, int $changed) {
        viewModel.getClass();
        app.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(638457854);
        int $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed | ($composer2.changedInstance(app) ? 32 : 16);
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            boolean invalid = (($dirty & 14) == 4 || $composer2.changedInstance(viewModel)) | (($dirty & 112) == 32 || $composer2.changedInstance(app));
            Object remembered = $composer2.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new DispatchFunction2(20, viewModel, app);
                $composer2.updateRememberedValue(remembered);
            }
            AppContextHolder.bindViewModel(viewModel, app, (Transformer) remembered, $composer2);
        } else {
            $composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableBlock(viewModel, app, $changed, 16);
        }
    }

    /**
     * Looks up the value for onItemClick in CountKt.lazyInstance and passes it to
     * CoroutineFileUtils.Provide, together with a remembered AppRouteScreen block built from items
     * and onItemClick. items is compared with changed and onItemClick with changedInstance. The
     * mask 19 skips only when both read unchanged and bit 0 is clear.
     */
    public static final void ShowListContent(List items, Context3 onItemClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1689142809);
        int $dirty = ($composer2.changed(items) ? 4 : 2) | $changed | ($composer2.changedInstance(onItemClick) ? 32 : 16);
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            CoroutineFileUtils.Provide(CountKt.lazyInstance.get(onItemClick), AppUtils5.rememberCachedIcon(483990233, new AppRouteScreen(items, onItemClick), $composer2), $composer2, 48);
        } else {
            $composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AppRouteScreen(items, onItemClick, $changed);
        }
    }

    /**
     * Resolves the app navigator from CountKt.lazyInstance and remembers a ContextHolder for it,
     * rebuilt when the navigator instance changes. The holder is then bound to route.path. Only
     * route is tracked: mask 3 checks bit 0 and route's unchanged bit, and the body is skipped
     * when the result is 2.
     */
    public static final void ShowLabeledItem(RouteHolder route, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(2090141208);
        int $dirty = ($composer2.changed(route) ? 4 : 2) | $changed;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context3 app = CountKt.requireAppNavigator(CountKt.lazyInstance, $composer2);
            String routePath = route.path;
            boolean changed = $composer2.changedInstance(app);
            Object remembered = $composer2.rememberedValue();
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new ContextHolder(app, null, 9);
                $composer2.updateRememberedValue(remembered);
            }
            AppContextHolder.bindRoute($composer2, (ContentFunction) remembered, routePath);
        } else {
            $composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeUpdateFn($changed, 28, route);
        }
    }

    /**
     * A two-step form in one column. With registerLabel false it shows the email step: email
     * field, primary button and note. With registerLabel true it shows the details step: a field
     * with a password icon, two password fields, a divider and a submit button. A secondary button
     * appears in both. resetPasswordIconRes and resetPasswordActionLabel each switch their own
     * button to busy text.
     */
    public static final void ShowLoginForm(Modifier2 modifier, String usernameLabel, String emailError, String passwordError, String passwordVisibilityDescription, boolean emailMessage, boolean isLoginMode, boolean registerLabel, boolean resetPasswordIconRes, boolean resetPasswordActionLabel, String email, String password, String emailValidationMessage, String passwordValidationMessage, Transformer updateField, Transformer updateErrorField, Transformer updatePasswordField, Transformer onRequestResetPassword, ActionCallback onToggleAuthMode, ActionCallback onSubmit, ActionCallback onRequestPasswordReset, ActionCallback onTogglePasswordVisibility, ActionCallback roleState, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(525646097);
        int $dirty;
        // Twenty-three parameters at three bits each do not fit one int, so $dirty holds the first
        // ten, $dirty1 the next ten and $dirty2 the last three. A $dirty slot is compared only
        // when the caller's $changed left it 0. $dirty1 and $dirty2 have no caller bits and are
        // always compared.
        if (($changed & 0x6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(usernameLabel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(emailError) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(passwordError) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(passwordVisibilityDescription) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changed(emailMessage) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.changed(isLoginMode) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.changed(registerLabel) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.changed(resetPasswordIconRes) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.changed(resetPasswordActionLabel) ? 536870912 : 268435456;
        }
        int $dirty1 = ($composer2.changed(email) ? 4 : 2) | ($composer2.changed(password) ? 32 : 16)
                | ($composer2.changed(emailValidationMessage) ? 256 : 128) | ($composer2.changed(passwordValidationMessage) ? 2048 : 1024)
                | ($composer2.changedInstance(updateField) ? 16384 : 8192) | ($composer2.changedInstance(updateErrorField) ? 131072 : 65536)
                | ($composer2.changedInstance(updatePasswordField) ? 1048576 : 524288) | ($composer2.changedInstance(onRequestResetPassword) ? 8388608 : 4194304)
                | ($composer2.changedInstance(onToggleAuthMode) ? 67108864 : 33554432) | ($composer2.changedInstance(onSubmit) ? 536870912 : 268435456);
        int $dirty2 = ($composer2.changedInstance(onRequestPasswordReset) ? 4 : 2) | ($composer2.changedInstance(onTogglePasswordVisibility) ? 32 : 16)
                | ($composer2.changedInstance(roleState) ? 256 : 128);
        // 306783378 is the sum of the unchanged bits 2·8^k for k = 0 to 9, that is 2 + 16 + 128 +
        // … + 268435456, and 0x12492493 adds bit 0. 146 plays the same role for three slots. The
        // form is skipped only when all 23 parameters read unchanged and bit 0 is clear.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 0x93) != 146)) {
            // Fields and buttons are disabled while either step is busy.
            boolean fieldsEnabled;
            if (!resetPasswordIconRes && !resetPasswordActionLabel) {
                fieldsEnabled = true;
            } else {
                fieldsEnabled = false;
            }
            // Builds the column's layout node in place with 18 spacing and horizontal alignment.
            // The node is created on first insertion and reused afterwards, then its measure
            // policy, locals, key hash and modifier are set. The end(true) near the bottom closes
            // this node, so every child call must stay between the two.
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(18.0F, true, new SharedLambdas(10)), Alignments.HORIZONTAL_ALIGNMENT, $composer2, 6);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            LocalsMap locals = $composer2.currentLocals();
            Modifier2 materialized = ModifierUtils.materialize($composer2, modifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(TreeNode.FACTORY);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set($composer2, NodeSetters.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set($composer2, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.applyKeyHash($composer2);
            NodeUpdater.set($composer2, NodeSetters.SET_MODIFIER, materialized);
            // Each text is looked up the same way. The LoginStrings entry for
            // LocaleProvider.currentLocaleKey() is fetched from STRINGS_BY_LOCALE. Variant 0
            // selects the base constant and any other variant the _ALT constant. A missing entry,
            // or an accessor returning null, falls back to the base constant. A locale with no
            // entry therefore shows EMAIL_STEP_TITLE.
            Map stringsByLocale = LoginStringsKt.STRINGS_BY_LOCALE;
            String title;
            if (registerLabel) {
                LoginStrings titleStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                if (titleStrings == null || (title = titleStrings.detailsStepTitle()) == null) {
                    title = LoginStrings.DETAILS_STEP_TITLE;
                }
            } else {
                LoginStrings titleStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                if (titleStrings != null) {
                    title = titleStrings.variant == 0 ? LoginStrings.EMAIL_STEP_TITLE : LoginStrings.EMAIL_STEP_TITLE_ALT;
                    if (title == null) {
                        title = LoginStrings.EMAIL_STEP_TITLE;
                    }
                } else {
                    title = LoginStrings.EMAIL_STEP_TITLE;
                }
            }
            String subtitle;
            if (registerLabel) {
                LoginStrings subtitleStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                if (subtitleStrings != null) {
                    subtitle = subtitleStrings.variant == 0 ? LoginStrings.DETAILS_STEP_SUBTITLE : LoginStrings.DETAILS_STEP_SUBTITLE_ALT;
                    if (subtitle == null) {
                        subtitle = LoginStrings.DETAILS_STEP_SUBTITLE;
                    }
                } else {
                    subtitle = LoginStrings.DETAILS_STEP_SUBTITLE;
                }
            } else {
                LoginStrings subtitleStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                if (subtitleStrings != null) {
                    subtitle = subtitleStrings.variant == 0 ? LoginStrings.EMAIL_STEP_SUBTITLE : LoginStrings.EMAIL_STEP_SUBTITLE_ALT;
                    if (subtitle == null) {
                        subtitle = LoginStrings.EMAIL_STEP_SUBTITLE;
                    }
                } else {
                    subtitle = LoginStrings.EMAIL_STEP_SUBTITLE;
                }
            }
            // Title and subtitle are shown in both steps; only their texts depend on
            // registerLabel.
            LoginComponents.Header(title, subtitle, null, $composer2, 0);
            // Each branch opens a replace group with its own key, and the empty branch still opens
            // and closes one. Switching steps therefore swaps whole groups rather than shifting
            // the remembered state of the fields.
            if (!registerLabel) {
                $composer2.startReplaceGroup(348699570);
                // The last-but-one argument moves change bits into InputField's slots. $dirty &
                // 0x70 keeps usernameLabel in slot 1. $dirty1 >> 6 & 0x380 moves updateField from
                // bits 13 to 15 into slot 2 (bits 7 to 9). $dirty1 << 21 & 0x1c00000 moves email
                // from bits 1 to 3 into slot 7 (bits 22 to 24). Reordering InputField's parameters
                // means changing these shifts.
                LoginComponents.InputField(LoginStringsKt.emailLabel(), usernameLabel, updateField, "name@example.com", 6, null, FieldIcons.email(), email, fieldsEnabled, $composer2,
                        $dirty & 0x70 | 0x6c00 | $dirty1 >> 6 & 0x380 | $dirty1 << 21 & 0x1c00000, 32);
                String buttonText;
                // resetPasswordIconRes only swaps this button's text here; disabling comes from
                // fieldsEnabled.
                if (resetPasswordIconRes) {
                    LoginStrings buttonStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                    if (buttonStrings != null) {
                        buttonText = buttonStrings.variant == 0 ? LoginStrings.EMAIL_BUTTON_BUSY : LoginStrings.EMAIL_BUTTON_BUSY_ALT;
                        if (buttonText == null) {
                            buttonText = LoginStrings.EMAIL_BUTTON_BUSY;
                        }
                    } else {
                        buttonText = LoginStrings.EMAIL_BUTTON_BUSY;
                    }
                } else {
                    LoginStrings buttonStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                    if (buttonStrings != null) {
                        buttonText = buttonStrings.variant == 0 ? LoginStrings.EMAIL_BUTTON : LoginStrings.EMAIL_BUTTON_ALT;
                        if (buttonText == null) {
                            buttonText = LoginStrings.EMAIL_BUTTON;
                        }
                    } else {
                        buttonText = LoginStrings.EMAIL_BUTTON;
                    }
                }
                // $dirty2 << 3 & 0x70 moves onRequestPasswordReset's bits 1 to 3 into bits 4 to 6
                // of PrimaryButton's changed value.
                LoginComponents.PrimaryButton($dirty2 << 3 & 0x70, $composer2, onRequestPasswordReset, null, buttonText, fieldsEnabled);
                LoginStrings noteStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                String note;
                if (noteStrings != null) {
                    note = noteStrings.variant == 0 ? LoginStrings.EMAIL_STEP_NOTE : LoginStrings.EMAIL_STEP_NOTE_ALT;
                    if (note == null) {
                        note = LoginStrings.EMAIL_STEP_NOTE;
                    }
                } else {
                    note = LoginStrings.EMAIL_STEP_NOTE;
                }
                LoginComponents.SectionText(note, null, false, 16.0F, $composer2, 3072, 6);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(349519303);
                $composer2.end(false);
            }
            if (registerLabel) {
                LoginStrings labelStrings = (LoginStrings) ComposeGroups.lookupInGroup($composer2, 349609544, stringsByLocale);
                String fieldLabel;
                if (labelStrings != null) {
                    fieldLabel = labelStrings.variant == 0 ? LoginStrings.DETAILS_FIELD_LABEL : LoginStrings.DETAILS_FIELD_LABEL_ALT;
                    if (fieldLabel == null) {
                        fieldLabel = LoginStrings.DETAILS_FIELD_LABEL;
                    }
                } else {
                    fieldLabel = LoginStrings.DETAILS_FIELD_LABEL;
                }
                LoginStrings hintStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                String fieldHint;
                if (hintStrings != null) {
                    fieldHint = hintStrings.variant == 0 ? LoginStrings.DETAILS_FIELD_HINT : LoginStrings.DETAILS_FIELD_HINT_ALT;
                    if (fieldHint == null) {
                        fieldHint = LoginStrings.DETAILS_FIELD_HINT;
                    }
                } else {
                    fieldHint = LoginStrings.DETAILS_FIELD_HINT;
                }
                // The vector has a 24 by 24 viewport. It is built only while IconCache.password is
                // null and is then stored there, so later calls reuse one ImageVector instead of
                // rebuilding its paths.
                ImageVector passwordIcon = IconCache.password;
                if (passwordIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Password", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(Colors.BLACK);
                    PathBuilder path = new PathBuilder(1, false);
                    // The first closed subpath is a bar from (2, 17) to (22, 19). The next three
                    // closed subpaths are glyphs centred near x = 4, 12 and 20. The coordinates
                    // alone define the shape.
                    path.moveTo(2.0F, 17.0F);
                    path.horizontalLineToRelative(20.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineTo(2.0F);
                    path.verticalLineTo(17.0F);
                    path.close();
                    path.moveTo(3.15F, 12.95F);
                    path.lineTo(4.0F, 11.47F);
                    path.lineToRelative(0.85F, 1.48F);
                    path.lineToRelative(1.3F, -0.75F);
                    path.lineTo(5.3F, 10.72F);
                    path.horizontalLineTo(7.0F);
                    path.verticalLineToRelative(-1.5F);
                    path.horizontalLineTo(5.3F);
                    path.lineToRelative(0.85F, -1.47F);
                    path.lineTo(4.85F, 7.0F);
                    path.lineTo(4.0F, 8.47F);
                    path.lineTo(3.15F, 7.0F);
                    path.lineToRelative(-1.3F, 0.75F);
                    path.lineTo(2.7F, 9.22F);
                    path.horizontalLineTo(1.0F);
                    path.verticalLineToRelative(1.5F);
                    path.horizontalLineToRelative(1.7F);
                    Hashing.closeWithLines(path, 1.85F, 12.2F, 3.15F, 12.95F);
                    path.moveTo(9.85F, 12.2F);
                    path.lineToRelative(1.3F, 0.75F);
                    path.lineTo(12.0F, 11.47F);
                    path.lineToRelative(0.85F, 1.48F);
                    path.lineToRelative(1.3F, -0.75F);
                    path.lineToRelative(-0.85F, -1.48F);
                    path.horizontalLineTo(15.0F);
                    path.verticalLineToRelative(-1.5F);
                    path.horizontalLineToRelative(-1.7F);
                    path.lineToRelative(0.85F, -1.47F);
                    path.lineTo(12.85F, 7.0F);
                    path.lineTo(12.0F, 8.47F);
                    path.lineTo(11.15F, 7.0F);
                    path.lineToRelative(-1.3F, 0.75F);
                    path.lineToRelative(0.85F, 1.47F);
                    path.horizontalLineTo(9.0F);
                    path.verticalLineToRelative(1.5F);
                    path.horizontalLineToRelative(1.7F);
                    path.lineTo(9.85F, 12.2F);
                    path.close();
                    path.moveTo(23.0F, 9.22F);
                    path.horizontalLineToRelative(-1.7F);
                    path.lineToRelative(0.85F, -1.47F);
                    path.lineTo(20.85F, 7.0F);
                    path.lineTo(20.0F, 8.47F);
                    path.lineTo(19.15F, 7.0F);
                    path.lineToRelative(-1.3F, 0.75F);
                    path.lineToRelative(0.85F, 1.47F);
                    path.horizontalLineTo(17.0F);
                    path.verticalLineToRelative(1.5F);
                    path.horizontalLineToRelative(1.7F);
                    path.lineToRelative(-0.85F, 1.48F);
                    path.lineToRelative(1.3F, 0.75F);
                    path.lineTo(20.0F, 11.47F);
                    path.lineToRelative(0.85F, 1.48F);
                    path.lineToRelative(1.3F, -0.75F);
                    path.lineToRelative(-0.85F, -1.48F);
                    path.horizontalLineTo(23.0F);
                    path.verticalLineTo(9.22F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    passwordIcon = builder.build();
                    IconCache.password = passwordIcon;
                }
                // Shifted copies reused below. $dirty >> 3 & 0x70 moves emailError from slot 2
                // into slot 1. $dirty1 >> 9 & 0x380 moves updateErrorField from bits 16 to 18 into
                // slot 2. $dirty1 << 18 & 0x1c00000 moves password from slot 1 into slot 7.
                int shiftedDirty = $dirty >> 3;
                int shiftedDirty1 = $dirty1 >> 9;
                LoginComponents.InputField(fieldLabel, emailError, updateErrorField, fieldHint, 2, null, passwordIcon, password, fieldsEnabled, $composer2,
                        shiftedDirty & 0x70 | 0x6000 | shiftedDirty1 & 0x380 | $dirty1 << 18 & 0x1c00000, 32);
                LoginStrings firstLabelStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                String firstLabel;
                if (firstLabelStrings == null || (firstLabel = firstLabelStrings.firstPasswordLabel()) == null) {
                    firstLabel = LoginStrings.FIRST_PASSWORD_LABEL;
                }
                LoginStrings firstHintStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                String firstHint;
                if (firstHintStrings == null || (firstHint = firstHintStrings.firstPasswordHint()) == null) {
                    firstHint = LoginStrings.FIRST_PASSWORD_HINT;
                }
                int shiftedDirty6 = $dirty >> 6;
                // The same slot mapping for the first password field. passwordError goes from slot
                // 3 to 2, emailMessage from 5 to 3, and updatePasswordField from $dirty1 slot 6 to
                // 4. onToggleAuthMode goes from slot 8 to 5 (bits 25 to 27 shifted right by 9 to
                // bits 16 to 18), and emailValidationMessage from slot 2 to 7.
                LoginComponents.PasswordField(firstLabel, firstHint, passwordError, emailMessage, updatePasswordField, onToggleAuthMode, null, emailValidationMessage, fieldsEnabled, $composer2,
                        shiftedDirty & 0x380 | shiftedDirty6 & 0x1c00 | $dirty1 >> 6 & 0xe000 | shiftedDirty1 & 0x70000 | $dirty1 << 15 & 0x1c00000, 64);
                LoginStrings secondLabelStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                String secondLabel;
                if (secondLabelStrings == null || (secondLabel = secondLabelStrings.secondPasswordLabel()) == null) {
                    secondLabel = LoginStrings.SECOND_PASSWORD_LABEL;
                }
                LoginStrings secondHintStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                String secondHint;
                if (secondHintStrings == null || (secondHint = secondHintStrings.secondPasswordHint()) == null) {
                    secondHint = LoginStrings.SECOND_PASSWORD_HINT;
                }
                // For the second field, passwordVisibilityDescription goes from slot 4 to 2 and
                // isLoginMode from 6 to 3. In $dirty1, onRequestResetPassword goes from slot 7 to
                // 4, onSubmit from 9 to 5, and passwordValidationMessage from 3 to 7.
                LoginComponents.PasswordField(secondLabel, secondHint, passwordVisibilityDescription, isLoginMode, onRequestResetPassword, onSubmit, null, passwordValidationMessage, fieldsEnabled, $composer2,
                        shiftedDirty6 & 0x380 | $dirty >> 9 & 0x1c00 | shiftedDirty1 & 0xe000 | $dirty1 >> 12 & 0x70000 | $dirty1 << 12 & 0x1c00000,
                        64);
                LoginComponents.SectionText(LoginStringsKt.dividerText(), null, false, 16.0F, $composer2, 3072, 6);
                String submitText;
                // resetPasswordActionLabel selects the busy submit text. Like the other busy flag,
                // it disables the button only through fieldsEnabled.
                if (resetPasswordActionLabel) {
                    LoginStrings submitStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                    if (submitStrings != null) {
                        submitText = submitStrings.variant == 0 ? LoginStrings.SUBMIT_BUTTON_BUSY : LoginStrings.SUBMIT_BUTTON_BUSY_ALT;
                        if (submitText == null) {
                            submitText = LoginStrings.SUBMIT_BUTTON_BUSY;
                        }
                    } else {
                        submitText = LoginStrings.SUBMIT_BUTTON_BUSY;
                    }
                } else {
                    LoginStrings submitStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
                    if (submitStrings != null) {
                        submitText = submitStrings.variant == 0 ? LoginStrings.SUBMIT_BUTTON : LoginStrings.SUBMIT_BUTTON_ALT;
                        if (submitText == null) {
                            submitText = LoginStrings.SUBMIT_BUTTON;
                        }
                    } else {
                        submitText = LoginStrings.SUBMIT_BUTTON;
                    }
                }
                // $dirty2 & 0x70 passes onTogglePasswordVisibility's bits through unchanged, since
                // they already sit in bits 4 to 6. This button is given
                // onTogglePasswordVisibility.
                LoginComponents.PrimaryButton($dirty2 & 0x70, $composer2, onTogglePasswordVisibility, null, submitText, fieldsEnabled);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(351422951);
                $composer2.end(false);
            }
            // The secondary button appears in both steps and is disabled by the same busy flags.
            // $dirty2 >> 3 & 0x70 moves roleState from slot 2 into slot 1.
            LoginStrings secondaryStrings = (LoginStrings) stringsByLocale.get(LocaleProvider.currentLocaleKey());
            String secondaryText;
            if (secondaryStrings == null || (secondaryText = secondaryStrings.secondaryAction()) == null) {
                secondaryText = LoginStrings.SECONDARY_ACTION;
            }
            LoginComponents.SecondaryButton($dirty2 >> 3 & 0x70, $composer2, roleState, null, secondaryText, fieldsEnabled);
            // Closes the column node opened with startReusableNode above; the two calls must stay
            // paired.
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all 23 arguments plus $changed, so a later invalidation
            // reruns the form with exactly this call's values.
            endRestartGroup.block = new LoginFormRestart(modifier, usernameLabel, emailError, passwordError, passwordVisibilityDescription, emailMessage, isLoginMode, registerLabel, resetPasswordIconRes, resetPasswordActionLabel, email, password, emailValidationMessage, passwordValidationMessage, updateField, updateErrorField, updatePasswordField, onRequestResetPassword, onToggleAuthMode, onSubmit, onRequestPasswordReset, onTogglePasswordVisibility, roleState, $changed);
        }
    }

    /**
     * A full-size box holding a responsive two-part layout and a message host placed after it.
     * modifier's slot is set to 6 without a comparison. state is compared with changed or
     * changedInstance, depending on bit 0x40 of the caller's $changed. The callbacks are compared
     * by instance, and the mask 0x2493 skips only when all four slots read unchanged.
     */
    public static final void ShowAuthScreen(Modifier2 modifier, AuthState state, Transformer onEvent, ActionCallback onHeaderAction, ActionCallback onFormAction, Composer $composer, int $changed) {
        state.getClass();
        onEvent.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-48231870);
        int $dirty = $changed | 6;
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer2.changed(state) : $composer2.changedInstance(state)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onEvent) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onHeaderAction) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onFormAction) ? 16384 : 8192;
        }
        Modifier2 usedModifier;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Object remembered = $composer2.rememberedValue();
            // When the slot still holds EMPTY, Hashing.rememberHostState supplies the host state;
            // otherwise the stored value is cast and used.
            HostState hostState = (HostState) (remembered == ComposerDefaults.EMPTY ? Hashing.rememberHostState($composer2) : remembered);
            // The error message wins over the success message, which wins over the info message.
            Message message = SharedHelpers.toMessage(state.errorMessage, MessageKind.Error, null, false);
            if (message == null) {
                message = SharedHelpers.toMessage(state.successMessage, MessageKind.Success, null, false);
                if (message == null) {
                    message = SharedHelpers.toMessage(state.infoMessage, MessageKind.Info, null, false);
                }
            }
            // message is null only when all three toMessage calls return null. Either way it is
            // passed to showMessage on every composition.
            SharedHelpers.showMessage(hostState, message, $composer2, 6);
            // The box node is built like the column in ShowLoginForm, but fills the available size
            // with the box alignment. The responsive container is added first and the message host
            // after it, aligned with OVERLAY_ALIGNMENT.
            FillModifier fillModifier = SizeModifiers.FILL;
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            LocalsMap locals = $composer2.currentLocals();
            Modifier2 materialized = ModifierUtils.materialize($composer2, fillModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(TreeNode.FACTORY);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set($composer2, NodeSetters.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set($composer2, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.applyKeyHash($composer2);
            NodeUpdater.set($composer2, NodeSetters.SET_MODIFIER, materialized);
            // ResponsiveContainer gets the fill modifier, 860 and two remembered blocks. The first
            // is built from state and onHeaderAction, the second from state, onEvent and
            // onFormAction.
            LoginComponents.ResponsiveContainer(fillModifier, 860.0F, AppUtils5.rememberCachedIcon(578145611, new AuthContentLambda(0, state, onHeaderAction), $composer2), AppUtils5.rememberCachedIcon(-184730399, new AuthFormLambda(state, onEvent, onFormAction, 1), $composer2), $composer2,
                    3510);
            AlignmentValue overlayAlignment = Alignments.OVERLAY_ALIGNMENT;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            SharedHelpers.MessageHost(hostState, boxScope.align(base, overlayAlignment), $composer2, 6, 0);
            $composer2.end(true);
            usedModifier = base;
        } else {
            $composer2.skipToGroupEnd();
            usedModifier = modifier;
        }
        UpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AuthScreenRestart(usedModifier, state, onEvent, onHeaderAction, onFormAction, $changed, 7);
        }
    }


    /**
     * Only an AndroidImageBitmap holds a platform Bitmap, which is returned as is. Any other
     * implementation goes to ErrorUtils.unsupported, and null comes back only if that call
     * returns.
     */
    public static final Bitmap asAndroidBitmap(ImageBitmapLike image) {
        if (image instanceof AndroidImageBitmap) {
            return ((AndroidImageBitmap) image).bitmap;
        }
        ErrorUtils.unsupported("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * Characters below '~' index CharTokens.TOKEN_TABLE directly, so the table needs an entry for
     * each of them. Every other character maps to class 0.
     */
    public static final byte tokenClass(char c) {
        if (c < '~') {
            return CharTokens.TOKEN_TABLE[c];
        }
        return 0;
    }

    /**
     * Merges caller colours with the palette defaults. contentColor fills content and border, and
     * activeColor fills active content and accent. indicatorColor fills the indicator and is
     * forced to Colors.UNSPECIFIED when bit 2 of defaultsMask is set. Container slots take
     * Colors.TRANSPARENT and disabled slots Colors.UNSPECIFIED, unless those constants are 16L.
     * For example, activeColor 16L gives defaults.activeContentColor and defaults.accentColor.
     */
    public static ToggleColors toggleColors(long activeColor, long indicatorColor, long contentColor, ComposerImpl composer, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            indicatorColor = Colors.UNSPECIFIED;
        }
        long unspecified = Colors.UNSPECIFIED;
        ToggleColors defaults = defaultToggleColors(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).palette);
        long transparent = Colors.TRANSPARENT;
        // A value of 16L means "not specified": the themed default is used instead.
        long content = contentColor != 16L ? contentColor : defaults.contentColor;
        long container = transparent != 16L ? transparent : defaults.containerColor;
        long activeContent = activeColor != 16L ? activeColor : defaults.activeContentColor;
        long activeContainer = transparent != 16L ? transparent : defaults.activeContainerColor;
        long disabledContent;
        if (unspecified != 16L) {
            disabledContent = unspecified;
        } else {
            disabledContent = defaults.disabledContentColor;
        }
        long disabledContainer = transparent == 16L ? defaults.disabledContainerColor : transparent;
        long disabledActiveContent;
        if (unspecified != 16L) {
            disabledActiveContent = unspecified;
        } else {
            disabledActiveContent = defaults.disabledActiveContentColor;
        }
        long accent = activeColor != 16L ? activeColor : defaults.accentColor;
        long indicator = indicatorColor != 16L ? indicatorColor : defaults.indicatorColor;
        long disabledAccent = unspecified != 16L ? unspecified : defaults.disabledAccentColor;
        long disabledIndicator = unspecified != 16L ? unspecified : defaults.disabledIndicatorColor;
        long disabledBorder = unspecified == 16L ? defaults.disabledBorderColor : unspecified;
        long border = contentColor != 16L ? contentColor : defaults.borderColor;
        return new ToggleColors(content, container, activeContent, activeContainer, disabledContent, disabledContainer, disabledActiveContent, accent, indicator, disabledAccent, disabledIndicator, disabledBorder, border);
    }


    /**
     * Asks the source to buffer byteCount bytes with require, then skips at most what is buffered
     * and returns that count. For example, byteCount 10 with 6 buffered skips 6 and returns 6, so
     * callers should use the return value rather than byteCount.
     */
    public static final long discard(ByteSource source, long byteCount) {
        source.getClass();
        source.require(byteCount);
        long min = Math.min(byteCount, source.buffer().size);
        source.buffer().skip(min);
        return min;
    }


    /**
     * Computed once per palette and stored in palette.cachedToggleColors; later calls return that
     * object even if the palette's token values have since changed. Every container slot is
     * TRANSPARENT. The disabled content, active content, accent and border come from DISABLED_BASE
     * at DISABLED_ALPHA, while the disabled indicator uses its own base and alpha.
     */
    public static ToggleColors defaultToggleColors(ColorPalette palette) {
        ToggleColors cached = palette.cachedToggleColors;
        if (cached == null) {
            long content = ColorTokens.resolve(palette, ToggleColorTokens.CONTENT);
            long transparent = Colors.TRANSPARENT;
            long border = ColorTokens.resolve(palette, ToggleColorTokens.BORDER);
            ColorToken active = ToggleColorTokens.ACTIVE;
            long activeContent = ColorTokens.resolve(palette, active);
            ColorToken disabledBase = ToggleColorTokens.DISABLED_BASE;
            long disabledBaseColor = ColorTokens.resolve(palette, disabledBase);
            float disabledAlpha = ToggleColorTokens.DISABLED_ALPHA;
            long disabledContent = Colors.withAlpha(disabledBaseColor, disabledAlpha);
            long disabledActiveContent = Colors.withAlpha(ColorTokens.resolve(palette, disabledBase), disabledAlpha);
            long accent = ColorTokens.resolve(palette, active);
            long indicator = ColorTokens.resolve(palette, ToggleColorTokens.INDICATOR);
            long disabledAccent = Colors.withAlpha(ColorTokens.resolve(palette, disabledBase), disabledAlpha);
            long disabledIndicator = Colors.withAlpha(ColorTokens.resolve(palette, ToggleColorTokens.DISABLED_INDICATOR_BASE), ToggleColorTokens.DISABLED_INDICATOR_ALPHA);
            long disabledBorder = Colors.withAlpha(ColorTokens.resolve(palette, disabledBase), disabledAlpha);
            return palette.cachedToggleColors = new ToggleColors(content, transparent, activeContent, transparent, disabledContent, transparent, disabledActiveContent, accent, indicator, disabledAccent, disabledIndicator, disabledBorder, border);
        }
        return cached;
    }

    /**
     * Reads the buffered size only; no further data is requested.
     */
    public static final long bufferedSize(ByteSource source) {
        source.getClass();
        return source.buffer().size;
    }

    /**
     * FunctionArity.check confirms that content takes two arguments before the call. The 1 passed
     * as the changed value sets only bit 0, the bit the composables above pass first to
     * shouldExecute.
     */
    public static final void invokeContent(ComposerImpl composer, ContentFunction content) {
        content.getClass();
        FunctionArity.check(2, content);
        content.invoke(composer, 1);
    }

    /**
     * Avoids a doubled separator. With "/" as the separator, ("/data", "x") and ("/data/", "x")
     * both give "/data/x".
     */
    public static final String joinPath(String directory, String name) {
        String separator = File.separator;
        separator.getClass();
        if (StringChecks.endsWith(directory, separator, false)) {
            return directory.concat(name);
        }
        return StringJoin.concat3(directory, separator, name);
    }

    // Parses a cookie date; each field is taken from the first token that matches its pattern.
    public static long parseExpires(int limit, String input) {
        // pos starts at the first token character. Each pass treats the run up to the next
        // delimiter as one token, [pos, end). For "ab 12" with limit 5, the first token is [0, 2)
        // because the space at 2 is a delimiter, and the next search starts at 3, giving [3, 5).
        int pos = delimiterOffset(0, limit, input, false);
        Matcher matcher = CookieDates.TIME_PATTERN.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int end;
        for (; pos < limit; pos = delimiterOffset(end, limit, input, false)) {
            end = delimiterOffset(pos + 1, limit, input, true);
            matcher.region(pos, end);
            token: {
                // Patterns are tried in the order time, day, month, year, each only while its
                // field is still -1. The first matching token fills a field, and a later token is
                // tested only against the patterns whose fields are still empty.
                if (hour == -1 && matcher.usePattern(CookieDates.TIME_PATTERN).matches()) {
                    String hourString = matcher.group(1);
                    hourString.getClass();
                    hour = Integer.parseInt(hourString);
                    String minuteString = matcher.group(2);
                    minuteString.getClass();
                    minute = Integer.parseInt(minuteString);
                    String secondString = matcher.group(3);
                    secondString.getClass();
                    second = Integer.parseInt(secondString);
                } else if (dayOfMonth == -1 && matcher.usePattern(CookieDates.DAY_OF_MONTH_PATTERN).matches()) {
                    String dayString = matcher.group(1);
                    dayString.getClass();
                    dayOfMonth = Integer.parseInt(dayString);
                } else {
                    if (month == -1) {
                        Pattern monthPattern = CookieDates.MONTH_PATTERN;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthGroup = matcher.group(1);
                            monthGroup.getClass();
                            Locale locale = Locale.US;
                            locale.getClass();
                            String monthString = monthGroup.toLowerCase(locale);
                            monthString.getClass();
                            String patternString = monthPattern.pattern();
                            patternString.getClass();
                            // The month is the position of the lowercased name in the month
                            // pattern's own source text, divided by 4, so the layout of that text
                            // fixes the numbering. Locale.US keeps the lowercasing independent of
                            // the device locale.
                            month = StringsHelper.indexOf(patternString, monthString, 0, false, 6) / 4;
                            // Leaves the labelled block so a token already used as the month is
                            // not also tested as a year.
                            break token;
                        }
                    }
                    if (year == -1 && matcher.usePattern(CookieDates.YEAR_PATTERN).matches()) {
                        String yearString = matcher.group(1);
                        yearString.getClass();
                        year = Integer.parseInt(yearString);
                    }
                }
            }
            // The character at end is a delimiter, so the search for the next token starts one
            // past it.
            end++;
        }
        // Two-digit years are expanded: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
        // 2069. For example, 94 gives 1994 and 21 gives 2021. A year still at -1 stays negative
        // and fails the 1601 check.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Every field must be present and in range before a date is built. Each failure goes to
        // SharedLambdas.requirementFailed and returns 0L if that call returns. dayOfMonth only has
        // to be 1 to 31 here; an impossible date is left to the calendar.
        if (year >= 1601) {
            if (month != -1) {
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (hour >= 0 && hour < 24) {
                        if (minute >= 0 && minute < 60) {
                            if (second >= 0 && second < 60) {
                                // The calendar is non-lenient, so getTimeInMillis throws
                                // IllegalArgumentException for a date such as February 30 rather
                                // than rolling it over. The numeric ids are Calendar's YEAR (1),
                                // MONTH (2), DAY_OF_MONTH (5), HOUR_OF_DAY (11), MINUTE (12),
                                // SECOND (13) and MILLISECOND (14). MONTH is zero-based and
                                // receives month - 1.
                                Calendar calendar = new GregorianCalendar(TimeZones.UTC);
                                calendar.setLenient(false);
                                calendar.set(1, year);
                                calendar.set(2, month - 1);
                                calendar.set(5, dayOfMonth);
                                calendar.set(11, hour);
                                calendar.set(12, minute);
                                calendar.set(13, second);
                                calendar.set(14, 0);
                                return calendar.getTimeInMillis();
                            }
                            SharedLambdas.requirementFailed("Failed requirement.");
                            return 0L;
                        }
                        SharedLambdas.requirementFailed("Failed requirement.");
                        return 0L;
                    }
                    SharedLambdas.requirementFailed("Failed requirement.");
                    return 0L;
                }
                SharedLambdas.requirementFailed("Failed requirement.");
                return 0L;
            }
            SharedLambdas.requirementFailed("Failed requirement.");
            return 0L;
        }
        SharedLambdas.requirementFailed("Failed requirement.");
        return 0L;
    }


    /**
     * Valid only while the node is attached; otherwise it reports an illegal state through
     * InlineChecks. The result is whatever ViewLookup returns for the node's layout node, cast to
     * View.
     */
    public static final View requireView(ModifierNode modifierNode) {
        if (!modifierNode.node.attached) {
            InlineChecks.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewLookup.viewOf(NodeUtils.requireLayoutNode(modifierNode));
    }

    /**
     * Keeps letters, digits, '_' and '-', drops every other character, then takes at most 80
     * characters. For example, "My File!.txt" becomes "MyFiletxt".
     */
    public static final String toSafeName(String name) {
        StringBuilder builder = new StringBuilder();
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            if (Character.isLetterOrDigit(charAt) || charAt == '_' || charAt == '-') {
                builder.append(charAt);
            }
        }
        // Truncation happens after filtering. If nothing survives, as with "!!!", the name becomes
        // "editor".
        String trimmed = StringsHelper.take(80, builder.toString());
        return StringsHelper.isBlank(trimmed) ? "editor" : trimmed;
    }

    // Looks for an ancestor focus target; when it has a different beyond-bounds parent, grows that
    // layout's extra interval one item at a time until the block returns a result.
    public static final Object searchBeyondBounds(FocusTarget target, int direction, Transformer block) {
        if (!target.node.attached) {
            InlineChecks.throwIllegalState("visitAncestors called on an unattached node");
        }
        // The upward search starts at the node's parent in its own chain, then continues from the
        // tail of each ancestor layout node's chain, so nearer modifiers are visited before outer
        // layouts.
        ModifierNode current = target.node.parent;
        TreeNode layoutNode = NodeUtils.requireLayoutNode(target);
        int attempts;
        int layoutDirection;
        Object result;
        ModifierNode found;
        search: while (true) {
            attempts = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // aggregateChildKindSet lets a whole layout node be skipped, without walking its
            // chain, when none of its nodes has bit 0x400 set.
            if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeVector stack = null;
                        while (found != null) {
                            if (found instanceof FocusTarget) {
                                break search;
                            }
                            // A delegating node with the bit is opened. A single matching delegate
                            // is followed directly. Two or more are pushed onto a stack (16
                            // initial slots) and popped one by one, so each is searched before the
                            // walk moves to the next ancestor.
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.parent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = (TailNode) chain.tail;
                    continue;
                }
            }
            current = null;
        }
        FocusTarget foundTarget = (FocusTarget) found;
        // The layout is extended only when there is no ancestor focus target, or the nearest one
        // has a different beyondBoundsParent. When they share a parent, or the target has none,
        // null is returned and nothing is laid out.
        if (foundTarget == null || !Equality.areEqual(foundTarget.beyondBoundsParent(), target.beyondBoundsParent())) {
            BeyondBoundsLayoutNode layout = target.beyondBoundsParent();
            if (layout != null) {
                // Directions 5, 6, 3 and 4 pass through unchanged. Direction 1 becomes 2, and 2
                // becomes 1 (layoutDirection's starting value). Any other direction reports an
                // error and returns null.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    SharedLambdas.reportError("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // Extension needs items, visible items and an attached layout. Without them, block
                // runs once with EMPTY_SCOPE and its result is returned directly.
                if (layout.state.itemCount() > 0 && layout.state.hasVisibleItems() && layout.attached) {
                    boolean forward = layout.isForward(layoutDirection);
                    BeyondBoundsState state = layout.state;
                    int start;
                    // Forward directions start from the last placed item and backward ones from
                    // the first. The interval [start, start] is registered before block first
                    // runs.
                    if (forward) {
                        start = state.lastPlacedIndex();
                    } else {
                        start = state.firstPlacedIndex();
                    }
                    ObjectRef ref = new ObjectRef();
                    IntervalHolder intervals = layout.intervals;
                    intervals.getClass();
                    Interval interval = new Interval(start, start);
                    intervals.list.add(interval);
                    ref.element = interval;
                    // At most min(2 × visible items, item count) extensions are tried; for
                    // example, 3 visible of 4 items allows min(6, 4) = 4.
                    int limit = layout.state.visibleCount() * 2;
                    int itemCount = layout.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // Each pass grows the interval by one item (end + 1 forward, start - 1
                    // backward), swaps it into the list and remeasures. Only then is block called
                    // with a scope over the new interval. The loop ends on a non-null result, when
                    // hasMoreContent is false, or at the limit. With a limit of 0, block never
                    // runs and null is returned.
                    for (; result == null && layout.hasMoreContent((Interval) ref.element, layoutDirection) && attempts < limit; result = block.transform(new BeyondBoundsScope(layout, ref, layoutDirection))) {
                        Interval previous = (Interval) ref.element;
                        int newStart = previous.start;
                        int newEnd = previous.end;
                        if (layout.isForward(layoutDirection)) {
                            newEnd++;
                        } else {
                            newStart--;
                        }
                        IntervalHolder holder = layout.intervals;
                        holder.getClass();
                        Interval next = new Interval(newStart, newEnd);
                        holder.list.add(next);
                        IntervalHolder oldHolder = layout.intervals;
                        Interval old = (Interval) ref.element;
                        oldHolder.list.remove(old);
                        ref.element = next;
                        attempts++;
                        NodeUtils.requireLayoutNode(layout).remeasure();
                    }
                    // The last interval is removed and the layout remeasured before returning, so
                    // the extension is undone whatever block returned.
                    IntervalHolder holder = layout.intervals;
                    Interval last = (Interval) ref.element;
                    holder.list.remove(last);
                    NodeUtils.requireLayoutNode(layout).remeasure();
                    return result;
                }
                return block.transform(BeyondBoundsLayoutNode.EMPTY_SCOPE);
            }
        }
        return null;
    }
}
