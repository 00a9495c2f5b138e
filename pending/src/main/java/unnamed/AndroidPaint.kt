/*
 * Bundles several unrelated roles in one class, chosen by which constructor runs: an HMAC keyed
 * function, a concatenation key derivation, an Android Paint wrapper, a weakly held priority
 * multimap, a permit-limited request runner and an inline markdown parser. The four fields
 * wrapped, size, shader and buffer take a different meaning in each role, and each method casts
 * them to the types its own constructor stored, so a method from another role fails with a cast
 * error. In the parser role, parse drives scanLink, parseLinkTarget and parseEmphasis, which add
 * plain text to buffer through appendRange and turn it into a TextNode with flushText before each
 * structural node goes into shader. In the multimap role, put and get lock on the object in buffer
 * and call cleanUp, which uses size as a call counter.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.round

/**
 * Covers the casts of shader and wrapped to generic collection and function types, which cannot be
 * checked at run time.
 */
@Suppress("UNCHECKED_CAST")
class AndroidPaint : KeyDerivation, KeyedFunction {
    /**
     * Main object of the active role: the Paint, the source String, the MessageDigester, the
     * ApiClient, the hasher function, the owner, or a MacThreadLocal for HMAC.
     */
    @JvmField
    val wrapped: Any

    /**
     * Role-dependent number: maximum HMAC tag length, digest size, per-endpoint permit count, last
     * applied blend mode, cleanUp call counter, or count of characters scanned by the parser.
     */
    @JvmField
    var size: Int = 0

    /**
     * Holds the HMAC algorithm name, the KDF shared secret, the global PermitLimiter, the weak
     * multimap, the parser's node list, the Subject, or the Shader last set on the paint.
     */
    @JvmField
    var shader: Any? = null

    /**
     * Holds the HMAC key, the KDF other info, the LimiterRegistry, the multimap's lock object, the
     * parser's pending text, the Spec, or the last color filter.
     */
    @JvmField
    var buffer: Any? = null

    /** HMAC based keyed function; [size] holds the maximum output length of the chosen algorithm. */
    constructor(algorithm: String, key: SecretKeySpec) {
        // A ThreadLocal gives each thread its own Mac, which compute reads through get on the
        // calling thread.
        wrapped = MacThreadLocal(this)
        // When FipsMode.isCompatible(2) reports false, the error helper runs and a
        // NullPointerException stops construction.
        if (!FipsMode.isCompatible(2)) {
            SecurityErrors.general("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
            throw NullPointerException()
        }
        shader = algorithm
        buffer = key
        // Keys shorter than 16 bytes are refused the same way; a 15-byte key fails here.
        if (key.encoded.size < 16) {
            CryptoErrors.invalidParameter("key size too small, need at least 16 bytes")
            throw NullPointerException()
        }
        // The maximum tag length is the hash output size, e.g. HMACSHA256 gives 32; names are
        // matched exactly, so any other spelling throws NoSuchAlgorithmException.
        size = when (algorithm) {
            "HMACSHA1" -> 20
            "HMACSHA224" -> 28
            "HMACSHA256" -> 32
            "HMACSHA384" -> 48
            "HMACSHA512" -> 64
            else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithm)
        }
        // Creates the Mac once so that an unusable key fails here
        (wrapped as ThreadLocal<*>).get()
    }

