/*
 * Holds a mixed set of static helpers on the companion of an abstract class. They cover composable
 * UI pieces, mapping and checking of message, feedback and JSON API data, continuation wrapping, a
 * character tree builder, BigInteger rounding, cancelling a chain of work, copying a byte range
 * and finding a text layout line. Each composable follows the same restart-group protocol: it
 * builds a dirty bitmask from per-argument change checks, then either runs its body or skips to
 * the group end, and then registers a restarter holding the same arguments. Remembered values are
 * read in slot order with rememberedValue and replaced when they are invalid or still equal
 * ComposerDefaults.empty, so the sequence of those reads inside a body must not be reordered. The
 * instance side builds "if not last" and "if not first" boundary lookups on two abstract raw
 * lookups, and also declares how an Intent is created for MainActivity and how its result is
 * parsed.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

import android.content.Intent
import android.text.Layout
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.WorkDatabase
import com.teldalor.MainActivity
import java.math.BigInteger
import java.security.AccessController
import java.security.spec.AlgorithmParameterSpec
import java.util.Locale

/**
 * Abstract base: subclasses supply rawFollowing, rawPreceding, createIntent and parseResult, and
 * the four BoundaryNavigator overrides below are built from the two raw lookups. Everything else
 * is static and lives in the companion.
 */
abstract class MergedHelpers : BoundaryNavigator {

