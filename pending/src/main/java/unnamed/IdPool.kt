/*
 * Bundles many unrelated jobs into one object: a constructor records a kind number and stores that
 * job's objects in three untyped slots (data, extra, extra2), and each method casts the slots back
 * to the types its job expects. The jobs include polynomial work over 256 integer coefficients,
 * ECDSA signing and verification, an HMAC over a shared digest, an HMAC-DRBG instantiation,
 * builders for CMAC parameters, GCM-SIV keys and task requests, a notification poster, a font
 * loader, a bounded cache, a streaming text decoder, a load-state combiner and a tree renderer.
 * Calls must follow the job's order, such as initKey before update and doFinal, or init before
 * signing. Several methods replace slot contents, so state carries over between calls.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import androidx.core.graphics.drawable.IconCompat
import com.teldalor.R
import com.mmk.kmpnotifier.notification.NotificationReceiver
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.SecureRandom
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParserException

/**
 * Implements several unrelated interfaces at once, and which overrides are usable depends on the
 * kind chosen at construction, because each method casts the slots to fixed types and a mismatched
 * cast throws ClassCastException.
 */
class IdPool : RandomProvider, CurveConstants, MessageMac, ValueLookup, NodeVisitor, ValueSink, DsaSigner {
    /**
     * Role code fixed at construction; only the main constructor and toString branch on it, and
     * other methods rely on the caller having built the matching kind.
     */
    val kind: Int
    /**
     * The meaning of data, extra and extra2 changes with kind: for example the polynomial role
     * keeps an IntArray in data and the parameter set in extra, while the HMAC role keeps the
     * computation in data and the inner and outer pads in extra and extra2.
     */
    var data: Any? = null
    var extra: Any? = null
    var extra2: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Picks the starting slot contents by kind code; any code not listed below, including 1,
        // gets a RandomState in data and leaves extra and extra2 null.
        when (kind) {
            11 -> {
                this.data = HashList()
            }
            15 -> {
                this.data = ChannelHolder()
                // extra keeps the mutable state holder and extra2 a read-only view of it, so
                // readers given extra2 cannot write while this instance updates through extra.
                val state = StateFlows.mutable(null)
                this.extra = state
                this.extra2 = Helpers.readOnly(state)
            }
            16 -> {
                val random = RandomSource.instance
                // Fills a 32-byte array and an 8-byte array from the shared random source, and
                // pairs them with a suspend lock kept in extra2.
                val bytes = ByteArray(32)
                random.nextBytes(bytes)
                this.data = bytes
                val bytes2 = ByteArray(8)
                random.nextBytes(bytes2)
                this.extra = bytes2
                this.extra2 = SuspendLock()
            }
            25 -> {
                // Three separate weak-keyed maps, so entries disappear once their keys are no
                // longer strongly reachable elsewhere.
                this.data = WeakHashMap<Any, Any?>()
                this.extra = WeakHashMap<Any, Any?>()
                this.extra2 = WeakHashMap<Any, Any?>()
            }
            else -> {
                this.data = RandomState()
            }
        }
    }

    /**
     * Leaves all three slots null; builder methods such as buildParameters and buildKey report a
     * slot that is still null as not set rather than failing on it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 18 is the polynomial role: data holds 256 zeroed coefficients and extra the parameter
     * set whose eta and tau drive unpackEta, packEtaNibbles and sampleInBall.
     */
    constructor(params: ParamSet) {
        this.kind = 18
        this.data = IntArray(256)
        this.extra = params
        this.extra2 = params.sampler
    }

    constructor(d: SignalOwner) {
        this.kind = 9
        this.data = d
    }

    /**
     * Stores the three values as given and takes the kind from the last argument; copy and DEFAULT
     * build kind 1 instances through this path.
     */
    constructor(source: Any?, other: Any?, third: Any?, fourth: Int) {
        this.kind = fourth
        this.data = source
        this.extra = other
        this.extra2 = third
    }

    /**
     * The value in extra is created lazily with synchronized initialization, so getStateValue
     * builds it at most once even when first read from several threads.
     */
    constructor(d: ContextOwner) {
        this.kind = 7
        this.data = d
        this.extra = Helpers.lazyOf(LazyMode.SYNCHRONIZED, InitializerBlock(this, 11))
        this.extra2 = StyleHolder(d)
    }

    /**
     * The canvas draws into the ARGB_8888 bitmap held in data, and extra2 starts as the empty
     * colour-to-Paint cache that getPaint fills.
     */
    constructor(width: Int, height: Int) {
        this.kind = 5
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        this.data = bitmap
        this.extra = Canvas(bitmap)
        this.extra2 = LinkedHashMap<Int, Any?>()
    }

    /**
     * Slot order differs from the parameter order: target goes to data, items to extra and origin
     * to extra2.
     */
    constructor(origin: Origin?, target: Target?, items: Collection<*>?) {
        this.kind = 0
        this.extra2 = origin
        this.data = target
        this.extra = items
    }

    /**
     * Two concurrent maps start empty; getCached looks up providers in extra using the string key
     * it builds.
     */
    constructor(registry: Registry) {
        this.kind = 13
        this.data = registry
        this.extra = ConcurrentHashMap<Any, Any?>()
        this.extra2 = ConcurrentHashMap<Any, Any?>()
    }

    /**
     * The bounded cache receives this instance at creation; write measures each value with the
     * sizing function in extra and sends anything larger than the cache limit to the overflow
     * store in data.
     */
    constructor(maxSize: Int, overflow: OverflowCache, sizeOf: (Any?) -> Any?) {
        this.kind = 20
        this.data = overflow
        this.extra = sizeOf
        this.extra2 = BoundedCache(maxSize, this)
    }

    /**
     * extra2 starts as an empty byte array and later holds the undecoded tail that
     * decodeCharSequence carries from one chunk to the next.
     */
    constructor(decoder: ChunkDecoder, encoding: TextEncoding) {
        this.kind = 10
        this.data = decoder
        this.extra = encoding
        this.extra2 = ByteArray(0)
    }

    /**
     * The spec's id is the string form of the same UUID held in data, and the tag set starts with
     * the worker class name; build later replaces both the UUID and the spec.
     */
    constructor(cls: Class<*>) {
        this.kind = 17
        val uuid = UUID.randomUUID()
        this.data = uuid
        this.extra = TaskSpec((this.data as UUID).toString(), workerClassName = cls.name)
        this.extra2 = mutableSetOf(cls.name)
    }

    /**
     * getFont reads resource ids from the TypedArray in extra and lazily creates a reusable
     * TypedValue in extra2; recycle2 releases the array afterwards.
     */
    constructor(context: Context, typed: TypedArray) {
        this.kind = 24
        this.data = context
        this.extra = typed
    }

    /**
     * The lock in extra serializes closeAndClear and stopSuspend, which both read and replace the
     * current connection kept in extra2, starting from null.
     */
    constructor(owner: Owner) {
        this.kind = 23
        this.data = owner
        this.extra = SuspendLock()
    }

    companion object {
        /**
         * Shared kind 1 instance with all three slots null.
         */
        @JvmField
        val DEFAULT = IdPool(null, null, null, 1)

        /** Fills coefficients from 4-bit samples, rejecting values outside the eta range. */
        @JvmStatic
        fun decodeEtaNibbles(target: IdPool, offset: Int, count: Int, bs: ByteArray, length: Int, eta: Int): Int {
            // Returns how many coefficients were written, which is below count when the bytes run
            // out first; each byte supplies a low then a high nibble, and a rejected nibble simply
            // produces nothing.
            val coeffs = target.data as IntArray
            var produced = 0
            var position = 0
            while (produced < count && position < length) {
                val value = bs[position].toInt()
                val low = value and 0xf
                position++
                val high = (value and 0xff) shr 4
                if (eta == 2) {
                    if (low < 15) {
                        // low * 205 shr 10 equals low / 5 for nibbles 0..14, so this maps the
                        // nibble to 2 minus its remainder mod 5, in -2..2; for low 13 it gives 2
                        // and then 2 - 3 = -1.
                        coeffs[offset + produced] = 2 - (low - (low * 205 shr 10) * 5)
                        produced++
                    }
                    // The high nibble is skipped when rejected or when the low nibble already
                    // filled the last requested slot, so writes never pass offset + count.
                    if (high >= 15 || produced >= count) {
                        continue
                    }
                    coeffs[offset + produced] = 2 - (high - (high * 205 shr 10) * 5)
                } else {
                    // For an eta other than 2 or 4 the byte is consumed without producing any
                    // coefficient.
                    if (eta != 4) {
                        continue
                    }
                    // Nibbles 0..8 map to 4 - n, giving coefficients in -4..4; values 9..15 are
                    // rejected.
                    if (low < 9) {
                        coeffs[offset + produced] = 4 - low
                        produced++
                    }
                    if (high >= 9 || produced >= count) {
                        continue
                    }
                    coeffs[offset + produced] = 4 - high
                }
                produced++
            }
            return produced
        }

        /** Fills coefficients from 23-bit samples below the modulus 8380417. */
        @JvmStatic
        fun rejectUniform(target: IdPool, offset: Int, count: Int, bs: ByteArray, length: Int): Int {
            // Reads three bytes per sample and stops once fewer than three remain, so the returned
            // count can be below count; the caller has to supply more bytes and call again with
            // the new offset.
            val coeffs = target.data as IntArray
            var produced = 0
            var position = 0
            while (produced < count) {
                val next = position + 3
                if (next > length) {
                    break
                }
                val first = bs[position].toInt() and 0xff
                val second = (bs[position + 1].toInt() and 0xff) shl 8 or first
                // Bytes are little-endian and the top bit of the third byte is masked off; bytes
                // 01 00 80 make 0x800001, which masks down to 1 and is accepted.
                val sample = ((bs[position + 2].toInt() and 0xff) shl 16 or second) and 0x7fffff
                // Samples at or above the modulus are dropped without consuming an output slot,
                // which keeps accepted values uniform in 0..8380416.
                if (sample < 8380417) {
                    coeffs[offset + produced] = sample
                    produced++
                }
                position = next
            }
            return produced
        }

        @JvmStatic
        fun copy(source: IdPool, first: PrimaryValue?, second: SecondaryPart?, third: TertiaryPart?, mask: Int): IdPool {
            val part1 = if ((mask and 1) != 0) source.data as PrimaryPart? else first
            val part2 = if ((mask and 2) != 0) source.extra as SecondaryPart? else second
            val part3 = if ((mask and 4) != 0) source.extra2 as TertiaryPart? else third
            return IdPool(part1, part2, part3, 1)
        }
    }

    /**
     * Reverses packEtaNibbles: for eta 2 each 3-byte group yields eight 3-bit values (96 bytes in
     * all) and for eta 4 each byte yields two nibbles (128 bytes), and every value v becomes eta -
     * v; any other eta leaves the coefficients untouched.
     */
    fun unpackEta(offset: Int, bs: ByteArray) {
        val coeffs = this.data as IntArray
        val eta = (this.extra as ParamSet).eta
        if (eta == 2) {
            for (i in 0 until 32) {
                val source = i * 3 + offset
                val target = i * 8
                val first = bs[source].toInt()
                coeffs[target] = first and 7
                val firstUnsigned = first and 0xff
                coeffs[target + 1] = (firstUnsigned shr 3) and 7
                val second = bs[source + 1].toInt() and 0xff
                // The third value straddles two bytes: its low 2 bits come from the top of the
                // first byte and its high bit from the bottom of the second.
                coeffs[target + 2] = (firstUnsigned shr 6) or ((second shl 2) and 7)
                coeffs[target + 3] = (second shr 1) and 7
                coeffs[target + 4] = (second shr 4) and 7
                val third = bs[source + 2].toInt() and 0xff
                // The sixth value likewise takes one bit from the top of the second byte and two
                // bits from the bottom of the third.
                coeffs[target + 5] = (second shr 7) or ((third shl 1) and 7)
                coeffs[target + 6] = (third shr 2) and 7
                coeffs[target + 7] = (third shr 5) and 7
                coeffs[target] = eta - coeffs[target]
                coeffs[target + 1] = eta - coeffs[target + 1]
                coeffs[target + 2] = eta - coeffs[target + 2]
                coeffs[target + 3] = eta - coeffs[target + 3]
                coeffs[target + 4] = eta - coeffs[target + 4]
                coeffs[target + 5] = eta - coeffs[target + 5]
                coeffs[target + 6] = eta - coeffs[target + 6]
                coeffs[target + 7] = eta - coeffs[target + 7]
            }
        } else if (eta == 4) {
            for (i in 0 until 128) {
                val target = i * 2
                val value = bs[offset + i].toInt()
                coeffs[target] = value and 0xf
                coeffs[target + 1] = (value and 0xff) shr 4
                coeffs[target] = eta - coeffs[target]
                coeffs[target + 1] = eta - coeffs[target + 1]
            }
        }
    }

    /** Forward number-theoretic transform over the 256 coefficients, in place. */
    fun ntt() {
        // Runs butterfly layers with len 128, 64, …, 1; each block of 2 * len coefficients uses
        // the next table entry, so 255 zetas are read starting at index 1, and every pair (j, j +
        // len) becomes (a + t, a - t) where t is the Montgomery-reduced product.
        val coeffs = this.data as IntArray
        var zetaIndex = 0
        var len = 128
        while (len > 0) {
            var start = 0
            while (start < 256) {
                // The index is incremented before use, so entry 0 of the table is never read.
                zetaIndex++
                val zeta = Lookups.ZETAS[zetaIndex]
                var j = start
                while (j < start + len) {
                    val t = Arith.montgomeryReduce(zeta.toLong() * coeffs[j + len])
                    coeffs[j + len] = coeffs[j] - t
                    coeffs[j] += t
                    j++
                }
                // After the inner loop j equals start + len, so the next block begins 2 * len past
                // the current one.
                start = j + len
            }
            len = len ushr 1
        }
    }

    /** Posts the message as the notifier's poster (kind 4). */
    suspend fun post(message: NotificationMessage) = showNotification(message)

    /**
     * Returns without posting when no NotificationManager is available; otherwise it creates or
     * updates the channel, builds a launch intent carrying the payload, optionally attaches an
     * image, adds one broadcast action per message action and posts under message.id, so a later
     * message with the same id replaces this one.
     */
    suspend fun showNotification(message: NotificationMessage) {
        val config = this.extra as NotificationConfig
        val channel = config.channel
        val context = this.data as Context
        val manager: NotificationManager = Support.notificationManager(context) ?: return
        val registrar = this.extra2 as ChannelRegistrar
        val channelConfig = registrar.config
        val channelManager = Support.notificationManager(registrar.context)
        if (channelManager != null) {
            // The channel is built from the registrar's config on every call; creating a channel
            // with an existing id updates it rather than adding another.
            val notificationChannel = NotificationChannel(channelConfig.id, channelConfig.name, 4)
            notificationChannel.description = channelConfig.description
            notificationChannel.enableLights(true)
            val sound = channelConfig.soundUri
            // Any failure while building the audio attributes or parsing the sound string is
            // swallowed, leaving the channel on its default sound.
            try {
                val attributes = AudioAttributes.Builder().setContentType(4).setUsage(5).build()
                val uri = if (sound != null) Uri.parse(sound) else null
                if (uri != null && attributes != null) {
                    notificationChannel.setSound(uri, attributes)
                }
            } catch (e: Throwable) {
            }
            channelManager.createNotificationChannel(notificationChannel)
        }
        val payload = message.payload as Map<String, String?>
        val notificationId = message.id
        val launchIntent: Intent? = context.applicationContext.packageManager
            .getLaunchIntentForPackage(context.applicationContext.packageName)
        if (launchIntent != null) {
            // The click marker lets the launched activity tell a notification tap from a normal
            // launch; every payload entry is copied as a string extra after it.
            launchIntent.putExtra(
                "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK",
                "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK"
            )
            for (entry in payload.entries) {
                launchIntent.putExtra(entry.key, entry.value)
            }
            // A "URL" payload entry also becomes the intent's data URI.
            val url = payload.getOrDefault("URL", null)
            if (url != null) {
                launchIntent.setData(Uri.parse(url))
            }
        }
        launchIntent?.addFlags(67108864)
        // The notification id doubles as the request code, so messages with different ids get
        // distinct pending intents.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, launchIntent, 201326592)
        val image = message.image
        val bitmap: Bitmap? = if (image == null) {
            null
        } else {
            // The image is loaded on the IO dispatcher and the call waits for the bitmap before
            // building the notification; a null result simply skips the picture.
            Coroutines.runOn(IoThreads.dispatcher, ImageLoadTask(image, null, 1)) as Bitmap?
        }
        val builder = NotificationBuilder(context, channel.id)
        builder.channelId = channel.id
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(message.title as String?)
        builder.contentText = NotificationBuilder.limitCharSequenceLength(message.body as String?)
        if (bitmap != null) {
            val largeIcon: Bitmap
            // Below API 27 the large icon is scaled down to fit the platform's maximum size while
            // keeping its aspect ratio.
            if (Build.VERSION.SDK_INT < 27) {
                val resources = builder.context.resources
                val maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width)
                val maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)
                if (bitmap.width > maxWidth || bitmap.height > maxHeight) {
                    // Math.max(1, …) prevents division by zero; a 512x256 bitmap against a 128x128
                    // maximum gives scale min(0.25, 0.5) = 0.25 and a 128x64 icon after ceil.
                    val scale = Math.min(
                        maxWidth.toDouble() / Math.max(1, bitmap.width),
                        maxHeight.toDouble() / Math.max(1, bitmap.height)
                    )
                    largeIcon = Bitmap.createScaledBitmap(
                        bitmap, Math.ceil(bitmap.width * scale).toInt(),
                        Math.ceil(bitmap.height * scale).toInt(), true
                    )
                } else {
                    largeIcon = bitmap
                }
            } else {
                largeIcon = bitmap
            }
            builder.largeIcon = IconCompat.createWithBitmap(largeIcon)
            // The expanded style uses the unscaled bitmap as its picture and clears the big large
            // icon.
            val style = StyleHolder(17, false)
            style.picture = IconCompat.createWithBitmap(bitmap)
            style.bigLargeIcon = null
            builder.setStyle(style)
        }
        builder.notification.icon = config.smallIcon
        builder.setFlag(16)
        builder.setFlag(8)
        builder.contentIntent = pendingIntent
        // iconColor is a colour resource id resolved through the context, not a colour value.
        val color = config.iconColor as Int?
        if (color != null) {
            builder.color = context.getColor(color)
        }
        for (action in message.actions as List<NotificationAction>) {
            val actionId = action.id
            val actionNotificationId = message.id
            val actionPayload = message.payload as Map<String, String?>
            // Each action fires an explicit broadcast to NotificationReceiver carrying the action
            // id, the notification id and the whole payload.
            val actionIntent = Intent(context, NotificationReceiver::class.java)
            actionIntent.setAction("com.mmk.kmpnotifier.NOTIFICATION_ACTION")
            actionIntent.putExtra("action_id", actionId)
            actionIntent.putExtra("notification_id", actionNotificationId)
            for (entry in actionPayload.entries) {
                actionIntent.putExtra(entry.key, entry.value)
            }
            // The request code hashes actionId + notification id, so different actions on the same
            // notification get separate pending intents instead of overwriting one another.
            val broadcast = PendingIntent.getBroadcast(
                context, (actionId + actionNotificationId).hashCode(), actionIntent, 167772160
            )
            val title = action.title
            val extras = Bundle()
            val label = NotificationBuilder.limitCharSequenceLength(title)
            val remoteInputs: ArrayList<RemoteInputSpec>?
            if (action.isInput) {
                val allowedTypes = HashSet<String>()
                val inputExtras = Bundle()
                var hint = action.inputHint
                if (hint == null) {
                    hint = "Enter value"
                }
                val input = RemoteInputSpec(hint, inputExtras, allowedTypes)
                remoteInputs = ArrayList()
                remoteInputs.add(input)
            } else {
                remoteInputs = null
            }
            val dataOnlyInputs = ArrayList<RemoteInputSpec>()
            val regularInputs = ArrayList<RemoteInputSpec>()
            if (remoteInputs != null) {
                for (input in remoteInputs) {
                    regularInputs.add(input)
                }
            }
            if (!dataOnlyInputs.isEmpty()) {
                dataOnlyInputs.toTypedArray()
            }
            // An empty input list is passed as null.
            val inputs = if (regularInputs.isEmpty()) null else regularInputs.toTypedArray()
            builder.actions.add(NotificationActionSpec(null, label, broadcast, extras, inputs))
        }
        val notification: Notification = builder.build()
        manager.notify(message.id, notification)
    }

    suspend fun restore(key: String, json: JsonElement): RestorePlan {
        // Returns a plan whose first step writes the merged or replaced data and whose onCommitted
        // step refreshes afterwards; any key other than the three handled here throws
        // IllegalStateException.
        when (key) {
            "app.favorites.snapshot" -> {
                // Loads current favorites on a background dispatcher, then keeps existing ones
                // first and appends imported ones whose key is not yet present, so on a clash the
                // existing favorite wins.
                val current = Coroutines.runOn(BackgroundThreads.dispatcher, FavoritesLoadTask(this, null, 10)) as List<Favorite>
                val imported = JsonCodec.DEFAULT.decode(ListCodec(Favorite.Companion.serializer(), 0), json) as List<Favorite>
                val seen = LinkedHashSet<Any?>()
                val merged = buildList<Favorite> {
                    for (favorite in current) {
                        if (seen.add(Lookups.favoriteKey(favorite))) {
                            add(favorite)
                        }
                    }
                    for (favorite in imported) {
                        if (seen.add(Lookups.favoriteKey(favorite))) {
                            add(favorite)
                        }
                    }
                }
                return RestorePlan(RestoreStep(6, this, merged), onCommitted = RefreshStep(1, this))
            }
            "app.editorSearchHistory.snapshot" -> {
                // Search history is taken from the snapshot as is; the empty holder is shared by
                // both steps, which lets the second step use what the first one stored.
                val entries = JsonCodec.DEFAULT.decode(ListCodec(SearchHistoryEntry.Companion.serializer(), 0), json) as List<*>
                val previous = ValueHolder()
                return RestorePlan(SnapshotStep(previous, this, entries, 17), RestoreStep(7, previous, this))
            }
            "app.bookmarks.snapshot" -> {
                // Existing bookmarks come from a background load before merging.
                val current = Coroutines.runOn(BackgroundThreads.dispatcher, BookmarkLoadTask(2, 0, null)) as List<Bookmark>
                val imported = JsonCodec.DEFAULT.decode(ListCodec(Bookmark.Companion.serializer(), 0), json) as List<Bookmark>
                val seen = LinkedHashSet<String>()
                // Bookmarks are deduplicated by type and path; imported ones go after the existing ones.
                val merged = buildList<Bookmark> {
                    for (bookmark in current) {
                        if (seen.add(bookmark.type.name + "\u0000" + bookmark.path)) {
                            add(bookmark)
                        }
                    }
                    for (bookmark in imported) {
                        if (seen.add(bookmark.type.name + "\u0000" + bookmark.path)) {
                            // Imported bookmarks get a provisional position of current list size +
                            // 1 here; the renumbering below assigns final positions anyway.
                            add(Bookmark.withPosition(bookmark, size + 1L))
                        }
                    }
                }
                // Renumbers the merged list from 1; with 2 existing and 3 imported of which one
                // duplicates, the result holds 4 bookmarks at positions 1 to 4.
                val numbered = merged.mapIndexed { index, bookmark -> Bookmark.withPosition(bookmark, index + 1L) }
                return RestorePlan(RestoreStep(5, this, numbered), onCommitted = RefreshStep(0, this))
            }
            else -> throw IllegalStateException("\u6b64\u914d\u7f6e\u7c7b\u578b\u4e0d\u652f\u6301\u6062\u590d")
        }
    }

    /**
     * Releases the TypedArray in extra; getFont reads it, so it must not run after this.
     */
    fun recycle2() {
        (extra as TypedArray).recycle()
    }

    fun getCached(type: TypeToken, root: ScopeTag?, scope: ScopeTag?): Provider? {
        // The root's value enters the key, an absent root appends nothing, and a null scope
        // appends "null". Example: type a.B with no root and no scope gives "a.B::null".
        val key = StringBuilder(TypeNames.fullName(type)).append(':').append(if (root != null) root else "")
            .append(':').append(scope).toString()
        // Returns null when nothing was cached under the key; this method only reads the map and
        // never stores.
        return (this.extra as ConcurrentHashMap<String, Any?>)[key] as Provider?
    }

    /**
     * Merges new source and remote load states into the combined status with a compare-and-set
     * loop, so concurrent callers retry against the latest value instead of overwriting each
     * other.
     */
    fun updateState(source: LoadStateSet, remote: LoadStateSet?) {
        val state = this.extra as AtomicState
        var current: Any?
        var next: CombinedStatus
        do {
            current = state.value
            val previous = current as CombinedStatus?
            val refresh = source.refresh
            // Without a previous status each previous state falls back to NOT_LOADED; append takes
            // the previous value only when both the status and its append are non-null.
            var fallback = LoadStatuses.NOT_LOADED
            val previousRefresh = previous?.refresh ?: fallback
            // refresh is passed both as the refresh context and as the source value here, while
            // prepend and append pass the source's own state in the third position.
            val newRefresh = LoadStateMerger.combine(previousRefresh, refresh, refresh, remote?.refresh)
            val previousPrepend = previous?.prepend ?: fallback
            val newPrepend = LoadStateMerger.combine(previousPrepend, refresh, source.prepend, remote?.prepend)
            if (previous != null) {
                val previousAppend = previous.append
                if (previousAppend != null) {
                    fallback = previousAppend
                }
            }
            val newAppend = LoadStateMerger.combine(fallback, refresh, source.append, remote?.append)
            next = CombinedStatus(newRefresh, newPrepend, newAppend, source, remote)
            // An unchanged result returns before any listener is notified, so listeners see only
            // real changes.
            if (previous == next) {
                return
            }
        } while (!state.compareAndSet(current, next))
        // Listeners run once, after the compare-and-set succeeds, and receive the status that was
        // actually stored.
        for (listener in this.data as ChannelHolder) {
            listener.invoke(next)
        }
    }

    /**
     * Accepts the key size in bytes, 16 or 32, and the message reports bits; size 24 fails with
     * 192.
     */
    fun setKeySize(size: Int) {
        if (size != 16 && size != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    Integer.valueOf(size * 8)
                )
            )
        }
        this.data = size
    }

    fun setTagSize(i: Int) {
        // Tag sizes from 10 to 16 bytes inclusive pass; the size is stored boxed in extra, where
        // buildParameters checks it.
        if (i < 10 || 16 < i) {
            throw GeneralSecurityException(TextUtil.concat(i, "Invalid tag size for AesCmacParameters: "))
        }
        this.extra = Integer.valueOf(i)
    }

    suspend fun closeAndClear(connection: Connection): Boolean {
        // Runs under the suspend lock so a concurrent stopSuspend cannot clear the slot halfway
        // through the swap.
        val lock = this.extra as SuspendLock
        lock.lock()
        try {
            // The previous connection is stopped, told it was replaced by this owner and awaited
            // before the new one is stored; the call returns true unless one of these steps
            // throws, and the finally block still releases the lock then.
            val previous = this.extra2 as Connection?
            if (previous != null) {
                previous.stop()
            }
            if (previous != null) {
                previous.post(ReplacedEvent(this.data as Owner))
            }
            if (previous != null) {
                previous.awaitShutdown()
            }
            this.extra2 = connection
            return true
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Removes this listener from the list stored under the key in extra; only a list that still
     * has entries is written back to the map.
     */
    fun removeListener() {
        val hashList = this.data as HashList
        val key = this.extra as String
        val listeners = hashList.get(key) as MutableList<Any?>?
        listeners?.remove(this.extra2 as Listener)
        if ((listeners != null) && listeners.isNotEmpty()) {
            hashList.put(key, listeners)
        }
    }

    /**
     * Containers get their closing output written after their children are visited; other nodes
     * produce nothing here.
     */
    override fun endVisit(node: Node, i: Int) {
        if (node is ContainerNode) {
            renderAlt(node, i)
        }
    }

    /**
     * Finishes the inner hash, then hashes outer pad from extra2 followed by that inner hash to
     * give the MAC.
     */
    override fun doFinal(): ByteArray {
        val innerPad = this.extra as ByteArray
        val macComputation = this.data as MacComputation
        return try {
            val innerHash = macComputation.finish()
            macComputation.updateAll(this.extra2 as ByteArray)
            macComputation.digest.update(innerHash, 0, innerHash.size)
            macComputation.finish()
        } finally {
            val digest = macComputation.digest
            digest.reset()
            digest.update(innerPad, 0, innerPad.size)
        }
    }

    /**
     * Needs init with a private key first, which stores the key in extra and, for random nonces, a
     * SecureRandom in extra2.
     */
    override fun generateSignature(bs: ByteArray): Array<BigInteger> {
        val params = (this.extra as KeyParams).params
        val order = params.order
        val orderBits = order.bitLength()
        val messageBits = bs.size * 8
        var e = BigInteger(1, bs)
        // Keeps only the leftmost order-length bits of the input; a 32-byte input against a
        // 224-bit order is shifted right by 32 bits.
        if (orderBits < messageBits) {
            e = e.shiftRight(messageBits - orderBits)
        }
        val privateValue = (this.extra as PrivateKeyParams).getD()
        val kCalculator = this.data as SignerEngine
        // A deterministic calculator derives k from the order, private value and message, while
        // the random path draws k from the SecureRandom chosen by init.
        if (kCalculator.isDeterministic()) {
            kCalculator.initDeterministic(order, privateValue, bs)
        } else {
            kCalculator.initRandom(order, this.extra2 as SecureRandom)
        }
        val multiplier: PointMultiplier = BasicPointMultiplier(0)
        // Retries with a new k until r = x(kG) mod n and s = k⁻¹(e + d·r) mod n are both non-zero.
        while (true) {
            val k = kCalculator.nextK()
            val point = multiplier.multiply(params.basePoint, k).normalize()
            point.checkNormalized()
            val r = point.xCoord.toBigInteger().mod(order)
            val zero = CurveConstants.ZERO
            if (r != zero) {
                val s = ModArithmetic.inverse(order, k).multiply(e.add(privateValue.multiply(r))).mod(order)
                if (s != zero) {
                    return arrayOf(r, s)
                }
            }
        }
    }

    override fun instantiate(d: EntropyProvider): BuilderResult {
        // Builds a new DRBG from the HMAC in data, the nonce in extra and the personalization in
        // extra2; it requires security strength 256 from both the digest and the entropy source
        // and throws otherwise.
        val hmac = this.data as HmacEngine
        val personalization = this.extra2 as ByteArray
        val nonce = this.extra as ByteArray
        val drbg = HmacDrbg()
        val algorithmName = hmac.getAlgorithmName()
        // Looks up the digest's strength by the part of the algorithm name before the first "/".
        val supported = (SecurityStrengths.table[algorithmName.substring(0, algorithmName.indexOf("/"))] as Int).toInt()
        if (256 <= supported) {
            if (d.entropySize() >= 256) {
                drbg.securityStrength = 256
                drbg.entropySource = d
                drbg.hmac = hmac
                val entropy = d.getEntropy()
                // 256 bits round up to 32 bytes, so the entropy source must return at least 32
                // bytes.
                if (entropy.size >= ((256 + 7) / 8)) {
                    val seed = ArrayUtil.concatenate(entropy, nonce, personalization)
                    val macSize = hmac.macSize
                    // Starts with an all-zero key and a value of 0x01 bytes, then mixes the seed,
                    // the concatenation of entropy, nonce and personalization, in two rounds
                    // tagged 0 and 1, and sets the reseed counter to 1.
                    drbg.key = ByteArray(macSize)
                    drbg.value = ByteArray(macSize)
                    Arrays.fill(drbg.value, 1.toByte())
                    drbg.update(seed, 0.toByte())
                    if (seed != null) {
                        drbg.update(seed, 1.toByte())
                    }
                    drbg.reseedCounter = 1L
                    return drbg
                }
                throw IllegalStateException("Insufficient entropy provided by entropy source")
            }
            throw IllegalArgumentException("Not enough entropy for security strength required")
        }
        throw IllegalArgumentException("Requested security strength is not supported by the derivation function")
    }

    override fun write(key: CacheKey, value: Any?) {
        // Measures the value with the sizing function from the constructor, then reads the limit
        // under the cache's lock.
        val size = ((this.extra as (Any?) -> Any?).invoke(value) as Number).toInt()
        val cache = this.extra2 as BoundedCache
        val maxSize = synchronized(cache.lock) {
            cache.maxSize
        }
        val target = this.extra2 as BoundedCache
        // A value that fits is stored with its size; a larger one clears any stale entry for the
        // key and goes to the overflow store, so with limit 100 a size-150 value never enters the
        // bounded cache.
        if (size <= maxSize) {
            target.put(key, SizedEntry(size, value))
            return
        }
        target.remove(key)
        (this.data as OverflowCache).store(size, key, value)
    }

    /**
     * Needs init with a public key first; both r and s must lie in 1..n-1, otherwise it returns
     * false without any point arithmetic.
     */
    override fun verifySignature(r: BigInteger, s: BigInteger, bs: ByteArray): Boolean {
        val params = (this.extra as KeyParams).params
        val order = params.order
        val orderBits = order.bitLength()
        val messageBits = bs.size * 8
        var e = BigInteger(1, bs)
        if (orderBits < messageBits) {
            e = e.shiftRight(messageBits - orderBits)
        }
        val one = CurveConstants.ONE
        if (r.compareTo(one) >= 0 && r.compareTo(order) < 0 && s.compareTo(one) >= 0 && s.compareTo(order) < 0) {
            val c = ModArithmetic.inverseVarTime(order, s)
            // u1 = e·s⁻¹ and u2 = r·s⁻¹ mod n; the check point is u1·G + u2·Q, and the point at
            // infinity fails verification.
            val u1 = e.multiply(c).mod(order)
            val u2 = r.multiply(c).mod(order)
            val point = Helpers.sumOfTwoMultiplies(params.basePoint, u1, (this.extra as PublicKeyParams).point, u2)
            if (!point.isInfinity()) {
                val curve = point.curve
                if (curve != null) {
                    val cofactor = curve.cofactor
                    // The shortcut runs only for curves whose cofactor is at most the limit; with
                    // larger or missing cofactors, or a zero denominator, the code falls through
                    // to normalizing.
                    if (cofactor != null && cofactor.compareTo(CurveConstants.COFACTOR_LIMIT) <= 0) {
                        // Projective coordinates allow comparing x without normalizing the point.
                        val denominator = when (curve.coordinateSystem) {
                            1 -> point.zCoord()
                            2, 3, 4 -> point.zCoord().square()
                            6, 7 -> point.zCoord()
                            else -> null
                        }
                        if (denominator != null && !denominator.isZero()) {
                            val x = point.xCoord
                            var candidate = r
                            // The x coordinate can equal r plus a multiple of n, so r, r + n, …
                            // are tried while each is still a valid field element; the first match
                            // returns true.
                            while (curve.isValid(candidate)) {
                                if (curve.fromBigInteger(candidate).multiply(denominator) == x) {
                                    return true
                                }
                                candidate = candidate.add(order)
                            }
                            return false
                        }
                    }
                }
                // General path: normalizes to affine coordinates and compares x mod n with r.
                val normalized = point.normalize()
                normalized.checkNormalized()
                return normalized.xCoord.toBigInteger().mod(order) == r
            }
        }
        return false
    }

    override fun get(key: Any?): Any? {
        // Returns null when the key is absent; otherwise unwraps the value from its size record.
        val entry = (this.extra2 as BoundedCache).get(key) as SizedEntry?
        return entry?.value
    }

    override fun getAlgorithm(): String {
        // The name is "HMAC-DRBG-" followed by the digest name of the HMAC in data.
        return "HMAC-DRBG-" + DigestNames.nameOf((this.data as HmacEngine).digest)
    }

    override fun getOrder(): BigInteger {
        // Reads the order from the key stored by init, so it fails before init has run.
        return (this.extra as KeyParams).params.order
    }

    /**
     * Only nodes whose class is exactly ScalarNode are written as text; subclasses fall through to
     * the container check, and anything else is cast to ValueNode and throws if it is not one.
     */
    override fun visit(node: Node, i: Int) {
        if (node.javaClass == ScalarNode::class.java) {
            renderText(node as ScalarNode, 0, i)
            return
        }
        if (node is ContainerNode) {
            renderTo(node, i)
            return
        }
        renderToCanvas(node as ValueNode, i)
    }

    /**
     * Stores the key in extra whatever the mode and runs the constraint check for ECDSA before
     * choosing randomness.
     */
    override fun init(forSigning: Boolean, params: CipherParams) {
        val key: KeyParams
        val provided: SecureRandom?
        if (forSigning) {
            if (params is RandomParams) {
                key = params.params as PrivateKeyParams
                this.extra = key
                provided = params.random
            } else {
                key = params as PrivateKeyParams
                this.extra = key
                provided = null
            }
        } else {
            key = params as PublicKeyParams
            this.extra = key
            provided = null
        }
        CryptoServices.checkConstraints("ECDSA", key, forSigning)
        SecureRandoms.ensureInitialized()
        // Only non-deterministic signing keeps a SecureRandom in extra2, using the supplied one or
        // else the default; verification and deterministic signing leave it null.
        this.extra2 = if (forSigning && !(this.data as SignerEngine).isDeterministic()) {
            provided ?: SecureRandoms.defaultRandom()
        } else {
            null
        }
    }

    @Throws(KeyDataException::class)
    override fun initKey(bs: ByteArray?) {
        // Keys of at most 64 bytes are XORed byte by byte with 54 into the inner pad and with 92
        // into the outer pad; bytes past 64 are ignored and the rest of the 64-byte block is
        // padded with those constants.
        val outerPad = this.extra2 as ByteArray
        val innerPad = this.extra as ByteArray
        if (bs == null) {
            throw KeyDataException("Missing key data")
        }
        val min = Math.min(bs.size, 64)
        for (i in 0 until min) {
            innerPad[i] = (bs[i].toInt() xor 54).toByte()
            outerPad[i] = (bs[i].toInt() xor 92).toByte()
        }
        var index = min
        while (index < 64) {
            innerPad[index] = 54.toByte()
            outerPad[index] = 92.toByte()
            index++
        }
        val macComputation = this.data as MacComputation
        val digest = macComputation.digest
        // Primes the digest with the inner pad so the following update calls hash the message
        // directly after it.
        digest.reset()
        digest.update(innerPad, 0, innerPad.size)
    }

    /** Decodes the complete characters of the pending and new bytes; an incomplete tail is kept for the next call. */
    fun decodeCharSequence(bs: ByteArray): DecodedChunk {
        // Prepends the bytes held back by the previous call; encodings with ordinal 0 and 5 keep
        // nothing back.
        val combined = (this.extra2 as ByteArray) + bs
        val encoding = this.extra as TextEncoding
        val end = when (encoding.ordinal) {
            0 -> combined.size
            1 -> combined.size - Support.trailingPartialBytes(combined)
            2, 3 -> {
                // Drops an odd trailing byte; with 5 bytes the length is 4, and if the unit in
                // bytes 2..3 is a high surrogate it falls to 2, so 3 bytes wait for the next call.
                var length = combined.size - (combined.size % 2)
                if (length >= 2) {
                    var first = combined[length - 2].toInt() and 0xff
                    var second = combined[length - 1].toInt() and 0xff
                    if (encoding == TextEncoding.UTF16_LE) {
                        second = second shl 8
                    } else {
                        first = first shl 8
                    }
                    val unit = first or second
                    // A trailing high surrogate waits for its pair.
                    if (unit in 55296..56319) {
                        length -= 2
                    }
                }
                length
            }
            4 -> {
                var length = combined.size
                var position = 0
                // Bytes below 128 count as single characters and any other byte starts a two-byte
                // character; a lead byte in the last position is held back.
                while (position < combined.size) {
                    if ((combined[position].toInt() and 0xff) < 128) {
                        position++
                        continue
                    }
                    if (position + 1 >= combined.size) {
                        length = position
                        break
                    }
                    position += 2
                }
                length
            }
            5 -> combined.size
            else -> throw NoWhenBranchMatchedException()
        }
        val complete = combined.copyOfRange(0, end)
        // Whatever lies past the decoded end becomes the new pending tail, and its size is
        // reported in the result.
        this.extra2 = combined.copyOfRange(end, combined.size)
        val result = (this.data as ChunkDecoder).decode(complete, encoding, false)
        return DecodedChunk(result.text, (this.extra2 as ByteArray).size, result.hasErrors)
    }

    fun renderTo(node: ContainerNode, i: Int) {
        // Writes the node to the writer in extra using the format settings in extra2;
        // renderToCanvas, renderAlt and renderText below share this slot layout.
        node.write(this.extra as OutputWriter, this.extra2 as FormatConfig)
    }

    fun renderToCanvas(node: ValueNode, i: Int) {
        node.write(this.extra as OutputWriter, this.extra2 as FormatConfig)
    }

    fun renderAlt(node: ContainerNode, i: Int) {
        node.writeClose(this.extra as OutputWriter, this.extra2 as FormatConfig)
    }

    fun renderText(node: ScalarNode, flags: Int, i: Int) {
        // Flag bit 1 is always set on top of the caller's flags.
        ScalarWriter.write(this.extra as OutputWriter, node.text(), this.extra2 as FormatConfig, flags or 1)
    }

    fun buildParameters(): CmacParameters {
        // Checks key size, tag size and variant in that order, and the exception names the first
        // one still unset.
        val keySize = this.data as Int?
        if (keySize != null) {
            if (this.extra as Int? != null) {
                if (this.extra2 as CmacVariant? != null) {
                    return CmacParameters(keySize, this.extra as Int, this.extra2 as CmacVariant)
                }
                throw GeneralSecurityException("variant not set")
            }
            throw GeneralSecurityException("tag size not set")
        }
        throw GeneralSecurityException("key size not set")
    }

    fun buildKey(): GcmSivKey {
        val params = this.data as GcmSivParameters?
        if (params != null) {
            val material = this.extra as SecretKeyBytes?
            if (material != null) {
                // The parameters' key size must equal the material's byte length exactly.
                if (params.keySize == (material.bytes as ByteSeq).array.size) {
                    // An id must be present exactly when the parameters demand one; otherwise
                    // building fails in either direction.
                    if (params.hasIdRequirement() && this.extra2 as Int? == null) {
                        throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                    }
                    if (!(this.data as GcmSivParameters).hasIdRequirement() && this.extra2 as Int? != null) {
                        throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                    }
                    val variant = (this.data as GcmSivParameters).variant
                    // NO_PREFIX keys get the empty prefix, while LEGACY and STANDARD derive one
                    // from the id in extra2.
                    val prefix: ByteSeq = if (variant == GcmSivVariant.NO_PREFIX) {
                        OutputPrefixes.EMPTY
                    } else if (variant == GcmSivVariant.LEGACY) {
                        OutputPrefixes.legacyPrefix(this.extra2 as Int?)
                    } else if (variant == GcmSivVariant.STANDARD) {
                        OutputPrefixes.standardPrefix(this.extra2 as Int?)
                    } else {
                        throw IllegalStateException("Unknown AesGcmSivParameters.Variant: " + variant.toString())
                    }
                    return GcmSivKey(this.data as GcmSivParameters, this.extra as SecretKeyBytes, prefix, this.extra2 as Int?)
                }
                throw GeneralSecurityException("Key size mismatch")
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * The request takes the current id, spec and tags; afterwards the builder swaps in a fresh
     * UUID and a copied spec, so another build call yields a separate request with its own id.
     */
    fun build(): TaskRequest {
        val id = this.data as UUID
        val spec = this.extra as TaskSpec
        val tags = this.extra2 as Set<String>
        val request = TaskRequest(id, spec, tags)
        val constraints = spec.constraints
        val hasOtherConstraints = !(constraints.contentUriTriggers as Collection<*>).isEmpty() ||
            constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle
        val current = this.extra as TaskSpec
        // Expedited requests may have no content-URI, battery, charging or idle constraints and no
        // initial delay.
        if (current.expedited) {
            if (hasOtherConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (current.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        val traceTag = current.traceTag
        if (traceTag == null) {
            // A missing trace tag becomes the last dot-separated part of the worker class name, so
            // a.b.Worker gives Worker; any tag is cut to 127 characters, on the spec object
            // already given to the request.
            val parts = current.workerClassName.split(".")
            val name = if (parts.size == 1) parts[0] else parts.last()
            current.traceTag = if (name.length > 127) name.take(127) else name
        } else if (traceTag.length > 127) {
            (this.extra as TaskSpec).traceTag = traceTag.take(127)
        }
        val uuid = UUID.randomUUID()
        this.data = uuid
        val newId = uuid.toString()
        val source = this.extra as TaskSpec
        // The copy wraps input, output and constraints in new objects and keeps every other field.
        this.extra = TaskSpec(
            newId,
            source.state,
            source.workerClassName,
            source.mergerClassName,
            TaskData(source.input),
            TaskData(source.output),
            source.initialDelay,
            source.intervalDuration,
            source.flexDuration,
            TaskConstraints(source.constraints),
            source.runAttemptCount,
            source.retryPolicy,
            source.retryDelay,
            source.lastEnqueueTime,
            source.minimumRetention,
            source.scheduleRequestedAt,
            source.expedited,
            source.quotaPolicy,
            source.periodCount,
            generation = source.generation,
            stopReason = source.stopReason,
            traceTag = source.traceTag,
            retryOnInterruption = source.retryOnInterruption
        )
        return request
    }

    /** Samples a challenge polynomial with exactly tau coefficients set to +1 or -1. */
    fun sampleInBall(length: Int, seed: ByteArray) {
        // Zeroes all 256 coefficients, then places tau entries of +1 or -1 by Fisher-Yates style
        // swaps, so exactly tau coefficients end up non-zero.
        val coeffs = this.data as IntArray
        val buffer = ByteArray(136)
        val shake = Shake(256)
        shake.update(seed, 0, length)
        shake.doOutput(buffer, 0, 136)
        var signs = 0L
        var position = 0
        while (position < 8) {
            // The first 8 bytes of output form 64 sign bits, lowest byte first, and sampling of
            // positions starts at byte 8.
            signs = signs or ((buffer[position].toLong() and 0xffL) shl (position * 8))
            position++
        }
        for (i in 0 until 256) {
            coeffs[i] = 0
        }
        // With tau 39 index starts at 217 and each accepted sample fills one position up to 255.
        var index = 256 - (this.extra as ParamSet).tau
        while (index < 256) {
            while (true) {
                // Whenever the 136-byte buffer is used up, the next 136 bytes are squeezed from
                // the same stream.
                if (position >= 136) {
                    shake.doOutput(buffer, 0, 136)
                    position = 0
                }
                val sample = buffer[position].toInt() and 0xff
                position++
                if (sample <= index) {
                    coeffs[index] = coeffs[sample]
                    coeffs[sample] = (1L - (signs and 1L) * 2L).toInt()
                    signs = signs shr 1
                    index++
                    break
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            18 -> {
                // Polynomial instances print their coefficients as a bracketed, comma-separated
                // list, for example [1, -2, 0]; other kinds use the default text.
                val coeffs = this.data as IntArray
                val builder = StringBuilder("[")
                for (i in coeffs.indices) {
                    builder.append(coeffs[i])
                    if (i != coeffs.size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append("]").toString()
            }
            else -> super.toString()
        }
    }

    fun getStateValue(): Component {
        // The first call runs the initializer from the ContextOwner constructor; later calls
        // return the same component.
        return (this.extra as LazyRef).value as Component
    }

    override fun update(b: Byte) {
        val macComputation = this.data as MacComputation
        // Bytes are hashed straight into the digest after the inner pad that initKey or doFinal
        // primed.
        macComputation.digest.update(b)
    }

    fun getFont(index: Int, style: Int, callback: FontCallback): Typeface? {
        // Returns null when the attribute has no resource id or the context is restricted; a font
        // outside res/ reports -3 to the callback and returns null.
        val resourceId = (this.extra as TypedArray).getResourceId(index, 0)
        var typeface: Typeface? = null
        if (resourceId != 0) {
            // One TypedValue is created on first use and reused by later calls to avoid a new
            // allocation each time.
            var value = this.extra2 as TypedValue?
            if (value == null) {
                value = TypedValue()
                this.extra2 = value
            }
            val context = this.data as Context
            if (!context.isRestricted) {
                val resources = context.resources
                resources.getValue(resourceId, value, true)
                val string = value.string
                if (string == null) {
                    throw Resources.NotFoundException(
                        "Resource \"" + resources.getResourceName(resourceId) + "\" (" +
                            Integer.toHexString(resourceId) + ") is not a Font: " + value
                    )
                }
                val path = string.toString()
                if (!path.startsWith("res/")) {
                    callback.fail(-3)
                } else {
                    val assetCookie = value.assetCookie
                    val cache = TypefaceLoader.cache
                    // The cache key includes resources, id, path, asset cookie and style, so the
                    // same file loaded with another style is cached separately.
                    val cached = cache.get(TypefaceLoader.cacheKey(resources, resourceId, path, assetCookie, style)) as Typeface?
                    if (cached != null) {
                        // A cache hit still reports success on the main thread through the
                        // callback before returning the typeface.
                        Handler(Looper.getMainLooper()).post(PostedCallback(6, callback, cached))
                        typeface = cached
                    } else {
                        try {
                            // XML paths are parsed as font families and built through the loader,
                            // which takes over the callback; a missing font-family tag reports -3
                            // and returns null.
                            if (path.lowercase(Locale.getDefault()).endsWith(".xml")) {
                                val family = FontXml.parse(resources.getXml(resourceId), resources)
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag")
                                    callback.fail(-3)
                                    return typeface
                                }
                                return TypefaceLoader.createFromFamily(
                                    context, family, resources, resourceId, path, value.assetCookie, style, callback, true
                                )
                            }
                            val fileCookie = value.assetCookie
                            val created = TypefaceLoader.impl.createFromFile(context, resources, resourceId, path)
                            // A single font file is cached only when it loads, then the callback
                            // gets success on the main thread or -3 on failure.
                            if (created != null) {
                                cache.put(TypefaceLoader.cacheKey(resources, resourceId, path, fileCookie, style), created)
                            }
                            if (created != null) {
                                Handler(Looper.getMainLooper()).post(PostedCallback(6, callback, created))
                            } else {
                                callback.fail(-3)
                            }
                            return created
                        } catch (e: XmlPullParserException) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource " + path, e)
                        } catch (e: IOException) {
                            Log.e("ResourcesCompat", "Failed to read xml resource " + path, e)
                        }
                        // Reached only after a parse or read failure was logged; the callback gets
                        // -3 and the method returns null.
                        callback.fail(-3)
                    }
                }
                return typeface
            }
        }
        return null
    }

    fun newLine(level: Int) {
        val writer = this.extra as OutputWriter
        writer.writeChar('\n')
        val config = this.extra2 as FormatConfig
        // Indentation is level times the indent step, capped at maxIndent unless that is -1; level
        // 3 with step 4 gives 12 spaces, or 8 when maxIndent is 8.
        var width = level * config.indent
        val maxIndent = config.maxIndent
        require(width >= 0) { "width must be >= 0" }
        require(maxIndent >= -1)
        if (maxIndent != -1) {
            width = Math.min(width, maxIndent)
        }
        // Widths below 21 use the precomputed space strings; wider ones are built on each call.
        writer.writeString(if (width < 21) Indents.SPACES[width] else " ".repeat(width))
    }

    suspend fun stopSuspend(connection: Connection) {
        // Clears the slot only if it still holds this exact connection (identity check), so a
        // connection already replaced by closeAndClear stays in place.
        val lock = this.extra as SuspendLock
        lock.lock()
        try {
            if (connection === this.extra2 as Connection?) {
                this.extra2 = null
            }
        } finally {
            lock.unlock(null)
        }
    }

    fun getPaint(i: Int, style: Paint.Style, d: Double): Paint {
        // One Paint per colour is cached in extra2 and shared, so every call rewrites its style
        // and stroke width and earlier callers see those changes.
        val y = this.extra2 as LinkedHashMap<Int, Any?>
        var paint: Paint? = y[i] as Paint?
        if (paint == null) {
            val p = Paint()
            paint = p
            p.setColor(i)
            y[i] = p
        }
        if (paint.getStyle() != style) {
            paint.setStyle(style)
        }
        paint.setStrokeWidth(d.toFloat())
        return paint
    }

    fun packEtaNibbles(i: Int, bs: ByteArray) {
        // Inverse of unpackEta: stores eta - coefficient in 3 bits (eta 2, 96 bytes from offset i)
        // or 4 bits (eta 4, 128 bytes); any other eta throws.
        val h = (this.extra as ParamSet).eta
        val coeffs = this.data as IntArray
        val packed = ByteArray(8)
        if (h != 2) {
            if (h != 4) {
                throw RuntimeException("Eta needs to be 2 or 4!")
            } else {
                for (i2 in 0..127) {
                    val i3 = i2 * 2
                    packed[0] = (h - coeffs[i3]).toByte()
                    packed[1] = (h - coeffs[i3 + 1]).toByte()
                    bs[i + i2] = ((packed[1].toInt() shl 4) or packed[0].toInt()).toByte()
                }
            }
        } else {
            for (i4 in 0..31) {
                val i5 = i4 * 8
                packed[0] = (h - coeffs[i5]).toByte()
                packed[1] = (h - coeffs[i5 + 1]).toByte()
                packed[2] = (h - coeffs[i5 + 2]).toByte()
                packed[3] = (h - coeffs[i5 + 3]).toByte()
                packed[4] = (h - coeffs[i5 + 4]).toByte()
                packed[5] = (h - coeffs[i5 + 5]).toByte()
                packed[6] = (h - coeffs[i5 + 6]).toByte()
                packed[7] = (h - coeffs[i5 + 7]).toByte()
                // Eight 3-bit values fill three bytes: the third value is split across bytes 0 and
                // 1 and the sixth across bytes 1 and 2, mirroring the unpacking.
                bs[(i4 * 3) + i] = (packed[0].toInt() or (packed[1].toInt() shl 3) or (packed[2].toInt() shl 6)).toByte()
                bs[i + (i4 * 3) + 1] = (packed[2].toInt() shr 2 or (packed[3].toInt() shl 1) or (packed[4].toInt() shl 4) or (packed[5].toInt() shl 7)).toByte()
                bs[i + (i4 * 3) + 2] = (packed[5].toInt() shr 1 or (packed[6].toInt() shl 2) or (packed[7].toInt() shl 5)).toByte()
            }
        }
    }

    override fun update(bs: ByteArray) {
        // Passes the whole array to the computation's own update path, unlike the single-byte and
        // range overloads, which write to the digest directly.
        val macComputation = this.data as MacComputation
        macComputation.updateAll(bs)
    }

    override fun update(bs: ByteArray, offset: Int, length: Int) {
        val macComputation = this.data as MacComputation
        macComputation.digest.update(bs, offset, length)
    }
}