    /**
     * Code 1 selects STROKE; every other value selects FILL.
     */
    fun setStyle(i: Int) {
        (wrapped as Paint).style = if (i == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    /**
     * Copies source characters in [start, end) into the pending text; an empty or reversed range
     * adds nothing.
     */
    fun appendRange(start: Int, end: Int) {
        for (index in start until end) {
            (buffer as StringBuilder).append((wrapped as String)[index])
        }
    }

    /**
     * doFinal resets the thread's Mac, so the next call starts clean; the full tag is cut to
     * outputLength, e.g. HMACSHA256 with 16 returns the first 16 of 32 bytes.
     */
    override fun compute(outputLength: Int, input: ByteArray): ByteArray? {
        val macs = wrapped as MacThreadLocal
        if (outputLength <= size) {
            (macs.get() as Mac).update(input)
            return Arrays.copyOf((macs.get() as Mac).doFinal(), outputLength)
        }
        // Lengths above the algorithm maximum return null after the error helper runs.
        CryptoErrors.invalidParameter("tag size too big")
        return null
    }

    /** Every tenth call drops entries whose values have been garbage collected. */
    fun cleanUp() {
        // The post-increment compares the old count, so the sweep runs on the eleventh call after
        // each reset (counter 10), then restarts at 0.
        if (size++ >= 10) {
            size = 0
            // An explicit iterator lets empty keys be removed while walking the map.
            val iterator = (shader as LinkedHashMap<Any, ArrayList<WeakEntry>>).values.iterator()
            while (iterator.hasNext()) {
                val entries = iterator.next()
                // Lists of zero or one entry are dropped whole if empty or if the single value has
                // been collected.
                if (entries.size <= 1) {
                    val entry = entries.firstOrNull()
                    if (entry?.reference?.get() == null) {
                        iterator.remove()
                    }
                    continue
                }
                val count = entries.size
                var removed = 0
                for (index in 0 until count) {
                    // removeAt shifts later entries left, so the index is corrected by the
                    // removals so far; with A(dead), B, C, index 1 then reads position 0, which is
                    // B.
                    val position = index - removed
                    if (entries[position].reference.get() == null) {
                        entries.removeAt(position)
                        removed++
                    }
                }
                // A key whose values were all collected leaves the map.
                if (entries.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    /** Runs a request while holding a global permit and a permit for the endpoint. */
    suspend fun request(endpoint: Endpoint, configure: RequestBlock): ApiResponse {
        // Global permit first, endpoint permit second; the nested finally blocks release them in
        // reverse order, so a failure or cancellation in configure or executeRequest still returns
        // both.
        val limiter = shader as PermitLimiter
        limiter.acquire()
        try {
            // The factory lambda builds a limiter with size permits when the registry needs one
            // for this endpoint.
            val endpointLimiter = (buffer as LimiterRegistry).getOrCreate(endpoint) { PermitLimiter(size) } as PermitLimiter
            endpointLimiter.acquire()
            try {
                val client = wrapped as ApiClient
                // Options get their own fresh header map, so changes made by configure do not
                // reach these local maps.
                val headers = HashMap<String, String>()
                val headersCopy = HashMap(headers)
                val options = RequestOptions(HashMap(headersCopy))
                // Defaults set before configure runs, which may override any of them.
                options.enabled = true
                options.maxCount = -1
                options.maxDuration = Long.MAX_VALUE
                configure.invoke(options)
                return executeRequest(client, endpoint, options)
            } finally {
                endpointLimiter.release()
            }
        } finally {
            limiter.release()
        }
    }

    /** Splits the part between the parentheses of a link into its destination and an optional quoted title. */
    fun parseLinkTarget(match: LinkMatch): LinkTarget {
        // s is the text between the parentheses, excluding the closing one found by scanLink.
        val s = (wrapped as String).substring(match.targetStart, match.targetEnd)
        var start = 0
        while (start < s.length && s[start].isWhitespace()) {
            start++
        }
        var end = start
        while (end < s.length && !s[end].isWhitespace()) {
            // A backslash skips itself and the next character, clamped to the end, so an escaped
            // space stays inside the destination.
            if (s[end] == '\\') {
                end += 2
                if (end > s.length) {
                    end = s.length
                }
                continue
            }
            end++
        }
        val url = MarkdownEscapes.unescape(s, start, end)
        while (end < s.length && s[end].isWhitespace()) {
            end++
        }
        // Nothing after the destination means no title, e.g. "img.png  " gives url img.png and an
        // empty title.
        if (end >= s.length) {
            return LinkTarget(url, "")
        }
        val quote = s[end]
        // Any other character means the whole text, unescaped and trimmed, becomes the url; "a b"
        // first yields "a", then falls back to url "a b".
        if (quote != '"' && quote != '\'') {
            return LinkTarget(MarkdownEscapes.unescape(s, 0, s.length).trim().toString(), "")
        }
        // Steps past the opening quote; the title ends at the next unescaped matching quote.
        end++
        var titleEnd = end
        while (titleEnd < s.length && s[titleEnd] != quote) {
            if (s[titleEnd] == '\\') {
                titleEnd += 2
                if (titleEnd > s.length) {
                    titleEnd = s.length
                }
                continue
            }
            titleEnd++
        }
        // An unclosed title falls back to the whole text as url.
        if (titleEnd >= s.length) {
            return LinkTarget(MarkdownEscapes.unescape(s, 0, s.length).trim().toString(), "")
        }
        val title = MarkdownEscapes.unescape(s, end, titleEnd)
        // Steps over the closing quote, then skips trailing whitespace; anything left over means
        // the title was not last, e.g. `u "t"` ends exactly at the end and returns url u, title t.
        do {
            titleEnd++
        } while (titleEnd < s.length && s[titleEnd].isWhitespace())
        if (titleEnd != s.length) {
            return LinkTarget(MarkdownEscapes.unescape(s, 0, s.length).trim().toString(), "")
        }
        return LinkTarget(url, title)
    }

    /**
     * Turns pending text into one TextNode and clears the builder; with nothing pending no node is
     * added, so repeated flushes create no empty text nodes.
     */
    fun flushText() {
        val text = buffer as StringBuilder
        if (text.length == 0) {
            return
        }
        (shader as ArrayList<Any>).add(TextNode(text.toString()))
        text.setLength(0)
    }

    /** Concatenation KDF: digest(counter || shared secret || other info) for each block. */
    override fun generateBytes(length: Int, out: ByteArray): Int {
        val digestSize = size
        val digest = wrapped as MessageDigester
        // length must be positive and fit in out; output is written from index 0.
        if (length > 0) {
            if (out.size - length >= 0) {
                val block = ByteArray(digestSize)
                val counterBytes = ByteArray(4)
                // Clears any leftover digest state before the first block.
                digest.reset()
                var counter = 1
                var offset = 0
                // Whole blocks are written until counter reaches length / digestSize, and the tail
                // uses the next counter; with digestSize 32 and length 70, counters 1 and 2 write
                // 64 bytes, and counter 3 supplies the last 6. Lengths up to one digest skip the
                // loop and use counter 1 only.
                if (length > digestSize) {
                    while (true) {
                        putInt(counter, counterBytes)
                        digest.update(counterBytes, 0, 4)
                        // initialize must run first; otherwise these casts fail on a null field.
                        val sharedSecret = shader as ByteArray
                        digest.update(sharedSecret, 0, sharedSecret.size)
                        val otherInfo = buffer as ByteArray
                        digest.update(otherInfo, 0, otherInfo.size)
                        digest.doFinal(block, 0)
                        System.arraycopy(block, 0, out, offset, digestSize)
                        offset += digestSize
                        val next = counter + 1
                        if (counter >= length / digestSize) {
                            counter = next
                            break
                        }
                        counter = next
                    }
                }
                if (offset < length) {
                    putInt(counter, counterBytes)
                    digest.update(counterBytes, 0, 4)
                    val sharedSecret = shader as ByteArray
                    digest.update(sharedSecret, 0, sharedSecret.size)
                    val otherInfo = buffer as ByteArray
                    digest.update(otherInfo, 0, otherInfo.size)
                    digest.doFinal(block, 0)
                    System.arraycopy(block, 0, out, offset, length - offset)
                }
                return length
            }
            // An out buffer shorter than length returns 0 after the error helper.
            CryptoErrors.outputLength("output buffer too small")
            return 0
        }
        Errors.illegalArgument("len must be > 0")
        return 0
    }

    override fun initialize(params: KeyDerivationParams) {
        // Only SharedSecretParams are accepted; any other type leaves the fields unchanged and
        // goes to the error helper.
        if (params is SharedSecretParams) {
            shader = params.sharedSecret
            buffer = params.otherInfo
            return
        }
        Errors.illegalArgument("KDF parameters required for generator")
    }

    /** Returns the first value for [key] that has not been collected yet. */
    fun get(key: Any?): Any? {
        // buffer is the lock shared with put; the !! requires the multimap constructor.
        synchronized(buffer!!) {
            val entries = (shader as LinkedHashMap<Any?, ArrayList<WeakEntry>>)[key]
            var found: Any? = null
            if (entries != null) {
                val count = entries.size
                // put keeps entries in descending priority, so the first live value is the
                // highest-priority one still reachable.
                for (index in 0 until count) {
                    val value = entries[index].reference.get()
                    if (value != null) {
                        found = value
                        break
                    }
                }
                // A missing key returns null without advancing the cleanUp counter.
                cleanUp()
                return found
            }
        }
        return null
    }

    fun getColor(): Long {
        val paint = wrapped as Paint
        // API 29 and later read the paint's Long color through the helper; earlier versions
        // convert the Int ARGB color.
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.getColor(paint)
        }
        return ColorMath.fromArgb(paint.color)
    }

    fun getStrokeCap(): Int {
        // Codes match setStrokeCap, so setting then getting returns the same code.
        return when ((wrapped as Paint).strokeCap) {
            Paint.Cap.BUTT -> 0
            Paint.Cap.ROUND -> 1
            Paint.Cap.SQUARE -> 2
            else -> 0
        }
    }

    fun getStrokeJoin(): Int {
        // Codes match setStrokeJoin: 0 miter, 1 round, 2 bevel.
        return when ((wrapped as Paint).strokeJoin) {
            Paint.Join.MITER -> 0
            Paint.Join.BEVEL -> 2
            Paint.Join.ROUND -> 1
            else -> 0
        }
    }

    /** Parses inline markdown (links, images, emphasis, code spans) into nodes. */
    fun parse(): ParseResult {
        // One left-to-right pass; each branch either consumes a construct and sets end, or adds
        // text and continues by itself.
        val text = buffer as StringBuilder
        val nodes = shader as ArrayList<Any>
        val source = wrapped as String
        var i = 0
        while (i < source.length) {
            // Counts one per iteration, plus extra for escapes, link scans and nested emphasis;
            // returned as consumed.
            size++
            if (source[i] == '\\') {
                val next = i + 1
                // An escape stays in the text as both characters; unescaping is left to later
                // handling.
                if (next < source.length && MarkdownEscapes.escapableChars.contains(source[next])) {
                    text.append(source[i])
                    text.append(source[next])
                    size++
                    i += 2
                    continue
                }
            }
            val end: Int
            // "![" starts an image; scanLink receives the '[' position.
            if (source[i] == '!' && i + 1 < source.length && source[i + 1] == '[') {
                val scan = scanLink(i + 1, true)
                // Without a full link, characters up to the resume point stay text: past the
                // failed construct for LinkSkip, or up to a later '[' for LinkRestart so that
                // bracket is tried again.
                if (scan !is LinkMatch) {
                    val resume = when (scan) {
                        is LinkSkip -> scan.end
                        is LinkRestart -> scan.position
                        else -> throw NoWhenBranchMatchedException()
                    }
                    appendRange(i, resume)
                    i = resume
                    continue
                }
                flushText()
                end = scan.end
                val target = parseLinkTarget(scan)
                val url = target.url
                // A whitespace-only target gives an empty url, e.g. "![x](  )" stays literal text.
                if (url.length == 0) {
                    appendRange(i, end)
                } else {
                    val label = MarkdownEscapes.unescape(source, scan.textStart, scan.textEnd)
                    val title = target.title
                    nodes.add(ImageNode(label, url, title))
                }
            } else if (source[i] == '[') {
                val scan = scanLink(i, false)
                if (scan !is LinkMatch) {
                    val resume = when (scan) {
                        is LinkSkip -> scan.end
                        is LinkRestart -> scan.position
                        else -> throw NoWhenBranchMatchedException()
                    }
                    appendRange(i, resume)
                    i = resume
                    continue
                }
                flushText()
                end = scan.end
                // Links keep only the url; any title is dropped.
                val url = parseLinkTarget(scan).url
                if (url.length == 0) {
                    appendRange(i, end)
                } else {
                    val label = MarkdownEscapes.unescape(source, scan.textStart, scan.textEnd)
                    nodes.add(LinkNode(label, url))
                }
            } else {
                val bold = InlineStyle.Bold
                // Double delimiters are checked before single ones so "**" opens bold, not two
                // italics.
                if (source[i] == '*' && i + 1 < source.length && source[i + 1] == '*') {
                    i = parseEmphasis(i, "**", bold)
                    continue
                }
                if (source[i] == '_' && i + 1 < source.length && source[i + 1] == '_') {
                    i = parseEmphasis(i, "__", bold)
                    continue
                }
                if (source[i] == '~' && i + 1 < source.length && source[i + 1] == '~') {
                    i = parseEmphasis(i, "~~", InlineStyle.Strikethrough)
                    continue
                }
                val italic = InlineStyle.Italic
                if (source[i] == '*') {
                    i = parseEmphasis(i, "*", italic)
                    continue
                }
                if (source[i] == '_') {
                    i = parseEmphasis(i, "_", italic)
                    continue
                }
                if (source[i] != '`') {
                    text.append(source[i])
                    i++
                    continue
                }
                val codeStart = i + 1
                // A code span ends at the next backtick; with none, the opening backtick is plain
                // text.
                var codeEnd = source.indexOf('`', codeStart)
                if (codeEnd < 0) {
                    appendRange(i, codeStart)
                    i = codeStart
                    continue
                }
                // Two adjacent backticks stay literal text instead of an empty code node.
                if (codeEnd == codeStart) {
                    codeEnd++
                    appendRange(i, codeEnd)
                } else {
                    flushText()
                    // Code content is kept raw, without escape handling or inner parsing.
                    nodes.add(CodeNode(source.substring(codeStart, codeEnd)))
                    codeEnd++
                }
                end = codeEnd
            }
            i = end
        }
        // parse never resets size, nodes or text, so a second call on one instance adds to the
        // first run's results.
        flushText()
        return ParseResult(size, nodes.toList())
    }

    /** Parses an emphasis span opened by [delimiter] at [start] and returns the index to continue from. */
    fun parseEmphasis(start: Int, delimiter: String, style: InlineStyle): Int {
        val source = wrapped as String
        val contentStart = delimiter.length + start
        // A delimiter right after a letter or digit does not open emphasis, so in snake_case the
        // '_' stays text; each refusal emits just the delimiter and resumes after it.
        if (start != 0 && Character.isLetterOrDigit(source[start - 1])) {
            appendRange(start, contentStart)
            return contentStart
        }
        // The closer is the next exact occurrence of the same delimiter.
        val close = source.indexOf(delimiter, contentStart, false)
        if (close < 0) {
            appendRange(start, contentStart)
            return contentStart
        }
        // Empty content such as "****" falls through to plain text.
        if (close != contentStart) {
            val after = delimiter.length + close
            // The closer must not be followed by a letter or digit.
            if (after >= source.length || !Character.isLetterOrDigit(source[after])) {
                // Italic also rejects content starting or ending in whitespace, so "* a *" stays
                // text; bold and strikethrough skip this check.
                if (style == InlineStyle.Italic && (source[contentStart].isWhitespace() || source[close - 1].isWhitespace())) {
                    appendRange(start, contentStart)
                    return contentStart
                }
                // Content is parsed by a fresh instance with its own nodes and text; its scan
                // count is added here.
                val inner = AndroidPaint(source.substring(contentStart, close)).parse()
                size += inner.consumed
                flushText()
                val nodes = shader as ArrayList<Any>
                // Ordinal 0, 1 and 2 select bold, italic and strikethrough, so this depends on
                // InlineStyle's declaration order.
                val node: Any = when (style.ordinal) {
                    0 -> BoldNode(inner.nodes)
                    1 -> ItalicNode(inner.nodes)
                    2 -> StrikethroughNode(inner.nodes)
                    else -> throw NoWhenBranchMatchedException()
                }
                nodes.add(node)
                return delimiter.length + close
            }
        }
        appendRange(start, contentStart)
        return contentStart
    }

    /** Scans a link starting at the '[' at [start]; images may have an empty label. */
    fun scanLink(start: Int, isImage: Boolean): LinkScan {
        val source = wrapped as String
        val textStart = start + 1
        var index = textStart
        var textEnd = -1
        // The label runs to the first unescaped ']'; a '[' inside it returns LinkRestart there.
        while (index < source.length) {
            size++
            val ch = source[index]
            if (ch == '[') {
                return LinkRestart(index)
            }
            if (ch == '\\') {
                index += 2
                if (index > source.length) {
                    index = source.length
                }
                continue
            }
            if (ch == ']') {
                textEnd = index
                index++
                break
            }
            index++
        }
        // With no ']', the rest of the source is skipped as text.
        if (textEnd < 0) {
            return LinkSkip(source.length)
        }
        // The label must be followed directly by '('; otherwise the skip ends just past ']', e.g.
        // "[a] b" resumes at index 3.
        if (index < source.length && source[index] == '(') {
            size++
            val targetStart = index + 1
            var nested = 0
            var position = targetStart
            while (position < source.length) {
                size++
                val ch = source[position]
                // nested is set here and never cleared, so any '(' in the target makes the first
                // ')' a LinkSkip.
                if (ch == '(') {
                    position++
                    nested = 1
                    continue
                }
                if (ch == ')') {
                    val end = position + 1
                    // A match needs no inner '(', a non-empty label unless it is an image, and a
                    // non-empty target: "[](x)" is skipped while "![](x)" matches.
                    if (nested == 0 && (isImage || textStart < textEnd) && targetStart < position) {
                        return LinkMatch(textStart, textEnd, targetStart, position, end)
                    }
                    return LinkSkip(end)
                }
                if (ch == '[') {
                    return LinkRestart(position)
                }
                if (ch == '\\') {
                    position += 2
                    if (position > source.length) {
                        position = source.length
                    }
                    continue
                }
                position++
            }
            return LinkSkip(source.length)
        }
        return LinkSkip(index)
    }

    /** Stores [value] under [key], ordered by descending [priority]; values are held weakly. */
    fun put(priority: Int, key: Any, value: Any?) {
        // Same lock as get, so inserts and lookups do not interleave.
        synchronized(buffer!!) {
            val map = shader as LinkedHashMap<Any, ArrayList<WeakEntry>>
            var entries = map[key]
            if (entries == null) {
                entries = ArrayList()
                map[key] = entries
            }
            // The hasher's result must be a Number; it becomes the entry's hash.
            val hash = ((wrapped as (Any?) -> Any?).invoke(value) as Number).toInt()
            val entry = WeakEntry(hash, WeakReference(value), priority)
            val count = entries.size
            var index = 0
            // Entries with strictly higher priority are passed, so a new entry goes before
            // equal-priority ones and get finds the newest of them first.
            while (true) {
                if (index >= count) {
                    entries.add(entry)
                    break
                }
                val existing = entries[index]
                if (priority < existing.priority) {
                    index++
                    continue
                }
                // Only the entry at the insertion point is compared; the same hash and same object
                // replaces it instead of adding a copy.
                if (existing.hash == hash && existing.reference.get() === value) {
                    entries[index] = entry
                } else {
                    entries.add(index, entry)
                }
                break
            }
            cleanUp()
        }
    }

    /**
     * Scales 0..1 to 0..255 with rounding, e.g. 0.5 gives 127.5, rounded to 128.
     */
    fun setAlpha(f: Float) {
        (wrapped as Paint).alpha = round(f * 255.0f).toInt()
    }

    /**
     * size caches the last mode, starting at 3, so mode 3 on a new wrapper changes nothing.
     */
    fun setBlendMode(mode: Int) {
        if (size == mode) {
            return
        }
        size = mode
        val paint = wrapped as Paint
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.setBlendMode(paint, mode)
            return
        }
        paint.xfermode = PorterDuffXfermode(BlendModeMapping.toPorterDuffMode(mode))
    }

    fun setColor(l: Long) {
        val paint = wrapped as Paint
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.setColor(paint, l)
            return
        }
        paint.color = ColorMath.toArgb(l)
    }

    fun setColorFilter(filter: ColorFilterRef?) {
        // Null clears both the stored wrapper and the paint's filter.
        buffer = filter
        (wrapped as Paint).colorFilter = filter?.nativeFilter
    }

    /**
     * Any nonzero value enables bitmap filtering.
     */
    fun setFilterBitmap(i: Int) {
        (wrapped as Paint).isFilterBitmap = i != 0
    }

    fun setShader(value: Shader?) {
        shader = value
        (wrapped as Paint).shader = value
    }

    fun setStrokeCap(i: Int) {
        (wrapped as Paint).strokeCap = if (i == 2) Paint.Cap.SQUARE else if (i == 1) Paint.Cap.ROUND else if (i == 0) Paint.Cap.BUTT else Paint.Cap.BUTT
    }

    fun setStrokeJoin(i: Int) {
        (wrapped as Paint).strokeJoin = if (i == 0) Paint.Join.MITER else if (i == 2) Paint.Join.BEVEL else if (i == 1) Paint.Join.ROUND else Paint.Join.MITER
    }

    fun setStrokeWidth(f: Float) {
        (wrapped as Paint).strokeWidth = f
    }

    /**
     * totalPermits bound the global limiter; perEndpointPermits sizes each endpoint limiter built
     * in request.
     */
    constructor(client: ApiClient, totalPermits: Int, perEndpointPermits: Int) {
        wrapped = client
        size = perEndpointPermits
        shader = PermitLimiter(totalPermits)
        buffer = LimiterRegistry()
    }

    constructor(hasher: (Any?) -> Any?) {
        wrapped = hasher
        shader = LinkedHashMap<Any, ArrayList<WeakEntry>>()
        // A plain object used only as the lock for put and get.
        buffer = Any()
    }

    constructor(paint: Paint) {
        wrapped = paint
        // Initial cached blend mode for setBlendMode.
        size = 3
    }

    constructor(digest: MessageDigester) {
        wrapped = digest
        // The digest size is the block size in generateBytes; initialize must follow.
        size = digest.getDigestSize()
    }

    constructor(size: Int, subject: Subject, spec: Spec, owner: Owner) {
        wrapped = owner
        this.size = size
        shader = subject
        buffer = spec
    }

    constructor(source: String) {
        wrapped = source
        shader = ArrayList<Any>()
        buffer = StringBuilder()
    }

    companion object {
        /** Writes [value] big-endian into the first four bytes of [bytes]. */
        @JvmStatic
        fun putInt(value: Int, bytes: ByteArray) {
            // Big-endian order: 258 becomes 00 00 01 02.
            bytes[0] = (value ushr 24).toByte()
            bytes[1] = (value ushr 16).toByte()
            bytes[2] = (value ushr 8).toByte()
            bytes[3] = value.toByte()
        }
    }
}