    companion object {
        /**
         * Mutable, nullable static slot shared by every caller of the companion; it starts as null
         * and nothing here assigns it.
         */
        @JvmField
        var cachedIcon: hw5? = null

        /**
         * Prebuilt composable lambdas kept as single shared instances so the same object is handed
         * out on every composition. The first constructor argument repeats the number in the field
         * name, where "Minus" stands for a negative sign.
         */
        @JvmField
        val composableKey2027112106 = ComposableLambda(2027112106, false, IconSlotContent(23))

        @JvmField
        val composableKey1072992540 = ComposableLambda(1072992540, false, TextSlotContent(14))

        @JvmField
        val composableKeyMinus751018865 = ComposableLambda(-751018865, false, IconSlotContent(24))

        @JvmField
        val composableKeyMinus171393745 = ComposableLambda(-171393745, false, IconSlotContent(25))

        @JvmField
        val composableKeyMinus1261680697 = ComposableLambda(-1261680697, false, IconSlotContent(26))

        @JvmField
        val composableKey1219437515 = ComposableLambda(1219437515, false, IconSlotContent(27))

        @JvmField
        val composableKey232730292 = ComposableLambda(232730292, false, IconSlotContent(28))

        @JvmField
        val composableKeyMinus230100808 = ComposableLambda(-230100808, false, IconSlotContent(29))

        /**
         * Same pattern with label, button and item slot contents. Each slot-content class is built
         * with its own integer case, so two fields using one class still differ by that case.
         */
        @JvmField
        val composableKey1403548714 = ComposableLambda(1403548714, false, LabelSlotContent(5))

        @JvmField
        val composableKeyMinus1621333166 = ComposableLambda(-1621333166, false, LabelSlotContent(6))

        @JvmField
        val composableKeyMinus614758882 = ComposableLambda(-614758882, false, ButtonSlotContent(11))

        @JvmField
        val composableKeyMinus517279282 = ComposableLambda(-517279282, false, ItemSlotContent(25))

        @JvmField
        val composableKey1228898926 = ComposableLambda(1228898926, false, ItemSlotContent(26))

        @JvmField
        val composableKeyMinus1872195124 = ComposableLambda(-1872195124, false, ItemSlotContent(27))

        /**
         * Shared PairedSpec built with a null first argument and a fresh SpecDefaults, created
         * once when the companion initializes.
         */
        @JvmField
        val defaultPairedSpec = PairedSpec(null, SpecDefaults())

        /**
         * Theme tokens and their aliases. Each alias is initialized from the field declared just
         * above it, so each one ends up holding the same enum constant as its root token. For
         * example, onSurfaceAlias8 reaches ColorToken.OnSurface through seven earlier aliases.
         */
        @JvmField
        val primaryToken = ColorToken.Primary

        @JvmField
        val cornerExtraSmallShape = ShapeToken.CornerExtraSmall

        @JvmField
        val onSurfaceToken = ColorToken.OnSurface

        /**
         * The onSurface alias chain runs from Alias1 up to Alias8, interleaved with other tokens.
         * Companion fields initialize top to bottom, which is why each alias can read the one
         * before it.
         */
        @JvmField
        val onSurfaceAlias1 = onSurfaceToken

        @JvmField
        val onSurfaceAlias2 = onSurfaceAlias1

        @JvmField
        val onSurfaceAlias3 = onSurfaceAlias2

        @JvmField
        val onSurfaceAlias4 = onSurfaceAlias3

        @JvmField
        val onSurfaceAlias5 = onSurfaceAlias4

        /**
         * The error token and its four aliases form their own chain, resolving to
         * ColorToken.Error.
         */
        @JvmField
        val errorToken = ColorToken.Error

        @JvmField
        val onSurfaceAlias6 = onSurfaceAlias5

        @JvmField
        val errorAlias1 = errorToken

        /**
         * The onSurfaceVariant chain has ten aliases that all resolve to
         * ColorToken.OnSurfaceVariant. The primary chain has two aliases that resolve to
         * ColorToken.Primary.
         */
        @JvmField
        val onSurfaceVariantToken = ColorToken.OnSurfaceVariant

        @JvmField
        val errorAlias2 = errorAlias1

        @JvmField
        val errorAlias3 = errorAlias2

        @JvmField
        val errorAlias4 = errorAlias3

        @JvmField
        val onSurfaceAlias7 = onSurfaceAlias6

        @JvmField
        val primaryAlias1 = primaryToken

        @JvmField
        val onSurfaceVariantAlias1 = onSurfaceVariantToken

        @JvmField
        val primaryAlias2 = primaryAlias1

        @JvmField
        val onSurfaceVariantAlias2 = onSurfaceVariantAlias1

        @JvmField
        val onSurfaceVariantAlias3 = onSurfaceVariantAlias2

        @JvmField
        val onSurfaceAlias8 = onSurfaceAlias7

        @JvmField
        val onSurfaceVariantAlias4 = onSurfaceVariantAlias3

        @JvmField
        val onSurfaceVariantAlias5 = onSurfaceVariantAlias4

        @JvmField
        val onSurfaceVariantAlias6 = onSurfaceVariantAlias5

        @JvmField
        val onSurfaceVariantAlias7 = onSurfaceVariantAlias6

        @JvmField
        val onSurfaceVariantAlias8 = onSurfaceVariantAlias7

        /**
         * Outline color token. No alias in this file points at it.
         */
        @JvmField
        val outlineToken = ColorToken.Outline

        @JvmField
        val onSurfaceVariantAlias9 = onSurfaceVariantAlias8

        @JvmField
        val onSurfaceVariantAlias10 = onSurfaceVariantAlias9

        /**
         * Two-way converters, each built from a numbered to-vector lambda case and a numbered
         * from-vector lambda case. The number in the field name follows the to-vector case.
         */
        @JvmField
        val converter21 = BidirectionalConverter(ToVectorLambda(21), FromVectorLambda(23))

        @JvmField
        val converter22 = BidirectionalConverter(ToVectorLambda(22), FromVectorLambda(24))

        @JvmField
        val converter23 = BidirectionalConverter(ToVectorLambda(23), FromVectorLambda(25))

        @JvmField
        val converter24 = BidirectionalConverter(ToVectorLambda(24), FromVectorLambda(26))

        @JvmField
        val converter25 = BidirectionalConverter(ToVectorLambda(25), FromVectorLambda(27))

        /**
         * Zero-length arrays shared so callers need no fresh empty array each time. With no
         * elements they cannot be changed through indexing.
         */
        @JvmField
        val EMPTY_CLASS_ARRAY = arrayOfNulls<Class<*>>(0)

        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

        /**
         * Runs PrivilegedSpecAction (case 0) around the given spec inside
         * AccessController.doPrivileged and casts its result to String. A non-String result
         * surfaces as a ClassCastException at this cast.
         */
        @JvmStatic
        fun readPrivilegedString(spec: AlgorithmParameterSpec): String =
            AccessController.doPrivileged(PrivilegedSpecAction(spec, 0)) as String

        /**
         * Returns the intercepted form of a continuation and caches it on the BaseContinuation, so
         * later calls skip the context lookup and return the same object. Any other continuation
         * type is returned unchanged. When the context has no interceptor, the base itself is
         * cached and returned.
         */
        @JvmStatic
        fun intercepted(continuation: ContinuationRef): ContinuationRef {
            var result: ContinuationRef? = continuation
            val base = if (result is BaseContinuation) result else null
            if (base != null) {
                result = base.interceptedCache
                if (result == null) {
                    // The interceptor is fetched from the continuation's context under
                    // SharedKeys.interceptorKey. A missing entry gives null and takes the
                    // unwrapped branch.
                    val interceptor = base.context().get(SharedKeys.interceptorKey) as Interceptor?
                    val wrapped: ContinuationRef = if (interceptor != null) {
                        DispatchingContinuation(interceptor, base)
                    } else {
                        base
                    }
                    base.interceptedCache = wrapped
                    return wrapped
                }
            }
            return result
        }

        /**
         * Uses a half-open 2xx check: 200 and 299 pass, while 199 and 300 fail.
         */
        @JvmStatic
        fun isSuccessful(status: HttpResponseStatus): Boolean {
            val code = status.code
            return 200 <= code && code < 300
        }

        /**
         * Decides whether an entry may get an image preview. It must be a non-folder with a
         * positive size that is not marked skipPreview. It must also either have an "image/" MIME
         * prefix or be of kind Image, ImageRaw or ImageVector. Finally it must fit the size limit
         * for the platform.
         */
        @JvmStatic
        fun isPreviewableImage(entry: FileEntry): Boolean {
            val isJs = PlatformInfo.current == PlatformType.JS
            val size = entry.size
            if (!entry.isFolder && size > 0L && !entry.skipPreview) {
                // The MIME test runs first, and the kind test is only a fallback. An entry whose
                // MIME type does not start with "image/" can still pass through its kind.
                if (!StringUtils.startsWith(entry.mimeType, "image/", true)) {
                    val kind = entry.kind
                    if (kind != FileKind.Image && kind != FileKind.ImageRaw && kind != FileKind.ImageVector) {
                        return false
                    }
                }
                // On JS the cap is 8388608 bytes (8 × 1024 × 1024) whatever the source. Elsewhere,
                // local files have no cap and other sources are capped at 20971520 bytes (20 ×
                // 1024 × 1024). Example: a 25,000,000-byte remote image is rejected off JS, but
                // the same file from StorageSource.Local passes.
                if (if (isJs) size <= 8388608L else entry.source == StorageSource.Local || size <= 20971520L) {
                    return true
                }
            }
            return false
        }

        /**
         * Appends an ElementModifier built from owner, config and options after the existing chain
         * using then, so it sits inside every modifier already on it.
         */
        @JvmStatic
        fun withElement(
            modifier: UiModifier,
            owner: StateHolder,
            config: LayoutConfig,
            options: ElementOptions
        ): UiModifier = modifier.then(ElementModifier(owner, config, options))

        /**
         * Accepts page sizes from 1 to 200 inclusive. For example, 0 and 201 both reach
         * CheckFunctions.illegalArgument.
         */
        @JvmStatic
        fun requireValidPageSize(pageSize: Long) {
            if (1L <= pageSize && pageSize < 201L) {
                return
            }
            CheckFunctions.illegalArgument("Page size must be between 1 and 200")
        }

        /**
         * Builds a thumbnail request from the entry's identity fields and snaps the pixel size to
         * a bucket. Sizes up to 64 give 64, 65 to 128 give 128, and anything larger gives 256.
         * Example: 100 px becomes 128, so nearby sizes share one request and filePreview's
         * remembered request stays stable.
         */
        @JvmStatic
        fun thumbnailRequestFor(size: Int, entry: FileEntry): ThumbnailRequest {
            val source = entry.source
            val remoteId = entry.remoteId
            val path = entry.path
            val fileSize = entry.size
            val modifiedAt = entry.modifiedAt
            var dimension = 64
            if (size > 64) {
                dimension = 128
                if (size > 128) {
                    dimension = 256
                }
            }
            return ThumbnailRequest(source, remoteId, path, fileSize, modifiedAt, dimension)
        }

        /**
         * Decodes a normalized JSON element as a Boolean and wraps it in ApiSuccess. Any throwable
         * during normalizing or decoding is turned into an ApiFailure carrying the shared
         * parse-error message.
         */
        @JvmStatic
        fun parseBooleanResult(element: JsonElement): ApiResult {
            try {
                val json = JsonConfig.json
                val normalized = JsonElements.normalize(element)
                val value = json.decodeFromElement(BooleanDecoder.INSTANCE, normalized) as Boolean
                return ApiSuccess(value)
            } catch (e: Throwable) {
                val message = Strings.parseErrorMessage()
                // Only serialization errors and IllegalArgumentException are kept as the failure
                // cause; any other throwable leaves the cause null.
                val cause = if (e !is SerializationError && e !is IllegalArgumentException) null else e as IllegalArgumentException
                return ApiFailure(message, cause, null, null, 12)
            }
        }

        /**
         * Maps a stored status name to MessageStatus by exact, case-sensitive enum name. An
         * unknown name throws MessageStoreException, and the underlying lookup exception is not
         * attached.
         */
        @JvmStatic
        fun parseMessageStatus(name: String): MessageStatus {
            val result = runCatching { MessageStatus.valueOf(name) }
            if (result.exceptionOrNull() != null) {
                throw MessageStoreException("Unknown message status")
            }
            return result.getOrThrow()
        }

        /**
         * Converts a stored row into a Message. The direction and status strings are checked with
         * the same exact-name rule, direction first, so a row bad in both reports the direction
         * error. The stored kind is widened with toInt.
         */
        @JvmStatic
        fun toMessage(row: MessageRow): Message {
            val id = row.id
            val chatId = row.chatId
            val senderId = row.senderId
            val directionName = row.direction
            val directionResult = runCatching { MessageDirection.valueOf(directionName) }
            if (directionResult.exceptionOrNull() != null) {
                throw MessageStoreException("Unknown message direction")
            }
            val direction = directionResult.getOrThrow()
            val messageId = row.messageId
            val kind = row.kind.toInt()
            val body = row.body
            val timestamp = row.timestamp
            val editedAt = row.editedAt
            val status = parseMessageStatus(row.status)
            val isRead = row.isRead
            val updatedAt = row.updatedAt
            return Message(id, chatId, senderId, direction, messageId, kind, body, timestamp, editedAt, status, isRead, updatedAt)
        }

        /**
         * Maps a feedback DTO to Feedback. The id must be non-null, and the uuid, after trimming,
         * must be non-empty, so a null uuid becomes "" and fails the same check. Negative upvote
         * and comment counts are clamped to zero; for example, upvotes of -3 become 0. The other
         * fields are copied as they are.
         */
        @JvmStatic
        fun toFeedback(dto: FeedbackDto): Feedback? {
            val id = dto.id
            if (id != null) {
                val longValue = id.toLong()
                val uuid = dto.uuid
                val trimmed: String? = if (uuid != null) {
                    TextUtils.trimText(uuid).toString()
                } else {
                    null
                }
                val value = trimmed ?: ""
                if (value.length > 0) {
                    val upvotes = dto.upvotes
                    val commentCount = dto.commentCount
                    return Feedback(
                        longValue, value, dto.message, dto.category, dto.appVersion, dto.platform, dto.deviceModel,
                        dto.osVersion, dto.locale, dto.createdAt, dto.updatedAt, dto.status, dto.reply, dto.repliedAt,
                        if (upvotes < 0) 0 else upvotes, if (commentCount < 0) 0 else commentCount
                    )
                }
                // Each failure path calls illegalArgument with its reason; the null return follows
                // that call.
                CheckFunctions.illegalArgument("Missing feedback uuid")
                return null
            }
            CheckFunctions.illegalArgument("Missing feedback id")
            return null
        }

        /**
         * Decodes a normalized element as StatusPayload and repackages it as StatusInfo, whose
         * constructor takes message first and then enabled and version. Failures are handled
         * exactly as in parseBooleanResult.
         */
        @JvmStatic
        fun parseStatusResult(element: JsonElement): ApiResult {
            try {
                val json = JsonConfig.json
                val normalized = JsonElements.normalize(element)
                val payload = json.decodeFromElement(StatusPayload.Companion.serializer() as Deserializer, normalized) as StatusPayload
                val enabled = payload.enabled
                val message = payload.message
                val version = payload.version
                val info = StatusInfo(message, enabled, version)
                return ApiSuccess(info)
            } catch (e: Throwable) {
                val message = Strings.parseErrorMessage()
                val cause = if (e !is SerializationError && e !is IllegalArgumentException) null else e as IllegalArgumentException
                return ApiFailure(message, cause, null, null, 12)
            }
        }

        /**
         * Passes silently when the stored row and the incoming message share the same message id,
         * kind, body and timestamp. Any difference in those four throws MessageStoreException.
         * Other row fields, such as read state or status, are not compared.
         */
        @JvmStatic
        fun ensureSameContent(row: MessageRow, incoming: IncomingMessage) {
            val messageId = row.messageId
            val incomingId = incoming.messageId
            val content = incoming.content
            if (messageId != incomingId || row.kind != content.kind || row.body != content.body || row.timestamp != content.timestamp) {
                throw MessageStoreException("Message ID already exists with different content")
            }
        }

        /**
         * Wraps the completion so the block can resume it. An EmptyContext gets the lighter
         * SimpleResumeContinuation, and any other context is carried by ContextResumeContinuation.
         * The block's arity is checked as 2 before it is invoked with the receiver and the
         * wrapper.
         */
        @JvmStatic
        fun invokeWithContinuation(block: SuspendCallback2, receiver: Any?, completion: ContinuationRef): Any? {
            val context = completion.context()
            val wrapped: ContinuationBase = if (context === EmptyContext.INSTANCE) {
                SimpleResumeContinuation(completion)
            } else {
                ContextResumeContinuation(completion, context)
            }
            MixedUtils.checkArity(2, block)
            return block.invoke(receiver, wrapped)
        }

        /**
         * Draws a clickable row holding a switch and a column. The column holds a title and then a
         * nested row with an icon button, a subtitle text and a second icon button. The three
         * nodes are opened in that order and closed together at the end.
         */
        @JvmStatic
        fun toggleOptionRow(
            checked: Boolean,
            onCheckedChange: Transformer,
            onAction: Transformer,
            modifier: UiModifier,
            composer: ComposeContext,
            changed: Int
        ) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(2113905827)
            // Each argument has a 3-bit slot in dirty: checked gives 4 if changed and 2 if not,
            // onCheckedChange gives 32 or 16, and onAction gives 256 or 128. The modifier slot
            // (2048 or 1024) is only computed when the caller's changed bits for it (0xc00) are
            // empty.
            val dirtyBase = (if (composerImpl.changedBoolean(checked)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onCheckedChange)) 32 else 16) or
                (if (composerImpl.changedInstance(onAction)) 256 else 128)
            val dirty = if ((changed and 0xc00) == 0) {
                dirtyBase or (if (composerImpl.changed(modifier)) 2048 else 1024)
            } else {
                dirtyBase
            }
            // 1170 equals 2 + 16 + 128 + 1024, the "unchanged" code for all four slots. The body
            // therefore runs when bit 0 is set or when any slot reports something other than
            // unchanged; otherwise the whole group is skipped.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val clipped = ModifierUtils.clip(modifier, Shapes.rounded(8.0f))
                // The click action is rebuilt when the checked slot reads 4 or the onCheckedChange
                // slot reads 32. This keeps the remembered ToggleClickAction holding the current
                // value and callback.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
                var onClick = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (invalid != 0 || onClick === empty) {
                    onClick = ToggleClickAction(8, onCheckedChange, checked)
                    composerImpl.updateRememberedValue(onClick)
                }
                val rowModifier = PaddingUtils.padding(
                    SharedComposables.clickable(clipped, false, null, null, onClick as ActionCallback, 15),
                    0.0f, 0.0f, 8.0f, 0.0f, 11
                )
                val arrangement = SpacedArrangement(8.0f, true, CheckFunctions(10))
                val verticalCenter = SharedKeys.verticalCenter
                val rowPolicy = RowMeasurePolicies.rowPolicy(arrangement, verticalCenter, composerImpl, 54)
                // The node is built in a fixed order: the key hash and locals are captured, the
                // modifier is materialized, and then the node is created or reused. After that
                // come the measure policy, locals, key hash, reuse check and finally the modifier.
                // The same order repeats for every node in this file.
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val rowContent = ModifierUtils.materialize(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                val inserting = composerImpl.inserting
                val constructor = NodeRegistry.nodeConstructor
                if (inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                NodeUpdater.update(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocals = NodeUpdaters.setLocalMap
                NodeUpdater.update(composerImpl, setLocals, locals)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                NodeUpdater.update(composerImpl, setKeyHash, hashCode)
                NodeUpdater.checkReuse(composerImpl)
                val setModifier = NodeUpdaters.setModifier
                NodeUpdater.update(composerImpl, setModifier, rowContent)
                // dirty and 0x7e passes only the checked and onCheckedChange slots through to the
                // switch, so it recomposes on exactly those changes.
                ControlUtils.switchControl(checked, onCheckedChange, null, false, null, composerImpl, dirty and 0x7e, 60)
                val columnPolicy = ColumnMeasurePolicies.columnPolicy(
                    LayoutHelpers.topArrangement, SharedKeys.horizontalStart, composerImpl, 0
                )
                val columnHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.currentLocals()
                val root = EmptyUiModifier.INSTANCE
                val columnContent = ModifierUtils.materialize(composerImpl, root)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.update(composerImpl, setMeasurePolicy, columnPolicy)
                NodeUpdater.update(composerImpl, setLocals, columnLocals)
                ComposeShortcuts.setKeyHash(columnHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.update(composerImpl, setModifier, columnContent)
                // Picks the title for the current language. A table with languageIndex 0 uses the
                // primary text, and any other index uses the secondary text. A null secondary
                // falls back to the primary, as does a missing table.
                val tables = Strings.byLocale
                val table = tables.get(CommonUtils.currentLanguage()) as StringTable?
                var title: String?
                if (table != null) {
                    title = when (table.languageIndex) {
                        0 -> StringTable.toggleTitle
                        else -> StringTable.toggleTitleSecondary
                    }
                    if (title == null) {
                        title = StringTable.toggleTitle
                    }
                } else {
                    title = StringTable.toggleTitle
                }
                val theme = ThemeLocals.theme
                val bodyLarge = (composerImpl.consume(theme) as ThemeValues).typography.bodyLarge
                TextLabel.text(
                    title, null, (composerImpl.consume(theme) as ThemeValues).colors.onSurface, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, bodyLarge, composerImpl, 0, 0, 131066
                )
                val buttonRowPolicy = RowMeasurePolicies.rowPolicy(
                    SpacedArrangement(4.0f, true, CheckFunctions(10)), verticalCenter, composerImpl, 54
                )
                val buttonRowHash = composerImpl.compoundKeyHash.hashCode()
                val buttonRowLocals = composerImpl.currentLocals()
                val buttonRowContent = ModifierUtils.materialize(composerImpl, root)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.update(composerImpl, setMeasurePolicy, buttonRowPolicy)
                NodeUpdater.update(composerImpl, setLocals, buttonRowLocals)
                ComposeShortcuts.setKeyHash(buttonRowHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.update(composerImpl, setModifier, buttonRowContent)
                // The onAction slot decides whether both button callbacks are rebuilt. A value of
                // 256 means onAction changed since the last composition.
                val actionChanged = dirty and 0x380
                val firstInvalid = if (actionChanged == 256) 1 else 0
                var firstAction = composerImpl.rememberedValue()
                if (firstInvalid != 0 || firstAction === empty) {
                    firstAction = CallbackInvoker(15, onAction)
                    composerImpl.updateRememberedValue(firstAction)
                }
                IconButtons.iconButton(
                    firstAction as ActionCallback, null, false, null, null, PaddingUtils.paddingOf(2, 0.0f),
                    SharedComposables.firstButtonContent, composerImpl, 817889280, 382
                )
                // The subtitle uses the table's localized value when one exists and the default
                // text otherwise. It is drawn inside the button row, between the two buttons.
                val subtitleTable = tables.get(CommonUtils.currentLanguage()) as StringTable?
                var subtitle = subtitleTable?.localizedToggleSubtitle()
                if (subtitle == null) {
                    subtitle = StringTable.toggleSubtitle
                }
                val bodyMedium = (composerImpl.consume(theme) as ThemeValues).typography.bodyMedium
                TextLabel.text(
                    subtitle, null, (composerImpl.consume(theme) as ThemeValues).colors.onSurfaceVariant, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composerImpl, 0, 0, 131066
                )
                val secondInvalid = if (actionChanged == 256) 1 else 0
                var secondAction = composerImpl.rememberedValue()
                if (secondInvalid != 0 || secondAction === empty) {
                    secondAction = CallbackInvoker(16, onAction)
                    composerImpl.updateRememberedValue(secondAction)
                }
                IconButtons.iconButton(
                    secondAction as ActionCallback, null, false, null, null, PaddingUtils.paddingOf(2, 0.0f),
                    SharedComposables.secondButtonContent, composerImpl, 817889280, 382
                )
                // Closes the button row, the column and the outer row, in that order, matching the
                // three startReusableNode calls above.
                ComposeShortcuts.endNodes(composerImpl, true, true, true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The restarter captures the original arguments and changed flags so a later
            // recomposition re-enters this function with the same inputs.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ToggleRowRestarter(checked, onCheckedChange, onAction, modifier, changed)
            }
        }

        /**
         * Lays out content in a box using a measure policy that is remembered per alignment and
         * content. Bit 0 of defaults means the modifier was omitted and bit 1 means the alignment
         * was omitted. Omitted values are replaced with EmptyUiModifier and the top-start
         * alignment only when the body runs.
         */
        @JvmStatic
        fun boxContainer(
            modifier: UiModifier?,
            alignment: BoxAlignment?,
            content: ComposableLambda,
            composer: ComposeContext,
            changed: Int,
            defaults: Int
        ) {
            var modifierArg = modifier
            var alignmentArg = alignment
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(380139498)
            val defaultModifier = defaults and 1
            var dirty: Int
            // A defaulted modifier has its slot forced to 6 so it never counts as changed.
            // Otherwise it is compared only when the caller left the slot bits (6) empty.
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifierArg)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultAlignment = defaults and 2
            // The alignment follows the same rule in its own slot: 0x30 when defaulted, otherwise
            // 32 or 16 from the comparison.
            if (defaultAlignment != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(alignmentArg)) 32 else 16)
            }
            var dirtyAll = dirty or 0x180
            if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            }
            if (composerImpl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
                if (defaultModifier != 0) {
                    modifierArg = EmptyUiModifier.INSTANCE
                }
                if (defaultAlignment != 0) {
                    alignmentArg = SharedKeys.topStartAlignment
                }
                val policy = BoxPolicies.boxPolicy(alignmentArg, false)
                // Content counts as changed when its slot (0x1c00) reads exactly 2048. Together
                // with a changed boxPolicy result, this forces a new BoxMeasurePolicy.
                val contentChanged = (dirtyAll and 0x1c00) == 2048
                val invalid = composerImpl.changed(policy) or contentChanged
                var measure = composerImpl.rememberedValue()
                if (invalid || measure === ComposerDefaults.empty) {
                    measure = BoxMeasurePolicy(14, policy, content)
                    composerImpl.updateRememberedValue(measure)
                }
                // Only the modifier slot (dirty and 0xe) is forwarded to customLayout as its
                // change flags.
                LayoutFunctions.customLayout(modifierArg, measure as SuspendCallback2, composerImpl, dirtyAll and 0xe, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // If the body ran with defaults, the restarter receives the substituted modifier and
            // alignment along with the unchanged defaults bits. Recomposition then applies the
            // same substitution again.
            val finalModifier = modifierArg
            val finalAlignment = alignmentArg
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = BoxRestarter(finalModifier, finalAlignment, content, changed, defaults)
            }
        }

        /**
         * Builds a scaffold whose snackbar slot and body share one remembered host state and one
         * remembered coroutine scope. The body also receives the screen state, the enabled flag
         * and both callbacks.
         */
        @JvmStatic
        fun scaffoldScreen(
            state: ScreenState,
            onBack: ActionCallback,
            enabled: Boolean,
            onAction: ActionCallback,
            composer: ComposeContext,
            changed: Int
        ) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-410501836)
            // Four argument slots: state gives 4 or 2, onBack 32 or 16, enabled 256 or 128, and
            // onAction 2048 or 1024. The skip test uses the same 1170 value as toggleOptionRow.
            val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or
                (if (composerImpl.changedInstance(onBack)) 32 else 16) or
                (if (composerImpl.changedBoolean(enabled)) 256 else 128) or
                (if (composerImpl.changedInstance(onAction)) 2048 else 1024)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The coroutine scope is created once, when its slot is empty, and is never
                // invalidated by argument changes. It stays tied to this call site for the life of
                // the composition.
                var scope = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (scope === empty) {
                    scope = AsyncHelpers.createScope(EmptyContext.INSTANCE, composerImpl)
                    composerImpl.updateRememberedValue(scope)
                }
                val coroutineScope = scope as ScopeHandle
                val remembered = composerImpl.rememberedValue()
                // The next slot holds the host state. When it is empty, rememberHostState is
                // called with the composer; otherwise the stored value is reused. The two
                // rememberedValue reads use consecutive slots, so the scope must be read first.
                val hostState = (if (remembered === empty) MiscHelpers.rememberHostState(composerImpl) else remembered) as HostState
                Scaffolds.scaffold(
                    null, null, null,
                    LambdaFactory.rememberComposable(-1255983698, SnackbarSlot(hostState, 2, 0.toByte()), composerImpl),
                    null, 0, 0L, 0L, null,
                    LambdaFactory.rememberComposable(
                        135462085,
                        ScaffoldContent(state, enabled, onAction, onBack, coroutineScope, hostState, 0),
                        composerImpl
                    ),
                    composerImpl, 805309440, 503
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = ComposableBlock(state, onBack, enabled, onAction, changed, 8)
            }
        }

        /**
         * Shows a thumbnail for a file entry, with a placeholder until a bitmap is ready. It
         * computes a pixel size, remembers a bucketed request and keeps a bitmap state that resets
         * per request. It then launches a loader effect keyed on service, request and load
         * permission, and draws the bitmap cropped into a clipped fill-size image.
         */
        @JvmStatic
        fun filePreview(
            entry: FileEntry,
            service: ThumbnailService?,
            enabled: Boolean,
            sizeDp: Float,
            modifier: UiModifier,
            placeholder: ComposableLambda,
            composer: ComposeContext,
            changed: Int
        ) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-992305078)
            // Only entry, service and enabled get computed slots. sizeDp, modifier and placeholder
            // contribute only what the caller passed in changed. 74898 equals 0x12492, the
            // "unchanged" code for six slots.
            val dirty = changed or (if (composerImpl.changedInstance(entry)) 4 else 2) or
                (if (composerImpl.changed(service)) 32 else 16) or
                (if (composerImpl.changedBoolean(enabled)) 256 else 128)
            if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // The dp size is converted to whole pixels with the current density, so the same
                // dp value can give different requests on different screens.
                val sizePx = (composerImpl.consume(Locals.density) as DensityInfo).roundToPx(sizeDp)
                val source = entry.source
                val remoteId = entry.remoteId
                val path = entry.path
                val size = entry.size
                val modifiedAt = entry.modifiedAt
                // The request is rebuilt when any identity field of the entry (source ordinal,
                // remote id, path, size, modified time) or the pixel size changes. An entry
                // replaced by an equal-content copy therefore keeps its request.
                val sourceChanged = composerImpl.changedInt(source.ordinal)
                val pathChanged = composerImpl.changed(remoteId) or sourceChanged or composerImpl.changed(path)
                val sizeChanged = composerImpl.changedLong(size) or pathChanged
                val requestInvalid = composerImpl.changedLong(modifiedAt) or sizeChanged or composerImpl.changedInt(sizePx)
                var request = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (requestInvalid || request === empty) {
                    request = thumbnailRequestFor(sizePx, entry)
                    composerImpl.updateRememberedValue(request)
                }
                val thumbnailRequest = request as ThumbnailRequest
                val serviceChanged = dirty and 0x70
                // A new request or a new service gives a fresh null bitmap state. This is what
                // stops an old file's bitmap from showing under a new entry while loading.
                val stateInvalid = (serviceChanged == 32) or composerImpl.changed(thumbnailRequest)
                var state = composerImpl.rememberedValue()
                if (stateInvalid || state === empty) {
                    state = StateFactory.mutableState(null)
                    composerImpl.updateRememberedValue(state)
                }
                val bitmapState = state as MutableStateValue
                // Loading is allowed only when enabled is true, a service exists and
                // isPreviewableImage accepts the entry. Otherwise the loader still runs but is
                // told it may not load.
                val canLoad: Boolean = enabled && service != null && isPreviewableImage(entry)
                val canLoadKey: Boolean? = canLoad
                val loaderChanged = (serviceChanged == 32) or (composerImpl.changed(bitmapState) or composerImpl.changedBoolean(canLoad))
                // The loader is rebuilt when the entry changes, the bitmap state or canLoad
                // changes, the service changes, or the pixel size changes, so its captured values
                // always match the current keys.
                val loaderInvalid = ((dirty and 0xe) == 4 || composerImpl.changedInstance(entry)) or loaderChanged or
                    composerImpl.changedInt(sizePx)
                var loader = composerImpl.rememberedValue()
                if (loaderInvalid || loader === empty) {
                    val created = ThumbnailLoader(canLoad, service, entry, sizePx, bitmapState, null)
                    composerImpl.updateRememberedValue(created)
                    loader = created
                }
                // The effect restarts only when service, request or canLoad changes. Its loader
                // block receives those values and writes the result into bitmapState.
                AsyncHelpers.launchedEffect(service, thumbnailRequest, canLoadKey, loader as SuspendCallback2, composerImpl)
                val bitmap = bitmapState.getValue() as ImageBitmapRef?
                if (bitmap == null) {
                    // The placeholder and image branches use distinct replace-group keys, so
                    // switching between them swaps the content instead of reusing slots across
                    // branches.
                    composerImpl.startReplaceGroup(500131934)
                    placeholder.invoke(composerImpl, 6)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(500179860)
                    val imageModifier = ModifierUtils.clip(modifier.then(SizeModifiers.fillMaxSize), Shapes.defaultShape)
                    val alignment = SharedKeys.centerAlignment
                    val bitmapChanged = composerImpl.changed(bitmap)
                    var painter = composerImpl.rememberedValue()
                    // The painter is rebuilt only when a different bitmap arrives, so repeated
                    // recompositions with the same bitmap keep one painter.
                    if (bitmapChanged || painter === empty) {
                        painter = LambdaFactory.bitmapPainter(bitmap, 1)
                        composerImpl.updateRememberedValue(painter)
                    }
                    GraphicsHelpers.image(painter as PainterRef, null, imageModifier, alignment, ScaleModes.crop, 1.0f, composerImpl, 24632, 0)
                    composerImpl.endGroup(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = FilePreviewRestarter(entry, service, enabled, sizeDp, modifier, placeholder, changed)
            }
        }

        /**
         * Produces image bytes asynchronously and, once they arrive, paints them at full size
         * inside a box built on the given modifier. Until then the box has no child.
         */
        @JvmStatic
        fun animatedImageBox(modifier: UiModifier, composer: ComposeContext, changed: Int) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-912065658)
            // Only the modifier slot exists. The body runs when bit 0 is set or when that slot
            // does not read unchanged (2).
            val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                var producer = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                // The byte producer is created once per call site and never rebuilt. produce
                // starts its state at null and fills it when the producer delivers.
                if (producer === empty) {
                    producer = ImageBytesLoader(2, 1, null)
                    composerImpl.updateRememberedValue(producer)
                }
                val bytesState = StateProducers.produce(composerImpl, producer as SuspendCallback2, null)
                val policy = BoxPolicies.boxPolicy(SharedKeys.topStartAlignment, false)
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val boxContent = ModifierUtils.materialize(composerImpl, modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeRegistry.nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.update(composerImpl, NodeUpdaters.setMeasurePolicy, policy)
                NodeUpdater.update(composerImpl, NodeUpdaters.setLocalMap, locals)
                NodeUpdater.update(composerImpl, NodeUpdaters.setCompositeKeyHash, hashCode)
                NodeUpdater.checkReuse(composerImpl)
                NodeUpdater.update(composerImpl, NodeUpdaters.setModifier, boxContent)
                val bytes = bytesState.getValue() as ByteArray?
                if (bytes == null) {
                    // The null branch opens and closes an empty replace group with its own key, so
                    // the later image branch does not collide with it.
                    composerImpl.startReplaceGroup(-106236453)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-106236452)
                    val bytesChanged = composerImpl.changed(bytes)
                    var request = composerImpl.rememberedValue()
                    // A new ImageRequest is made only when the byte array changes. It uses an
                    // empty map, the default scale and a fresh empty listener list.
                    if (bytesChanged || request === empty) {
                        val scale = SharedKeys.defaultScale
                        val listeners = ArrayList<Any?>()
                        val created = ImageRequest(bytes, EmptyMaps.INSTANCE, scale, false, listeners, null, null)
                        composerImpl.updateRememberedValue(created)
                        request = created
                    }
                    GraphicsHelpers.image(
                        PainterRemember.rememberAsyncPainter(request as ImageRequest, composerImpl), null,
                        SizeModifiers.fillMaxSize, null, null, 0.0f, composerImpl, 440, 120
                    )
                    composerImpl.endGroup(false)
                }
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ModifierOnlyRestarter(modifier, changed, 8)
            }
        }

        /**
         * Wraps an action bar in a surface using the theme's surfaceContainer color. All four
         * callbacks and the visible flag are passed into the remembered content lambda.
         */
        @JvmStatic
        fun actionBar(
            visible: Boolean,
            onToggle: Transformer,
            onAction: Transformer,
            onClose: ActionCallback,
            modifier: UiModifier,
            composer: ComposeContext,
            changed: Int
        ) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(2022784867)
            // Computed slots cover visible (4 or 2), onToggle (32 or 16) and onClose (2048 or
            // 1024). 9362 equals 0x2492, the "unchanged" code for five slots.
            val dirty = changed or (if (composerImpl.changedBoolean(visible)) 4 else 2) or
                (if (composerImpl.changedInstance(onToggle)) 32 else 16) or
                (if (composerImpl.changedInstance(onClose)) 2048 else 1024)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                Surfaces.surface(
                    modifier, null, (composerImpl.consume(ThemeLocals.theme) as ThemeValues).colors.surfaceContainer, 0L,
                    3.0f, 0.0f, null,
                    LambdaFactory.rememberComposable(920633064, ComposableBlock(visible, onToggle, onAction, onClose), composerImpl),
                    composerImpl, 12607494, 106
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ActionBarRestarter(visible, onToggle, onAction, onClose, modifier, changed)
            }
        }

        /**
         * Centers responsive content on the themed background with a maximum width chosen by the
         * width class. Ordinal 0 gets 1120 and ordinal 1 gets 720.
         */
        @JvmStatic
        fun responsiveContainer(
            widthClass: WindowWidthClass,
            content: Transformer,
            modifier: UiModifier,
            composer: ComposeContext,
            changed: Int
        ) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(515035608)
            val dirty = (if (composerImpl.changedInt(widthClass.ordinal)) 4 else 2) or changed
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val windowInfo = LayoutFunctions.currentWindowInfo(composerImpl)
                val ordinal = widthClass.ordinal
                val maxWidth: Float
                // Any other ordinal calls noWhenBranch and returns before drawing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranch()
                        return
                    }
                    maxWidth = 720.0f
                } else {
                    maxWidth = 1120.0f
                }
                // defaults of 6 has bit 1 set, so boxContainer substitutes the top-start alignment
                // for the null it receives; bit 0 is clear, so the background modifier is used.
                // changed of 3072 fills the content bits 0xc00, so boxContainer skips its own
                // content comparison.
                boxContainer(
                    MixedUtils.background(
                        modifier, (composerImpl.consume(ThemeLocals.theme) as ThemeValues).colors.background,
                        ControlUtils.containerShape
                    ),
                    null,
                    LambdaFactory.rememberComposable(-756944958, ResponsiveContent(widthClass, windowInfo, maxWidth, content), composerImpl),
                    composerImpl, 3072, 6
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ResponsiveRestarter(widthClass, content, modifier, changed)
            }
        }

        /**
         * Stacks one surface card per catalog item in a column spaced 16 apart, followed by an
         * icon button that invokes onMore. The modifier is applied to the column.
         */
        @JvmStatic
        fun cardList(changed: Int, composer: ComposeContext, onMore: Transformer, modifier: UiModifier) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(179358430)
            val dirtyBase = changed or (if (composerImpl.changedInstance(onMore)) 4 else 2)
            val dirty = if ((changed and 0x30) == 0) {
                dirtyBase or (if (composerImpl.changed(modifier)) 32 else 16)
            } else {
                dirtyBase
            }
            // Two slots: onMore (4 or 2) and modifier (32 or 16). 18 equals 2 + 16, meaning both
            // unchanged.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val columnPolicy = ColumnMeasurePolicies.columnPolicy(
                    SpacedArrangement(16.0f, true, CheckFunctions(10)), SharedKeys.horizontalStart, composerImpl, 6
                )
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val columnContent = ModifierUtils.materialize(composerImpl, modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeRegistry.nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.update(composerImpl, NodeUpdaters.setMeasurePolicy, columnPolicy)
                NodeUpdater.update(composerImpl, NodeUpdaters.setLocalMap, locals)
                NodeUpdater.update(composerImpl, NodeUpdaters.setCompositeKeyHash, hashCode)
                NodeUpdater.checkReuse(composerImpl)
                NodeUpdater.update(composerImpl, NodeUpdaters.setModifier, columnContent)
                // The item loop sits in its own replace group, so a different number of catalog
                // items does not shift the slots that follow.
                composerImpl.startReplaceGroup(-1242863149)
                for (item in CardCatalog.items as List<CardItem>) {
                    Surfaces.surface(
                        SizeModifiers.fillMaxWidth, Shapes.rounded(8.0f),
                        (composerImpl.consume(ThemeLocals.theme) as ThemeValues).colors.surfaceContainerHigh, 0L, 1.0f,
                        0.0f, null, LambdaFactory.rememberComposable(282180694, CardItemContent(12, item), composerImpl),
                        composerImpl, 12607494, 104
                    )
                }
                composerImpl.endGroup(false)
                // The button's callback is rebuilt only when the onMore slot reads 4.
                val invalid = if ((dirty and 0xe) == 4) 1 else 0
                var action = composerImpl.rememberedValue()
                if (invalid != 0 || action === ComposerDefaults.empty) {
                    action = CallbackInvoker(17, onMore)
                    composerImpl.updateRememberedValue(action)
                }
                IconButtons.iconButton(
                    action as ActionCallback, null, false, null, null, PaddingUtils.paddingOf(2, 0.0f),
                    SharedComposables.cardListButtonContent, composerImpl, 817889280, 382
                )
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = CardListRestarter(onMore, modifier, changed, 24)
            }
        }

        /**
         * Draws a column spaced 22 apart: a rounded primary-container surface with fixed content,
         * followed by the feature list. The modifier is optional and controlled by bit 0 of
         * defaults.
         */
        @JvmStatic
        fun featureCard(changed: Int, defaults: Int, composer: ComposeContext, modifier: UiModifier?) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-1605569241)
            val defaultModifier = defaults and 1
            val dirty: Int
            var modifierArg: UiModifier?
            if (defaultModifier != 0) {
                dirty = changed or 6
                modifierArg = modifier
            } else {
                modifierArg = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // An omitted modifier becomes EmptyUiModifier only inside the body. The restarter
                // receives that value.
                if (defaultModifier != 0) {
                    modifierArg = EmptyUiModifier.INSTANCE
                }
                val columnPolicy = ColumnMeasurePolicies.columnPolicy(
                    SpacedArrangement(22.0f, true, CheckFunctions(10)), SharedKeys.horizontalStart, composerImpl, 6
                )
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val columnContent = ModifierUtils.materialize(composerImpl, modifierArg)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeRegistry.nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.update(composerImpl, NodeUpdaters.setMeasurePolicy, columnPolicy)
                NodeUpdater.update(composerImpl, NodeUpdaters.setLocalMap, locals)
                NodeUpdater.update(composerImpl, NodeUpdaters.setCompositeKeyHash, hashCode)
                NodeUpdater.checkReuse(composerImpl)
                NodeUpdater.update(composerImpl, NodeUpdaters.setModifier, columnContent)
                val shape = Shapes.rounded(8.0f)
                val theme = ThemeLocals.theme
                Surfaces.surface(
                    null, shape, (composerImpl.consume(theme) as ThemeValues).colors.primaryContainer,
                    (composerImpl.consume(theme) as ThemeValues).colors.onPrimaryContainer, 0.0f, 0.0f, null,
                    SharedComposables.featureCardContent, composerImpl, 12582912, 113
                )
                featureList(null, composerImpl, 0)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restarter receives the defaults bits, so a rerun applies the same
                // substitution again.
                scope.updateScope = FeatureCardRestarter(changed, defaults, 3, modifierArg)
            }
        }

        /**
         * Renders a heading and three bullet points, each text picked by the current language. The
         * column always uses EmptyUiModifier, whatever modifier is passed in.
         */
        @JvmStatic
        fun featureList(modifier: UiModifier?, composer: ComposeContext, changed: Int) {
            val setModifier = NodeUpdaters.setModifier
            val setKeyHash = NodeUpdaters.setCompositeKeyHash
            val setLocals = NodeUpdaters.setLocalMap
            val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-666511303)
            // The slot is forced to 6, so the modifier argument never counts as changed here.
            val dirty = changed or 6
            val finalModifier: UiModifier?
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val columnPolicy = ColumnMeasurePolicies.columnPolicy(
                    SpacedArrangement(12.0f, true, CheckFunctions(10)), SharedKeys.horizontalStart, composerImpl, 6
                )
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val root = EmptyUiModifier.INSTANCE
                val columnContent = ModifierUtils.materialize(composerImpl, root)
                composerImpl.startReusableNode()
                val inserting = composerImpl.inserting
                val constructor = NodeRegistry.nodeConstructor
                if (inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.update(composerImpl, setMeasurePolicy, columnPolicy)
                NodeUpdater.update(composerImpl, setLocals, locals)
                ComposeShortcuts.setKeyHash(hashCode, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.update(composerImpl, setModifier, columnContent)
                val tables = Strings.byLocale
                // Each text follows the same choice: languageIndex 0 picks the primary string, any
                // other index picks the secondary one, and a null secondary or a missing table
                // falls back to the primary.
                val headingTable = tables.get(CommonUtils.currentLanguage()) as StringTable?
                var heading: String?
                if (headingTable != null) {
                    heading = when (headingTable.languageIndex) {
                        0 -> StringTable.featureHeading
                        else -> StringTable.featureHeadingSecondary
                    }
                    if (heading == null) {
                        heading = StringTable.featureHeading
                    }
                } else {
                    heading = StringTable.featureHeading
                }
                val theme = ThemeLocals.theme
                val titleStyle = (composerImpl.consume(theme) as ThemeValues).typography.titleMedium
                TextLabel.text(
                    heading, null, (composerImpl.consume(theme) as ThemeValues).colors.onSurface, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066
                )
                // The first bullet's table is read through ComposeMaps.getInGroup with its own
                // group key, while the heading and the other two read the map directly.
                val firstTable = ComposeMaps.getInGroup(composerImpl, -1844463729, tables) as StringTable?
                var firstPoint: String?
                if (firstTable != null) {
                    firstPoint = when (firstTable.languageIndex) {
                        0 -> StringTable.featurePointOne
                        else -> StringTable.featurePointOneSecondary
                    }
                    if (firstPoint == null) {
                        firstPoint = StringTable.featurePointOne
                    }
                } else {
                    firstPoint = StringTable.featurePointOne
                }
                val secondTable = tables.get(CommonUtils.currentLanguage()) as StringTable?
                var secondPoint: String?
                if (secondTable != null) {
                    secondPoint = when (secondTable.languageIndex) {
                        0 -> StringTable.featurePointTwo
                        else -> StringTable.featurePointTwoSecondary
                    }
                    if (secondPoint == null) {
                        secondPoint = StringTable.featurePointTwo
                    }
                } else {
                    secondPoint = StringTable.featurePointTwo
                }
                val thirdTable = tables.get(CommonUtils.currentLanguage()) as StringTable?
                var thirdPoint: String?
                if (thirdTable != null) {
                    thirdPoint = when (thirdTable.languageIndex) {
                        0 -> StringTable.featurePointThree
                        else -> StringTable.featurePointThreeSecondary
                    }
                    if (thirdPoint == null) {
                        thirdPoint = StringTable.featurePointThree
                    }
                } else {
                    thirdPoint = StringTable.featurePointThree
                }
                // Each point becomes its own row: an 18-unit bullet icon nudged down 2 units with
                // top padding, and then the text in bodyLarge. Rows are aligned to the top, so
                // wrapped text keeps the icon on its first line.
                for (point in Lists.listOf(arrayOf(firstPoint, secondPoint, thirdPoint)) as List<String>) {
                    val rowPolicy = RowMeasurePolicies.rowPolicy(
                        SpacedArrangement(10.0f, true, CheckFunctions(10)), SharedKeys.verticalTop, composerImpl, 54
                    )
                    val rowHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocals = composerImpl.currentLocals()
                    val rowContent = ModifierUtils.materialize(composerImpl, root)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.update(composerImpl, setMeasurePolicy, rowPolicy)
                    NodeUpdater.update(composerImpl, setLocals, rowLocals)
                    ComposeShortcuts.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl)
                    NodeUpdater.update(composerImpl, setModifier, rowContent)
                    val icon = AppIcons.bulletIcon()
                    val rowTheme = ThemeLocals.theme
                    val tint = (composerImpl.consume(rowTheme) as ThemeValues).colors.primary
                    IconViews.icon(
                        icon, null, PaddingUtils.padding(SizeModifiers.size(root, 18.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13),
                        tint, composerImpl, 432, 0
                    )
                    val bodyStyle = (composerImpl.consume(rowTheme) as ThemeValues).typography.bodyLarge
                    TextLabel.text(
                        point, null, (composerImpl.consume(rowTheme) as ThemeValues).colors.onSurfaceVariant, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066
                    )
                    composerImpl.endGroup(true)
                }
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
                // When the body ran, the restarter receives EmptyUiModifier; when it skipped, it
                // keeps the modifier passed in.
                finalModifier = root
            } else {
                composerImpl.skipToGroupEnd()
                finalModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ModifierOnlyRestarter(finalModifier, changed, 9)
            }
        }

        @JvmStatic
        fun buildCharTree(entries: List<*>, length: Transformer, charAt: SuspendCallback2): TaggedResult? {
            val iterator = entries.iterator()
            var longest: Any?
            if (!iterator.hasNext()) {
                longest = null
            } else {
                longest = iterator.next()
                if (iterator.hasNext()) {
                    var maxLength = length.invoke(longest) as Comparable<Any?>
                    do {
                        val candidate = iterator.next()
                        val candidateLength = length.invoke(candidate) as Comparable<Any?>
                        // Only a strictly greater length replaces the current longest, so ties
                        // keep the first entry found.
                        if (maxLength.compareTo(candidateLength) < 0) {
                            longest = candidate
                            maxLength = candidateLength
                        }
                    } while (iterator.hasNext())
                }
            }
            if (longest != null) {
                (length.invoke(longest) as Number).toInt()
                // Every entry is checked for zero length before the tree is filled. This relies on
                // charAt being called only for depths below an entry's length.
                if (!entries.isEmpty()) {
                    val checkIterator = entries.iterator()
                    while (checkIterator.hasNext()) {
                        if ((length.invoke(checkIterator.next()) as Number).toInt() == 0) {
                            CheckFunctions.illegalArgument("There should be no empty entries")
                            return null
                        }
                    }
                }
                val children = ArrayList<CharTreeNode>()
                fillCharTree(children, entries, 0, length, charAt)
                children.trimToSize()
                return TaggedResult(4, CharTreeNode('\u0000', EmptyItems.INSTANCE, children))
            }
            Errors.invalid("Unable to build char tree from an empty list")
            return null
        }

        // Groups entries by their character at the given depth and recurses into longer entries.
        @JvmStatic
        fun fillCharTree(out: ArrayList<CharTreeNode>, entries: List<*>, depth: Int, length: Transformer, charAt: SuspendCallback2) {
            // Groups entries by their character at this depth. LinkedHashMap keeps characters in
            // first-seen order, so sibling nodes follow the input order.
            val groups = LinkedHashMap<Char, MutableList<Any?>>()
            for (entry in entries) {
                val character = charAt.invoke(entry, depth) as Char
                var group = groups.get(character)
                if (group == null) {
                    group = ArrayList()
                    groups.put(character, group)
                }
                group.add(entry)
            }
            for ((character, group) in groups) {
                val nextDepth = depth + 1
                val children = ArrayList<CharTreeNode>()
                val deeper = ArrayList<Any?>()
                // Only entries longer than the next depth go deeper. This guarantees charAt is
                // asked only for indexes within each entry's length. An empty deeper list adds no
                // children.
                for (entry in group) {
                    if ((length.invoke(entry) as Number).toInt() > nextDepth) {
                        deeper.add(entry)
                    }
                }
                fillCharTree(children, deeper, nextDepth, length, charAt)
                children.trimToSize()
                // Entries ending exactly at this node are its complete items, and duplicate
                // entries all land here. Each node's children are finished before the node itself
                // is added.
                val complete = ArrayList<Any?>()
                for (entry in group) {
                    if ((length.invoke(entry) as Number).toInt() == nextDepth) {
                        complete.add(entry)
                    }
                }
                out.add(CharTreeNode(character, complete, children))
            }
        }

        // Multiplies and shifts right, rounding half up on the magnitude.
        @JvmStatic
        fun multiplyShiftRound(shift: Int, value: BigInteger, factor: BigInteger): BigInteger {
            // Multiplies value by the magnitude of factor, shifts right, adds one when the highest
            // dropped bit is set, and then reapplies factor's sign. Example: value 5, factor 3,
            // shift 2 gives 15, or 0b1111; bit 1 is set, so 15 >> 2 = 3 becomes 4 (15 / 4 = 3.75).
            // With factor -3 the result is -4. shift must be at least 1, because testBit throws
            // ArithmeticException for a negative index.
            val negative = factor.signum() < 0
            val product = value.multiply(factor.abs())
            val roundUp = product.testBit(shift - 1)
            var result = product.shiftRight(shift)
            if (roundUp) {
                result = result.add(BigIntegerConstants.one)
            }
            return if (negative) result.negate() else result
        }

        /**
         * Cancels the work with the given id and every work item depending on it. It walks the
         * dependency graph as a stack, marking each unfinished spec as cancelled inside a
         * transaction. Then it tells the processor and every scheduler to cancel the root id.
         */
        @JvmStatic
        fun cancelWorkChain(state: WorkManagerState, id: String) {
            val database: WorkDatabase = state.workDatabase
            val workSpecDao = database.workSpecDao()
            val dependencyDao = database.dependencyDao()
            val pending = Lists.arrayListOf(arrayOf(id))
            while (!pending.isEmpty()) {
                val current = ListOps.removeLast(pending) as String
                val workState = workSpecDao.getState(current)
                // Succeeded and failed work is left as it is, but its dependents are still pushed
                // and visited.
                if (workState != WorkState.SUCCEEDED && workState != WorkState.FAILED) {
                    (MixedUtils.runInTransaction(workSpecDao.database, false, true, WorkCancelStatement(current, 0)) as Number).toInt()
                }
                pending.addAll(dependencyDao.getDependentWorkIds(current))
            }
            val processor = state.processor
            // The cancelled id is recorded and the worker cleaned up while holding the processor
            // lock. The interrupt happens after the lock is released, using the wrapper returned
            // from cleanup.
            val wrapper = synchronized(processor.lock) {
                Logger.get().debug(WorkProcessor.TAG, "Processor cancelling " + id)
                processor.cancelledIds.add(id)
                processor.cleanUpWorker(id)
            }
            WorkProcessor.interrupt(id, wrapper, 1)
            // Only the root id is passed to each scheduler; the dependents were handled through
            // their stored state above.
            for (scheduler in state.schedulers as List<Scheduler>) {
                scheduler.cancel(id)
            }
        }

        /**
         * Fills a new empty container from the source one index at a time. The copy's size() sets
         * how many items are read, so the source must hold at least that many.
         */
        @JvmStatic
        fun copyOf(array: ArrayCopyable): ArrayCopyable {
            val copy = array.newEmpty()
            val size = copy.size()
            for (index in 0 until size) {
                copy.set(index, array.get(index))
            }
            return copy
        }

        // Streams bytes from source and writes only the part that falls inside range.
        @JvmStatic
        @Throws(TransferException::class)
        suspend fun copyRange(offset: Long, range: ByteRange, sink: ByteSink, source: ByteSource, bufferSize: Int) {
            // position is the absolute offset of the current buffer's first byte. Each read is
            // intersected with [range.first, range.last + 1). Example: offset 100, range 150..249
            // (total 100) and buffer 64: the first read writes 14 bytes from index 50, the second
            // writes 64, and the third is cut to 22 at stop 250.
            var position = offset
            // A buffer size below 1 is raised to 1, so the loop always reads at least one byte at
            // a time.
            val buffer = ByteArray(if (bufferSize < 1) 1 else bufferSize)
            val total = range.last - range.first + 1L
            var written = 0L
            while (written < total) {
                val read = AsyncHelpers.readInto(buffer.size, source, buffer)
                // A negative read means the source ended before the range was complete and is
                // reported as TransportInterrupted. A zero read simply loops again.
                if (read < 0) {
                    throw TransferException(TransferError.TransportInterrupted)
                }
                if (read != 0) {
                    val end = read + position
                    val start = Math.max(position, range.first)
                    val stop = Math.min(end, range.last + 1L)
                    if (stop > start) {
                        val from = (start - position).toInt()
                        // count is also capped at the bytes still owed, so written never goes past
                        // total.
                        val count = Math.min((stop - start).toInt(), (total - written).toInt())
                        sink.write(buffer, from, count)
                        written += count
                    }
                    position = end
                }
            }
        }

        /**
         * Creates a continuation that runs block with receiver and completes into completion. A
         * block that is already a ContinuationBase builds its own; otherwise the wrapper type
         * depends on whether the context is EmptyContext.
         */
        @JvmStatic
        fun createContinuation(receiver: ContinuationRef, completion: ContinuationRef, block: SuspendCallback2): ContinuationRef {
            if (block is ContinuationBase) {
                return block.create(completion, receiver)
            }
            val context = completion.context()
            if (context === EmptyContext.INSTANCE) {
                return SimpleLambdaContinuation(completion, receiver, block)
            }
            return ContextLambdaContinuation(completion, context, block, receiver)
        }

        @JvmStatic
        fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            var line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (upstream) {
                        line--
                        return line
                    }
                } else if (!upstream) {
                    line++
                    return line
                }
            }
            return line
        }
    }

    /**
     * Default of null means no synchronous result is offered, so the caller goes through
     * createIntent. Subclasses may override it.
     */
    open fun getSynchronousResult(activity: MainActivity, input: Any?): TaggedResult? = null

    /**
     * Returns the next boundary only when another boundary exists after it. It gives -1 when there
     * is no next boundary or when the next one is the last.
     */
    override fun followingIfNotLast(offset: Int): Int {
        val following = rawFollowing(offset)
        if (following == -1 || rawFollowing(following) == -1) {
            return -1
        }
        return following
    }

    /**
     * Mirror of followingIfNotLast: gives -1 when there is no preceding boundary or when that
     * boundary is the first one.
     */
    override fun precedingIfNotFirst(offset: Int): Int {
        val preceding = rawPreceding(offset)
        if (preceding == -1 || rawPreceding(preceding) == -1) {
            return -1
        }
        return preceding
    }

    /**
     * The plain lookups pass the raw results straight through, including -1.
     */
    override fun preceding(offset: Int): Int = rawPreceding(offset)

    override fun following(offset: Int): Int = rawFollowing(offset)

    /**
     * Subclasses return the next boundary after offset, or -1 when there is none. The "if not
     * last" logic depends on that -1.
     */
    abstract fun rawFollowing(offset: Int): Int

    /**
     * Turns the returned intent, which may be null, and the result code into the output value.
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun rawPreceding(offset: Int): Int

    /**
     * Builds the intent launched from MainActivity for the given input.
     */
    abstract fun createIntent(activity: MainActivity, input: Any?): Intent
}
