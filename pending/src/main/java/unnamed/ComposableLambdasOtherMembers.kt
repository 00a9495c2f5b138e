// Members of ComposableLambdas that nothing in the tree calls: decompiled copies of library code
// (Tink's AES-GCM key parsing and serialization, androidx.core's font resource parser, jsoup's
// scope checks, kotlinx.coroutines' resume, the Compose runtime's composable lambda memo, pointer
// gesture and drawing helpers, Material icon builders, AbstractFuture's atomic helper) and
// composables of a message list and its simple markdown renderer that no screen calls; kept out of
// the build.
package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.util.Base64
import android.util.Xml
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class ComposableLambdasOtherMembers {
	companion object {
		@JvmField
		var chevronRightIcon: ImageVector? = null

		@JvmField
		var deleteOutlineIconCache: ImageVector? = null

		@JvmField
		var spareIconCache: ImageVector? = null

		@JvmField
		var insertDriveFileIcon: ImageVector? = null

		@JvmField
		var reserveIconCache: ImageVector? = null

		@JvmField
		val aesGcmKeyManager: KeyTypeEntry = KeyTypeEntry(AesGcmKeyParameters::class.java, AesCmacSerializer(29))

		@JvmField
		val aesGcmKeyTypeHolder: ParametersTypeEntry = ParametersTypeEntry("type.googleapis.com/google.crypto.tink.AesGcmKey", Logger4(0))

		@JvmField
		val aesGcmKeyFormat: ProtoKeyEntry = ProtoKeyEntry(AesGcmKey::class.java, Logger4(1))

		@JvmField
		val aesGcmKeyParamsFormat: ProtoParamsEntry = ProtoParamsEntry("type.googleapis.com/google.crypto.tink.AesGcmKey", Logger4(2))

		@JvmField
		val memoSlot01: ComposableLambda = ComposableLambda(2097321552, false, FunctionHolder(13))

		@JvmField
		val memoSlot02: ComposableLambda = ComposableLambda(438199720, false, FunctionHolderAlt(12))

		@JvmField
		val memoSlot03: ComposableLambda = ComposableLambda(835035367, false, FunctionHolderAlt(13))

		@JvmField
		val memoSlot04: ComposableLambda = ComposableLambda(-491180001, false, FunctionHolderAlt(14))

		@JvmField
		val memoSlot05: ComposableLambda = ComposableLambda(110700918, false, FunctionHolderAlt(15))

		@JvmField
		val memoSlot06: ComposableLambda = ComposableLambda(-1249866810, false, FunctionHolder(14))

		@JvmField
		val memoSlot07: ComposableLambda = ComposableLambda(-674350124, false, FunctionHolderAlt(16))

		@JvmField
		val memoSlot08: ComposableLambda = ComposableLambda(1291273632, false, FunctionHolder(15))

		@JvmField
		val memoSlot09: ComposableLambda = ComposableLambda(-791277727, false, FunctionHolder(16))

		@JvmField
		val memoSlot10: ComposableLambda = ComposableLambda(713879758, false, ComposableFunctionHolder(13))

		@JvmField
		val memoSlot11: ComposableLambda = ComposableLambda(1372856917, false, ComposableFunctionHolder(14))

		@JvmField
		val memoSlot12: ComposableLambda = ComposableLambda(1649793403, false, ComposableFunctionHolderAlt(13))

		@JvmField
		val memoSlot13: ComposableLambda = ComposableLambda(1909199733, false, ComposableFunctionHolderAlt(14))

		@JvmField
		val memoSlot14: ComposableLambda = ComposableLambda(1222789207, false, ComposableFunctionHolderAlt(11))

		@JvmField
		val memoSlot15: ComposableLambda = ComposableLambda(870475561, false, ComposableFunctionHolderB(3))

		@JvmField
		val memoSlot16: ComposableLambda = ComposableLambda(-1542953376, false, ComposableFunctionHolderB(4))

		@JvmField
		val memoSlot17: ComposableLambda = ComposableLambda(346876233, false, ComposableFunctionHolderB(5))

		@JvmField
		val memoSlot18: ComposableLambda = ComposableLambda(730754014, false, ComposableFunctionHolderAlt(15))

		@JvmField
		val memoSlot19: ComposableLambda = ComposableLambda(-1779765184, false, ComposableFunctionHolderAlt(16))

		@JvmField
		val memoSlot20: ComposableLambda = ComposableLambda(-323572489, false, ComposableFunctionHolderAlt(17))

		@JvmField
		val memoSlot21: ComposableLambda = ComposableLambda(-1050762606, false, ComposableFunctionHolderB(6))

		@JvmField
		val memoSlot22: ComposableLambda = ComposableLambda(-1073631223, false, ComposableFunctionHolderB(7))

		@JvmField
		val memoSlot23: ComposableLambda = ComposableLambda(-1718543182, false, ComposableFunctionHolderB(8))

		@JvmField
		val memoSlot24: ComposableLambda = ComposableLambda(576662815, false, ComposableFunctionHolderAlt(12))

		@JvmField
		val memoSlot25: ComposableLambda = ComposableLambda(1622360886, false, ParameterHolder(5))

		@JvmField
		val memoSlot26: ComposableLambda = ComposableLambda(-1837618643, false, ParameterHolder(6))

		@JvmField
		val memoSlot27: ComposableLambda = ComposableLambda(-935156723, false, ParameterHolder(7))

		@JvmField
		val sizeLimitedPool: SizeLimitedPool = SizeLimitedPool(20)

		@JvmField
		val testTagsAsResourceIdFlag: FeatureFlag = FeatureFlag("TestTagsAsResourceId", false, FlagValue(0.toByte(), 14))

		@JvmField
		val accessibilityClassNameFlag: FeatureFlag = FeatureFlag("AccessibilityClassName", true, FlagValue(0.toByte(), 6))

		@JvmField
		val credentialRequestFlag: FeatureFlag = FeatureFlag("CredentialRequest", false, FlagValue(0.toByte(), 15))

		@JvmStatic
		suspend fun fetchIdentity(host: String, port: Int, connector: SuspendTripleLambda): DeviceEntry {
			val result: IdentityResult = connector.connect(host, port) as IdentityResult
			val rawId: String = result.deviceId
			val session: Session = result.session
			val deviceId: String = Texts.normalize(rawId)
			// A blank id is rejected before any scope or client exists, so only the raw channel
			// needs closing here. Errors from that close are ignored.
			if (StringsExt.isBlank(deviceId)) {
				try {
					session.channel.close()
				} catch (e: Throwable) {
				}
				val strings: ErrorMessages2? = LocalizedStrings.byLocale.get(Locales.current()) as ErrorMessages2?
				val message: String? = strings?.blankIdMessage() ?: ErrorMessages2.blankId
				throw IllegalStateException(message)
			}
			val scope = CommonFns.createScope(ComposeOps.combineContext(JobFactory.supervisorJob(), Dispatchers2.io))
			val options = CallOptionsDefaults.defaults(CallOptions.Companion)
			val transport = Transport(session, options, options, true, null)
			val client = DeviceSession(transport, options)
			val entry: DeviceEntry
			try {
				client.start(scope)
				val request = IdentifyRequest()
				val requestBytes: ByteArray = BinaryFormat.default.encode(IdentifyRequest.Companion.serializer(), request)
				val response: RpcResponse = client.call("Identify", requestBytes) as RpcResponse
				if (!response.isSuccess()) {
					throw DeviceSession.errorFor(response)
				}
				val payload: ByteArray = response.payload
				val identity: DeviceEntry = BinaryFormat.default.decode(DeviceEntry.Companion.serializer(), payload) as DeviceEntry
				if (StringsExt.isBlank(identity.name)) {
					val strings: ErrorMessages2? = LocalizedStrings.byLocale.get(Locales.current()) as ErrorMessages2?
					var message: String?
					if (strings != null) {
						// Variant 0 uses the primary text. Any other variant uses the alternate
						// and falls back to the primary when the alternate is null.
						message = if (strings.variant == 0) ErrorMessages2.emptyName else ErrorMessages2.emptyNameAlt
						if (message == null) {
							message = ErrorMessages2.emptyName
						}
					} else {
						message = ErrorMessages2.emptyName
					}
					throw IllegalStateException(message)
				}
				val reportedId: String = Texts.normalize(identity.deviceId)
				// A blank reported id is accepted. A non-blank one must equal the connection's id
				// after the same normalization.
				if (!StringsExt.isBlank(reportedId) && !reportedId.equals(deviceId)) {
					val strings: ErrorMessages2? = LocalizedStrings.byLocale.get(Locales.current()) as ErrorMessages2?
					var message: String?
					if (strings != null) {
						message = if (strings.variant == 0) ErrorMessages2.idMismatch else ErrorMessages2.idMismatchAlt
						if (message == null) {
							message = ErrorMessages2.idMismatch
						}
					} else {
						message = ErrorMessages2.idMismatch
					}
					throw IllegalStateException(message)
				}
				// Host, port and device id in the entry come from the connection side, not from
				// the device's reply.
				entry = DeviceEntry.copyWith(identity, null, null, host, 0, null, null, ConnectionKind.Session, port, deviceId, "", null, null, null, 6263)
			} catch (e: Throwable) {
				// Closing errors are ignored so the original failure is reported.
				try {
					client.close()
				} catch (closeError: Throwable) {
				}
				CommonFns.cancelScope(scope, null)
				throw e
			}
			// The client and scope are released on success as well, so neither outlives this call.
			try {
				client.close()
			} catch (closeError: Throwable) {
			}
			CommonFns.cancelScope(scope, null)
			return entry
		}

		@JvmStatic
		fun lightnessToArgb(f: Float): Int {
			if (f < 1.0f) {
				return -16777216
			}
			if (f > 99.0f) {
				return -1
			}
			// This is the inverse CIELAB step: fy = (L* + 16) / 116. For L* 50, fy is 0.569 and Y
			// = fy cubed = 0.184, which the white point scales to 18.4.
			val fy: Float = (f + 16.0f) / 116.0f
			// At L* 8 and below, the cube is replaced by the linear segment L* / 903.3 (the CIELAB
			// kappa), which keeps the curve continuous near black.
			val yValue: Float = if (f > 8.0f) fy * fy * fy else f / 903.2963f
			val cube: Float = fy * fy * fy
			// a* and b* are both zero, so X and Z share Y's fy and the result is neutral. 0.008856
			// is the CIELAB epsilon.
			val aboveEpsilon: Boolean = cube > 0.008856452f
			val xValue: Float = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
			val zValue: Float = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
			val white: FloatArray = whitePointD65
			return Colors.argbFromXyz(xValue * white[0], yValue * white[1], zValue * white[2])
		}

		@JvmStatic
		fun isInHtmlScope(node: Node): Boolean {
			val tag: ElementTag = node.tag
			val namespace: String = tag.namespace
			val localName: String = tag.localName
			when (namespace) {
				"http://www.w3.org/1998/Math/MathML" -> {
					return StringSets.contains(ScopeTags.mathMl, localName)
				}
				"http://www.w3.org/2000/svg" -> {
					return StringSets.contains(ScopeTags.svg, localName)
				}
				"http://www.w3.org/1999/xhtml" -> {
					return StringSets.contains(ScopeTags.html, localName)
				}
				else -> {
					return false
				}
			}
		}

		@JvmStatic
		fun joinPath(s: String, s1: String): String {
			val separator: String = File.separator
			// "a/" and "b" give "a/b". "a" and "b" give "a", then the separator, then "b".
			return if (StringPrefixes.endsWith(s, separator, false)) {
				s + s1
			} else {
				Helpers.concat3(s, separator, s1)
			}
		}

		@JvmStatic
		fun containsElement(list: List<*>, node: Node): Boolean {
			val size: Int = list.size
			// Checks at most the top 257 entries, from the end downward, by identity rather than
			// equals. For size 300 it scans indices 299 down to 43. An empty list returns false at
			// once.
			var i: Int = size - 1
			val bottom: Int = if (i >= 256) size - 257 else 0
			if (bottom > i) {
				return false
			}
			while (list[i] !== node) {
				if (i == bottom) {
					return false
				}
				i--
			}
			return true
		}

		@JvmStatic
		@Throws(IOException::class, XmlPullParserException::class)
		fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontResourceEntry? {
			// Event codes follow XmlPullParser: 2 is START_TAG, 1 is END_DOCUMENT and 3 is
			// END_TAG. This skips to the first start tag, and reaching the end of the document
			// first is an error.
			var next: Int
			while (true) {
				next = parser.next()
				if (next == 2 || next == 1) {
					break
				}
			}
			if (next != 2) {
				throw XmlPullParserException("No start tag found")
			}
			// The root must be font-family, otherwise require throws.
			parser.require(2, null, "font-family")
			if (parser.name == "font-family") {
				val array: TypedArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.family)
				val string1: String? = array.getString(0)
				val string2: String? = array.getString(5)
				val string3: String? = array.getString(6)
				val string4: String? = array.getString(2)
				val resourceId: Int = array.getResourceId(1, 0)
				val integer: Int = array.getInteger(3, 1)
				val integer1: Int = array.getInteger(4, 500)
				val string5: String? = array.getString(7)
				// The array is recycled once every attribute has been copied out. No reads follow.
				array.recycle()
				// When string attributes 0 and 5 are both present, the family is described by
				// queries. Otherwise it is described by font children.
				return if (string1 != null && string2 != null) {
					val list: List<*> = loadBase64Arrays(resources, resourceId)
					val list1: MutableList<FontEntry> = ArrayList()
					while (parser.next() != 3) {
						if (parser.eventType != 2) {
							continue
						}
						if (parser.name == "fallback") {
							val array1: TypedArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fallback)
							val entry: FontEntry
							try {
								val string6: String? = array1.getString(0)
								val string7: String? = array1.getString(1)
								val string8: String? = array1.getString(2)
								// A fallback without its query attribute is rejected. The finally
								// block still recycles its typed array.
								if (string6 == null) {
									throw XmlPullParserException("query attribute must be set in fallback element")
								}
								while (parser.next() != 3) {
									skipSubtree(parser)
								}
								entry = FontEntry(string1, string2, string6, list, string7, string8)
							} finally {
								array1.recycle()
							}
							list1.add(entry)
						} else {
							skipSubtree(parser)
						}
					}
					// Fallback children take precedence over the query attributes. The query at
					// index 2 is added only together with the one at index 6.
					if (!list1.isEmpty()) {
						FontFamilyResult(list1, integer, integer1, string5)
					} else if (string3 != null) {
						list1.add(FontEntry(string1, string2, string3, list, null, null))
						if (string4 != null) {
							list1.add(FontEntry(string1, string2, string4, list, null, null))
						}
						FontFamilyResult(list1, integer, integer1, string5)
					} else {
						// A family with neither fallback children nor a query attribute is
						// rejected.
						Logger4.throwIllegalArgument("The provider font XML requires query attribute or fallback children.")
						null
					}
				} else {
					val list2: MutableList<FontFileEntry> = ArrayList()
					while (parser.next() != 3) {
						if (parser.eventType != 2) {
							continue
						}
						if (parser.name == "font") {
							val array1: TypedArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.font)
							// Each attribute is read from its preferred index when present,
							// otherwise from the paired index. Defaults are 400, 0 and 0, and the
							// flag is true only for the value 1.
							val integer2: Int = array1.getInt(if (array1.hasValue(8)) 8 else 1, 400)
							val z: Boolean = 1 == array1.getInt(if (array1.hasValue(6)) 6 else 2, 0)
							val weightIndex: Int = if (array1.hasValue(9)) 9 else 3
							val string8: String? = array1.getString(if (array1.hasValue(7)) 7 else 4)
							val integer3: Int = array1.getInt(weightIndex, 0)
							val i: Int = if (array1.hasValue(5)) 5 else 0
							val resourceId1: Int = array1.getResourceId(i, 0)
							val string9: String? = array1.getString(i)
							array1.recycle()
							while (parser.next() != 3) {
								skipSubtree(parser)
							}
							list2.add(FontFileEntry(integer2, integer3, resourceId1, string9, string8, z))
						} else {
							skipSubtree(parser)
						}
					}
					// A family with no font children yields null.
					if (list2.isEmpty()) {
						null
					} else {
						FontFileArray(list2.toTypedArray())
					}
				}
			} else {
				// Any other root element is skipped whole and yields null.
				skipSubtree(parser)
				return null
			}
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun parseAesGcmKey(serialized: ProtoParsed): AesGcmKey? {
			// Only this type URL is parsed. Anything else goes to throwIllegalArgument.
			if ((serialized.typeUrl as String).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
				try {
					val proto: AesGcmKeyProto = AesGcmKeyProto.parseFrom(serialized.value as ByteString, ExtensionRegistry.emptyRegistry())
					// Only version 0 keys are accepted. Other versions raise
					// GeneralSecurityException.
					if (proto.version() != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}
					val builder = AesGcmKeyParameters.builder()
					// The key size comes from the stored key's length. IV and tag sizes are always
					// the defaults.
					builder.setKeySizeBytes(proto.keyValue().size())
					builder.setDefaultIvSize()
					builder.setDefaultTagSize()
					// An unknown output prefix type raises GeneralSecurityException inside
					// fromOutputPrefixType.
					builder.variant = fromOutputPrefixType(serialized.outputPrefixType as OutputPrefixWire?)
					val parameters: AesGcmKeyParameters = builder.build()
					val keyBuilder = KeyData()
					keyBuilder.data = null
					keyBuilder.extra = null
					keyBuilder.content = parameters
					val bs: ByteArray = proto.keyValue().toByteArray()
					keyBuilder.data = ByteArrayHolder(25, ByteSequence.copyFrom(bs))
					keyBuilder.extra = serialized.idRequirement as Int?
					return keyBuilder.buildKey()
				} catch (e: InvalidProtoException) {
					SecurityErrors.fail("Parsing AesGcmKey failed")
					return null
				}
			}
			Logger4.throwIllegalArgument("Wrong type URL in call to AesGcmProtoSerialization.parseKey")
			return null
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun parseAesGcmParameters(serialized: KeyData): AesGcmKeyParameters? {
			val typeUrl: String = serialized.data as String
			if (typeUrl == "type.googleapis.com/google.crypto.tink.AesGcmKey") {
				val proto: AesGcmParamsProto
				try {
					proto = AesGcmParamsProto.parseFrom(serialized.content as ByteString, ExtensionRegistry.emptyRegistry())
				} catch (e: InvalidProtoException) {
					throw GeneralSecurityException("Parsing AesGcmParameters failed: ", e)
				}
				// Only version 0 parameters are accepted. Other versions go to
				// SecurityErrors.fail.
				if (proto.version() == 0) {
					val builder = AesGcmKeyParameters.builder()
					builder.setKeySizeBytes(proto.keySize())
					builder.setDefaultIvSize()
					builder.setDefaultTagSize()
					builder.variant = fromOutputPrefixType(serialized.extra as OutputPrefixWire?)
					return builder.build()
				}
				SecurityErrors.fail("Only version 0 parameters are accepted")
				return null
			}
			Logger4.throwIllegalArgument(SharedHelpers.concat("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ", typeUrl))
			return null
		}

		@JvmStatic
		fun normalizeRoutePath(url: ParsedUrl): ParsedUrl {
			val path: String = url.path
			// Rebuilt through UrlBuilder only when the path contains '/', '?' or '#'. Otherwise
			// the same instance is returned.
			return if (StringsExt.containsChar(path, '/') || StringsExt.containsText(path, "?", false) || StringsExt.containsText(path, "#", false)) {
				UrlBuilder.parse(url.url).build()
			} else url
		}

		@JvmStatic
		fun rememberCachedIcon(key: Int, block: ComposableBlock, rawComposer: Composer): ComposableLambda {
			val composer: Composer2 = rawComposer as Composer2
			var remembered: Any? = composer.rememberedValue()
			if (remembered === ComposerEmpty.empty) {
				remembered = ComposableLambda(key, true, block)
				composer.updateRememberedValue(remembered)
			}
			val lambda: ComposableLambda = remembered as ComposableLambda
			if (lambda.block != block) {
				lambda.block = block
				if (lambda.tracked) {
					val scope: RecomposeScope? = lambda.scope
					if (scope != null) {
						val owner: RecomposeScopeOwner? = scope.owner
						owner?.invalidate(scope, null)
						// Cleared after invalidation so the same scopes are not invalidated again
						// on a later swap.
						lambda.scope = null
					}
					val scopes: ArrayList<*>? = lambda.scopes
					if (scopes != null) {
						val size: Int = scopes.size
						for (index in 0 until size) {
							val pendingScope: RecomposeScope = scopes.get(index) as RecomposeScope
							val owner: RecomposeScopeOwner? = pendingScope.owner
							owner?.invalidate(pendingScope, null)
						}
						scopes.clear()
					}
				}
			}
			return lambda
		}

		@JvmStatic
		fun resumeWithResult(task: CancellableContinuation2, continuation: Continuation<Any?>, undispatched: Boolean) {
			val state: Any? = task.takeState()
			val error: Throwable? = task.exceptionalResult(state)
			val result: Any? = if (error != null) Failure(error) else task.successfulResult(state)
			if (undispatched) {
				val wrapper: DispatchedWrapper = continuation as DispatchedWrapper
				val delegate: ContinuationCallback = wrapper.delegate
				val countOrElement: Any? = wrapper.countOrElement
				val context: CoroutineContext2 = delegate.context()
				val oldValue: Any? = ThreadContext.update(context, countOrElement)
				val pending: PendingContext? = if (oldValue !== ThreadContext.noElements) {
					CoroutineUtils.updateUndispatchedCompletion(delegate, context, oldValue)
				} else {
					null
				}
				try {
					delegate.resumeWith(result)
				} catch (e: Throwable) {
					// Both exit paths use the same rule: the restore is skipped only when pending
					// exists and clearThreadContext() returns false.
					if (pending == null || pending.clearThreadContext()) {
						ThreadContext.restore(context, oldValue)
					}
					throw e
				}
				if (pending != null && !pending.clearThreadContext()) return
				ThreadContext.restore(context, oldValue)
				return
			}
			continuation.resumeWith(result)
		}

		@JvmStatic
		suspend fun launchWithDelay(delay: Int, registry: Registry) {
			val runner = DelayRunner(registry)
			try {
				runner.begin(delay)
				// awaitCancellation never returns normally, so this function only exits through
				// the catch block.
				Awaiting.awaitCancellation()
			} catch (e: Throwable) {
				// Cleanup runs even when the caller is already cancelled.
				SharedFunctions.runWithContext(NonCancellableJob.instance, DelayBody(runner, null, 0))
				throw e
			}
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun toProtoKey(key: AesGcmKey): ProtoParsed {
			// Validation runs first, so parameters with a tag other than 16 bytes or an IV other
			// than 12 bytes never produce a serialized key.
			validateAesGcmParams(key.parameters)
			val builder: ProtoBuilder = AesGcmKeyProto.newBuilder()
			val bs: ByteArray = (key.keyBytes.bytes as ByteSequence).toByteArray()
			val value: ByteString = ByteString.copyFrom(bs, 0, bs.size)
			builder.copyOnWrite()
			(builder.instance as AesGcmKeyProto).setKeyValue(value)
			return ProtoParsed.create("type.googleapis.com/google.crypto.tink.AesGcmKey", (builder.build() as AesGcmKeyProto).toByteString(), OutputPrefixes.symmetric, toOutputPrefixType(key.parameters.variant), key.idRequirement)
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun toProtoParameters(parameters: AesGcmKeyParameters): KeyData {
			validateAesGcmParams(parameters)
			val prefix: OutputPrefixWire = toOutputPrefixType(parameters.variant)
			val builder: ProtoBuilder = AesGcmParamsProto.newBuilder()
			val keySize: Int = parameters.keySizeBytes
			builder.copyOnWrite()
			(builder.instance as AesGcmParamsProto).setKeySize(keySize)
			return KeyData.create("type.googleapis.com/google.crypto.tink.AesGcmKey", prefix, (builder.build() as AesGcmParamsProto).toByteString())
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun toOutputPrefixType(variant: OutputPrefixes): OutputPrefixWire {
			// Only these three variants can be serialized. Any other raises
			// GeneralSecurityException.
			return when (variant) {
				OutputPrefixes.tink -> OutputPrefixWire.tink
				OutputPrefixes.crunchy -> OutputPrefixWire.crunchy
				OutputPrefixes.noPrefix -> OutputPrefixWire.raw
				else -> throw GeneralSecurityException("Unable to serialize variant: $variant")
			}
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun fromOutputPrefixType(prefixType: OutputPrefixWire?): OutputPrefixes {
			val crunchy: OutputPrefixes = OutputPrefixes.crunchy
			return when (prefixType) {
				OutputPrefixWire.tink -> OutputPrefixes.tink
				// LEGACY and CRUNCHY both parse to crunchy, and crunchy serializes as CRUNCHY, so
				// a LEGACY key does not keep its prefix type on a round trip.
				OutputPrefixWire.legacy -> crunchy
				OutputPrefixWire.raw -> OutputPrefixes.noPrefix
				OutputPrefixWire.crunchy -> crunchy
				else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $prefixType")
			}
		}

		@JvmStatic
		fun withPointerCallback(modifier: Modifier2, callback: PointerCallback): Modifier2 {
			val filter: PointerFilter = PointerFilter(4)
			return modifier.then(CallbackModifier(callback, filter))
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun validateAesGcmParams(parameters: AesGcmKeyParameters) {
			val tagSize: Int = parameters.tagSizeBytes
			val ivSize: Int = parameters.ivSizeBytes
			if (tagSize != 16) {
				throw GeneralSecurityException(String.format("Invalid tag size in bytes %d. Currently Tink only supports serialization of AES GCM keys with tag size equal to 16 bytes.", parameters.tagSizeBytes))
			}
			if (ivSize != 12) {
				throw GeneralSecurityException(String.format("Invalid IV size in bytes %d. Currently Tink only supports serialization of AES GCM keys with IV size equal to 12 bytes.", ivSize))
			}
		}

		@JvmStatic
		fun withDrawListener(modifier: Modifier2, listener: DrawListener): Modifier2 {
			return modifier.then(DrawListenerModifier(listener))
		}

		@JvmStatic
		fun createBitmapCacheEntry(image: ImageBitmap, mode: Int): BitmapCacheEntry {
			val bitmap: Bitmap = (image as BitmapWrapper).bitmap
			// Width goes in the high 32 bits and height in the low 32, so 640 x 480 packs as (640
			// shl 32) or 480. Masking height stops sign extension from overwriting the width half.
			val size: Long = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xFFFFFFFFL)
			val entry: BitmapCacheEntry = BitmapCacheEntry(image, size)
			entry.mode = mode
			return entry
		}

		@JvmStatic
		fun renderMessageList(config: ListConfig, items: List<*>, pending: List<*>, extraEntries: ArrayList<*>, targets: List<*>, busy: Boolean, excluded: ArrayList<*>, query: String?, notifier: Notifier?, onNavigate: () -> Any?, onScrollChanged: (Any?, Any?) -> Any?, onItemClick: (Any?) -> Any?, onItemLongClick: (Any?) -> Any?, onItemDelete: (Any?) -> Any?, onItemOpen: (Any?) -> Any?, onItemMenu: (Any?) -> Any?, onFabClick: () -> Any?, onSheetAction: () -> Any?, onSheetItem: (Any?) -> Any?, rawComposer: Composer, changedFlags: Int) {
			val composer: Composer2 = rawComposer as Composer2
			composer.startRestartGroup(664553654)
			val dirty0: Int = changedFlags or (if (composer.changed(config)) 4 else 2) or (if (composer.changed(items)) 32 else 16)
			val dirty1: Int = dirty0 or (if (composer.changed(pending)) 256 else 128)
			val dirty2: Int = dirty1 or (if (composer.changed(extraEntries)) 2048 else 1024) or (if (composer.changed(targets)) 16384 else 8192) or (if (composer.changedBoolean(busy)) 131072 else 65536)
			val dirty: Int = dirty2 or (if (composer.changed(excluded)) 1048576 else 524288) or (if (composer.changed(query)) 8388608 else 4194304) or (if (composer.changedInstance(onNavigate)) 536870912 else 268435456)
			val dirtyCallbacks: Int = 0xc06000 or (if (composer.changedInstance(onScrollChanged)) 4 else 2) or (if (composer.changedInstance(onItemClick)) 32 else 16) or (if (composer.changedInstance(onItemLongClick)) 256 else 128) or (if (composer.changedInstance(onItemDelete)) 2048 else 1024) or (if (composer.changedInstance(onItemMenu)) 131072 else 65536) or (if (composer.changedInstance(onFabClick)) 1048576 else 524288) or (if (composer.changedInstance(onSheetItem)) 67108864 else 33554432)
			if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x2492493 and dirtyCallbacks) != 38347922)) {
				// Pending items whose entry matches an excluded item by sameAs are dropped, and
				// order is kept.
				val remaining = ArrayList<Any?>()
				for (o in pending) {
					val item: SelectedItem = o as SelectedItem
					var isExcluded = false
					if (!excluded.isEmpty()) {
						val excludedSize: Int = excluded.size
						var index = 0
						while (index < excludedSize) {
							val other: Any? = excluded.get(index)
							index++
							if ((other as SelectedItem).entry.sameAs(item.entry)) {
								isExcluded = true
								break
							}
						}
					}
					if (isExcluded) {
						continue
					}
					remaining.add(o)
				}
				var showFab: Boolean
				// The action button shows only when not busy, with at least one target and one
				// remaining item, and when no remaining item has a payload.
				if (!busy && !targets.isEmpty() && !remaining.isEmpty()) {
					showFab = true
					val remainingSize: Int = remaining.size
					var index = 0
					while (index < remainingSize) {
						val o: Any? = remaining.get(index)
						index++
						if ((o as SelectedItem).payload != null) {
							showFab = false
							break
						}
					}
				} else {
					showFab = false
				}
				val shareable = ArrayList<Any?>()
				val iterator = items.iterator()
				while (iterator.hasNext()) {
					val o: Any? = iterator.next()
					// Share items are left out. Of the rest, the first item with each info is
					// kept, and the result is sorted with ItemComparator.
					if ((o as ListedItem).info.meta.kind != ItemKind.Share) {
						shareable.add(o)
					}
				}
				val seen = HashSet<Any?>()
				val unique = ArrayList<Any?>()
				val shareableSize: Int = shareable.size
				var uniqueIndex = 0
				while (uniqueIndex < shareableSize) {
					val o: Any? = shareable.get(uniqueIndex)
					uniqueIndex++
					if (seen.add((o as ListedItem).info)) {
						unique.add(o)
					}
				}
				val sorted: List<*> = Iterables2.sortedWith(unique, ItemComparator(19))
				var firstIndex: Int = config.firstIndex
				var firstOffset: Int = config.firstOffset
				if ((0 and 1) != 0) {
					firstIndex = 0
				}
				if ((0 and 2) != 0) {
					firstOffset = 0
				}
				val inputs: Array<Any?> = arrayOfNulls(0)
				val saver: Saver = ScrollStates.saver
				val positionChanged: Boolean = composer.changedInt(firstIndex) or composer.changedInt(firstOffset)
				var factory: Any? = composer.rememberedValue()
				val empty: Any = ComposerEmpty.empty
				// The scroll state factory is replaced whenever the configured first index or
				// offset changes.
				if (positionChanged || factory === empty) {
					factory = ScrollStateFactory(firstIndex, firstOffset)
					composer.updateRememberedValue(factory)
				}
				val scrollState: ScrollState2 = Saveables.rememberSaveable(inputs, saver, factory as () -> Any?, composer, 0) as ScrollState2
				val sortedInfos = ArrayList<Any?>(Collections2.sizeOrDefault(sorted, 10))
				val sortedIterator = sorted.iterator()
				while (sortedIterator.hasNext()) {
					sortedInfos.add((sortedIterator.next() as ListedItem).info)
				}
				val extraInfos = ArrayList<Any?>(Collections2.sizeOrDefault(extraEntries, 10))
				val extraSize: Int = extraEntries.size
				var extraIndex = 0
				while (extraIndex < extraSize) {
					val o: Any? = extraEntries.get(extraIndex)
					extraIndex++
					extraInfos.add((o as SelectedItem).entry.info)
				}
				// Sorted infos come first, then the infos of extraEntries. Share items are dropped
				// again before duplicates are removed.
				val merged: ArrayList<*> = Iterables2.plus(sortedInfos, extraInfos)
				val mergedVisible = ArrayList<Any?>()
				val mergedSize: Int = merged.size
				var mergedIndex = 0
				while (mergedIndex < mergedSize) {
					val o: Any? = merged.get(mergedIndex)
					mergedIndex++
					if ((o as ItemInfo).meta.kind != ItemKind.Share) {
						mergedVisible.add(o)
					}
				}
				val distinctInfos: List<*> = Iterables2.toList(Iterables2.toSet(mergedVisible))
				var sheetVisible: Any? = composer.rememberedValue()
				if (sheetVisible === empty) {
					sheetVisible = StateUtils.mutableStateOf(false)
					composer.updateRememberedValue(sheetVisible)
				}
				val sheetState: MutableState2 = sheetVisible as MutableState2
				// The scroll effect is recreated when the scroll state or onScrollChanged changes.
				val effectChanged: Boolean = composer.changed(scrollState) or ((dirtyCallbacks and 0xe) == 4)
				var effect: Any? = composer.rememberedValue()
				if (effectChanged || effect === empty) {
					effect = ScrollEffect(scrollState, onScrollChanged, null, 10)
					composer.updateRememberedValue(effect)
				}
				Effects.launched(composer, effect as Lambda2, scrollState)
				Scaffolds.scaffold(null, rememberCachedIcon(1396539563, ScaffoldTopBar(sheetState, onNavigate, targets, 20), composer), null, rememberCachedIcon(-2002196563, ScaffoldSnackbar(notifier, 1, 0.toByte()), composer),
						rememberCachedIcon(-1554080978, ScaffoldFab(pending, showFab, onFabClick, busy), composer), 0, 0L, 0L, null, null,
						rememberCachedIcon(1112241950, MessageListBody(scrollState, distinctInfos, sorted, extraEntries, pending, excluded, busy, onItemOpen, onItemLongClick, onItemDelete, onItemClick, onItemMenu, query), composer), composer,
						27696, 997)
				// The sheet is composed only while sheetState is true. The other branch opens an
				// empty group so both branches leave a group.
				if (sheetState.getValue() as Boolean) {
					composer.startReplaceGroup(-2069614119)
					val sheet: SheetState = SheetStates.remember(ArrayUtils.toSet(arrayOf(SheetValue.Hidden, SheetValue.Expanded)), composer, 54, 4)
					var dismiss: Any? = composer.rememberedValue()
					if (dismiss === empty) {
						dismiss = HideSheetAction(23, sheetState)
						composer.updateRememberedValue(dismiss)
					}
					BottomSheets.modalSheet(dismiss as () -> Any?, null, sheet, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
							rememberCachedIcon(-1203467491, ShareSheetBody(targets, excluded, query, busy, onSheetItem, onSheetAction, sheetState), composer), composer, 6, 8186)
					composer.end(false)
				} else {
					composer.startReplaceGroup(-2066336148)
					composer.end(false)
				}
			} else {
				composer.skipToGroupEnd()
			}
			val scope: RecomposeScope? = composer.endRestartGroup()
			if (scope != null) {
				// The restart block captures every original argument, including changedFlags, so
				// recomposition replays this call as it was.
				scope.updateBlock = ComposableLambdaBody(config, items, pending, extraEntries, targets, busy, excluded, query, notifier, onNavigate, onScrollChanged, onItemClick, onItemLongClick, onItemDelete, onItemOpen, onItemMenu, onFabClick, onSheetAction, onSheetItem, changedFlags)
			}
		}

		@JvmStatic
		fun renderBubbleContent(content: MessageContent, onLinkClick: Lambda1, color: Long, style: ContentStyle, rawComposer: Composer, changedFlags: Int) {
			val setModifier: ParameterHolder = NodeSetters.setModifier
			val setCompositeKeyHash: NodeSetter = NodeSetters.setCompositeKeyHash
			val setLocals: NodeSetter = NodeSetters.setLocals
			val setMeasurePolicy: NodeSetter = NodeSetters.setMeasurePolicy
			val start: HorizontalAlignment = Alignments.start
			val composer: Composer2 = rawComposer as Composer2
			composer.startRestartGroup(639433594)
			val dirty0: Int = changedFlags or (if (composer.changed(content)) 4 else 2) or (if (composer.changedInstance(onLinkClick)) 32 else 16) or (if (composer.changedLong(color)) 256 else 128)
			val dirty: Int = (if (composer.changed(style)) 2048 else 1024) or dirty0
			if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
				if (content is ParagraphBlock) {
					composer.startReplaceGroup(315367547)
					renderParagraphs(content.items, onLinkClick, color, style, null, composer, dirty and 0x1ff0, 16)
					composer.end(false)
				} else if (content is HeadingBlock) {
					composer.startReplaceGroup(315371496)
					val items: List<*> = content.items
					val level: Int = content.level
					val headingStyle: ContentStyle
					if (level != 1) {
						// Levels 1, 2 and 3 use heading1 to heading3. Every other level, including
						// 0 and anything above 3, uses heading4.
						if (level != 2) {
							if (level != 3) {
								composer.startReplaceGroup(997167832)
								headingStyle = (composer.consume(ThemeLocals.localTheme) as Theme).typography.heading4
								composer.end(false)
							} else {
								composer.startReplaceGroup(997166265)
								headingStyle = (composer.consume(ThemeLocals.localTheme) as Theme).typography.heading3
								composer.end(false)
							}
						} else {
							composer.startReplaceGroup(997164824)
							headingStyle = (composer.consume(ThemeLocals.localTheme) as Theme).typography.heading2
							composer.end(false)
						}
					} else {
						composer.startReplaceGroup(997163291)
						headingStyle = (composer.consume(ThemeLocals.localTheme) as Theme).typography.heading1
						composer.end(false)
					}
					renderParagraphs(items, onLinkClick, color, headingStyle, null, composer, dirty and 0x3f0, 16)
					composer.end(false)
				} else {
					val isBulletList: Boolean = content is BulletListBlock
					val modifierCompanion: ModifierCompanion = ModifierCompanion.instance
					val factory: NodeFactory = NodeFactories.layoutNode
					if (isBulletList) {
						composer.startReplaceGroup(315379617)
						val policy: ColumnPolicy = ColumnPolicies.create(SpacedArrangement(6.0f, true, Logger4(10)), start, composer, 6)
						val hash: Int = composer.compoundKeyHash.hashCode()
						val locals: LocalMap = composer.currentLocalMap()
						val materialized: Modifier2 = ComposeOps.materialize(composer, modifierCompanion)
						composer.startReusableNode()
						if (composer.inserting) {
							composer.createNode(factory)
						} else {
							composer.useNode()
						}
						NodeUpdates.set(composer, setMeasurePolicy, policy)
						NodeUpdates.set(composer, setLocals, locals)
						Helpers.setCompositeHash(hash, composer, setCompositeKeyHash, composer)
						NodeUpdates.set(composer, setModifier, materialized)
						composer.startReplaceGroup(-1481535058)
						val rows: ArrayList<*> = (content as BulletListBlock).rows
						val size: Int = rows.size
						for (index in 0 until size) {
							val row: List<*> = rows.get(index) as List<*>
							val shifted: Int = dirty shl 3
							// Shifting dirty left by 3 lines the caller's slots up with the
							// callee's, which takes the label as its first argument.
							renderNamedSection("\u2022", row, onLinkClick, color, style, composer, (shifted and 0x380) or 6 or (shifted and 0x1c00) or (shifted and 0xe000))
						}
						Helpers.endGroups(composer, false, true, false)
					} else if (content is OrderedListBlock) {
						composer.startReplaceGroup(315387493)
						val policy: ColumnPolicy = ColumnPolicies.create(SpacedArrangement(6.0f, true, Logger4(10)), start, composer, 6)
						val hash: Int = composer.compoundKeyHash.hashCode()
						val locals: LocalMap = composer.currentLocalMap()
						val materialized: Modifier2 = ComposeOps.materialize(composer, modifierCompanion)
						composer.startReusableNode()
						if (composer.inserting) {
							composer.createNode(factory)
						} else {
							composer.useNode()
						}
						NodeUpdates.set(composer, setMeasurePolicy, policy)
						NodeUpdates.set(composer, setLocals, locals)
						Helpers.setCompositeHash(hash, composer, setCompositeKeyHash, composer)
						NodeUpdates.set(composer, setModifier, materialized)
						composer.startReplaceGroup(1851807059)
						val ordered: OrderedListBlock = content
						val rows: ArrayList<*> = ordered.rows
						rows.forEachIndexed { number, o ->
							val row: List<*> = o as List<*>
							// Numbering starts from the block's start value: start 3 labels the
							// rows "3.", "4.", and so on.
							renderNamedSection("${ordered.start + number}.", row, onLinkClick, color, style, composer, (dirty shl 3) and 0xff80)
						}
						Helpers.endGroups(composer, false, true, false)
					} else if (content is CodeBlock) {
						composer.startReplaceGroup(1187364629)
						val fill: FillModifier = SizeModifiers.fillMaxWidth
						val background: Long = (composer.consume(ThemeLocals.localTheme) as Theme).colors.surfaceVariant
						Surfaces.surface(fill, RoundedShapes.rounded(8.0f), background, 0L, 0.0f, 0.0f, null, rememberCachedIcon(-397826687, CodeBlockBody(content, color, 3), composer), composer, 12582918,
								120)
						composer.end(false)
					} else if (content is QuoteBlock) {
						composer.startReplaceGroup(315416338)
						val placeholder: Modifier2 = withPlaceholder(modifierCompanion)
						val policy: RowPolicy = RowPolicies.create(SpacedArrangement(12.0f, true, Logger4(10)), Alignments.top, composer, 6)
						val hash: Int = composer.compoundKeyHash.hashCode()
						val locals: LocalMap = composer.currentLocalMap()
						val materialized: Modifier2 = ComposeOps.materialize(composer, placeholder)
						composer.startReusableNode()
						if (composer.inserting) {
							composer.createNode(factory)
						} else {
							composer.useNode()
						}
						NodeUpdates.set(composer, setMeasurePolicy, policy)
						NodeUpdates.set(composer, setLocals, locals)
						Helpers.setCompositeHash(hash, composer, setCompositeKeyHash, composer)
						NodeUpdates.set(composer, setModifier, materialized)
						val bar: Modifier2 = ComposeOps.clip(SizeModifiers.width(modifierCompanion, 3.0f).then(SizeModifiers.fillMaxHeight), RoundedShapes.rounded(2.0f))
						val themeKey: CompositionLocalKey = ThemeLocals.localTheme
						// The quote bar is 3 wide with rounded ends and is filled with the primary
						// color at 55% alpha.
						Spacers.spacer(Backgrounds.background(bar, ColorValue.withAlpha((composer.consume(themeKey) as Theme).colors.primary, 0.55f), Shapes2.rectangle), composer, 0)
						renderParagraphs(content.items, onLinkClick, (composer.consume(themeKey) as Theme).colors.onSurfaceVariant, style, nh6(1.0f, true), composer, dirty and 0x1c70, 0)
						composer.end(true)
						composer.end(false)
					} else {
						// Any content not handled above must be the divider. Anything else throws.
						if (!CommonFns.areEqual(content, DividerBlock.instance)) {
							throw SealedErrors.noBranch(composer, 315367675, false)
						}
						composer.startReplaceGroup(315439837)
						Dividers.divider(null, 0.0f, (composer.consume(ThemeLocals.localTheme) as Theme).colors.outlineVariant, composer, 0, 3)
						composer.end(false)
					}
				}
			} else {
				composer.skipToGroupEnd()
			}
			val scope: RecomposeScope? = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = BubbleContentBody(content, onLinkClick, color, style, changedFlags)
			}
		}

		@JvmStatic
		fun renderParagraphs(parts: List<*>, onLinkClick: Lambda1, color: Long, style: ContentStyle, ni: Modifier2?, rawComposer: Composer, changedFlags: Int, defaultFlags: Int) {
			val composer: Composer2 = rawComposer as Composer2
			composer.startRestartGroup(-608306079)
			var dirty: Int
			if ((changedFlags and 6) == 0) {
				dirty = (if (if ((changedFlags and 8) == 0) composer.changed(parts) else composer.changedInstance(parts)) 4 else 2) or changedFlags
			} else {
				dirty = changedFlags
			}
			if ((changedFlags and 0x30) == 0) {
				dirty = dirty or (if (composer.changedInstance(onLinkClick)) 32 else 16)
			}
			if ((changedFlags and 0x180) == 0) {
				dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
			}
			if ((changedFlags and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(style)) 2048 else 1024)
			}
			val defaultModifier: Int = defaultFlags and 0x10
			var modifier: Modifier2? = ni
			if (defaultModifier != 0) {
				dirty = dirty or 0x6000
			} else if ((changedFlags and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(ni)) 16384 else 8192)
			}
			if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
				if (defaultModifier != 0) {
					modifier = ModifierCompanion.instance
				}
				// Runs are rebuilt only when parts changed or nothing is remembered yet. Otherwise
				// the earlier grouping is reused.
				val partsChanged: Boolean = !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changed(parts)))
				var remembered: Any? = composer.rememberedValue()
				if (partsChanged || remembered === ComposerEmpty.empty) {
					// Consecutive inline parts are grouped into one run; images stand alone.
					val grouped = ArrayList<Any?>()
					remembered = grouped
					val inline = ArrayList<Any?>()
					// Parts a, b, item, c, where item is a TextItem, give InlineRun(a, b), then
					// TextItemRun(item), then InlineRun(c).
					for (part in parts) {
						if (part is TextItem) {
							if (!inline.isEmpty()) {
								grouped.add(InlineRun(Iterables2.toList(inline)))
								inline.clear()
							}
							grouped.add(TextItemRun(part))
							continue
						}
						inline.add(part as ContentPart)
					}
					if (!inline.isEmpty()) {
						grouped.add(InlineRun(Iterables2.toList(inline)))
						inline.clear()
					}
					composer.updateRememberedValue(remembered)
				}
				val runs: List<*> = remembered as List<*>
				// No runs emit an empty group. A single run is rendered directly with no column.
				// Two or more runs go in a column spaced 8 apart.
				if (runs.isEmpty()) {
					composer.startReplaceGroup(-466579995)
					composer.end(false)
				} else if (runs.size == 1) {
					composer.startReplaceGroup(-1579038554)
					val run: ContentRun = Iterables2.single(runs) as ContentRun
					if (run is InlineRun) {
						composer.startReplaceGroup(-466575929)
						renderBlocks(run.parts, onLinkClick, color, style, modifier, composer, dirty and 0xfff0, 0)
						composer.end(false)
					} else {
						if (run !is TextItemRun) {
							throw SealedErrors.noBranch(composer, -466578724, false)
						}
						composer.startReplaceGroup(-466571697)
						renderTextItem(run.item, modifier, composer, (dirty shr 9) and 0x70, 0)
						composer.end(false)
					}
					composer.end(false)
				} else {
					composer.startReplaceGroup(-466568935)
					val policy: ColumnPolicy = ColumnPolicies.create(SpacedArrangement(8.0f, true, Logger4(10)), Alignments.start, composer, 6)
					val hash: Int = composer.compoundKeyHash.hashCode()
					val locals: LocalMap = composer.currentLocalMap()
					val materialized: Modifier2 = ComposeOps.materialize(composer, modifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(NodeFactories.layoutNode)
					} else {
						composer.useNode()
					}
					NodeUpdates.set(composer, NodeSetters.setMeasurePolicy, policy)
					NodeUpdates.set(composer, NodeSetters.setLocals, locals)
					NodeUpdates.set(composer, NodeSetters.setCompositeKeyHash, hash)
					NodeUpdates.applyCompositeHash(composer)
					NodeUpdates.set(composer, NodeSetters.setModifier, materialized)
					composer.startReplaceGroup(409237300)
					for (o in runs) {
						val run: ContentRun = o as ContentRun
						if (run is InlineRun) {
							composer.startReplaceGroup(-688515658)
							renderBlocks(run.parts, onLinkClick, color, style, null, composer, dirty and 0x1ff0, 16)
							composer.end(false)
							continue
						}
						if (run !is TextItemRun) {
							throw SealedErrors.noBranch(composer, -688518315, false)
						}
						composer.startReplaceGroup(-688511234)
						renderTextItem(run.item, null, composer, 0, 2)
						composer.end(false)
					}
					Helpers.endGroups(composer, false, true, false)
				}
			} else {
				composer.skipToGroupEnd()
			}
			val scope: RecomposeScope? = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = ParagraphsBody(parts, onLinkClick, color, style, modifier, changedFlags, defaultFlags, 0)
			}
		}

		@JvmStatic
		fun renderBlocks(parts: List<*>, onLinkClick: Lambda1, color: Long, style: ContentStyle, ni: Modifier2?, rawComposer: Composer, changedFlags: Int, defaultFlags: Int) {
			val composer: Composer2 = rawComposer as Composer2
			composer.startRestartGroup(909037577)
			var dirty: Int
			if ((changedFlags and 6) == 0) {
				dirty = (if (if ((changedFlags and 8) == 0) composer.changed(parts) else composer.changedInstance(parts)) 4 else 2) or changedFlags
			} else {
				dirty = changedFlags
			}
			if ((changedFlags and 0x30) == 0) {
				dirty = dirty or (if (composer.changedInstance(onLinkClick)) 32 else 16)
			}
			if ((changedFlags and 0x180) == 0) {
				dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
			}
			if ((changedFlags and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(style)) 2048 else 1024)
			}
			val defaultModifier: Int = defaultFlags and 0x10
			var modifier: Modifier2? = ni
			if (defaultModifier != 0) {
				dirty = dirty or 0x6000
			} else if ((changedFlags and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(ni)) 16384 else 8192)
			}
			if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
				if (defaultModifier != 0) {
					modifier = ModifierCompanion.instance
				}
				// A new onLinkClick rebuilds the text, because textChanged depends on it.
				val latestOnLinkClick: State2 = StateUtils.rememberUpdatedState(onLinkClick, composer)
				val themeKey: CompositionLocalKey = ThemeLocals.localTheme
				val primary: Long = (composer.consume(themeKey) as Theme).colors.primary
				val highlight: Long = (composer.consume(themeKey) as Theme).colors.highlight
				val codeBackground: Long = (composer.consume(themeKey) as Theme).colors.codeBackground
				val colorsChanged: Boolean = composer.changedLong(primary) or composer.changedLong(highlight)
				var styles: Any? = composer.rememberedValue()
				val empty: Any = ComposerEmpty.empty
				// Link styles depend only on primary and highlight, so they are rebuilt only when
				// one of those changes.
				if (colorsChanged || styles === empty) {
					val underline: TextDecorations = TextDecorations.underline
					val linkStyle = CharacterStyle(primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438)
					val focusedStyle = CharacterStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, highlight, null, null, 63487)
					val hoveredStyle = CharacterStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439)
					styles = SpanStyle(linkStyle, focusedStyle, hoveredStyle, 8)
					composer.updateRememberedValue(styles)
				}
				val linkStyles: SpanStyle = styles as SpanStyle
				val partsChanged: Boolean = (dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changed(parts)
				// The annotated text is rebuilt when the link styles, the parts, the link callback
				// or the code background change.
				val textChanged: Boolean = composer.changed(linkStyles) or partsChanged or ((dirty and 0x70) == 32) or composer.changedLong(codeBackground)
				var text: Any? = composer.rememberedValue()
				if (textChanged || text === empty) {
					val builder = AnnotatedBuilder()
					appendAnnotated(builder, parts, linkStyles, codeBackground, latestOnLinkClick.getValue() as Lambda1)
					text = builder.toAnnotatedString()
					composer.updateRememberedValue(text)
				}
				TextViews.annotatedText(text as AnnotatedText, modifier, color, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, ((dirty shr 9) and 0x70) or (dirty and 0x380),
						(dirty shl 15) and 0xe000000, 262136)
			} else {
				composer.skipToGroupEnd()
			}
			val scope: RecomposeScope? = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = ParagraphsBody(parts, onLinkClick, color, style, modifier, changedFlags, defaultFlags, 1)
			}
		}

		@JvmStatic
		fun renderNamedSection(label: String, parts: List<*>, onLinkClick: Lambda1, color: Long, style: ContentStyle, rawComposer: Composer, changedFlags: Int) {
			val composer: Composer2 = rawComposer as Composer2
			composer.startRestartGroup(765785900)
			var dirty: Int
			if ((changedFlags and 6) == 0) {
				dirty = (if (composer.changed(label)) 4 else 2) or changedFlags
			} else {
				dirty = changedFlags
			}
			if ((changedFlags and 0x30) == 0) {
				dirty = dirty or (if (if ((changedFlags and 0x40) == 0) composer.changed(parts) else composer.changedInstance(parts)) 32 else 16)
			}
			if ((changedFlags and 0x180) == 0) {
				dirty = dirty or (if (composer.changedInstance(onLinkClick)) 256 else 128)
			}
			if ((changedFlags and 0xc00) == 0) {
				dirty = dirty or (if (composer.changedLong(color)) 2048 else 1024)
			}
			if ((changedFlags and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(style)) 16384 else 8192)
			}
			if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
				val policy: RowPolicy = RowPolicies.create(SpacedArrangement(8.0f, true, Logger4(10)), Alignments.top, composer, 6)
				val hash: Int = composer.compoundKeyHash.hashCode()
				val locals: LocalMap = composer.currentLocalMap()
				val modifierCompanion: ModifierCompanion = ModifierCompanion.instance
				val materialized: Modifier2 = ComposeOps.materialize(composer, modifierCompanion)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(NodeFactories.layoutNode)
				} else {
					composer.useNode()
				}
				NodeUpdates.set(composer, NodeSetters.setMeasurePolicy, policy)
				NodeUpdates.set(composer, NodeSetters.setLocals, locals)
				NodeUpdates.set(composer, NodeSetters.setCompositeKeyHash, hash)
				NodeUpdates.applyCompositeHash(composer)
				NodeUpdates.set(composer, NodeSetters.setModifier, materialized)
				val markerModifier: Modifier2 = SizeModifiers.widthIn(modifierCompanion, 16.0f, 0.0f, 2)
				val shifted: Int = dirty shr 3
				TextViews.plainText(label, markerModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, (dirty and 0xe) or 0x30 or (shifted and 0x380),
						(dirty shl 9) and 0x1c00000, 131064)
				renderParagraphs(parts, onLinkClick, color, style, nh6(1.0f, true), composer, shifted and 0x1ffe, 0)
				composer.end(true)
			} else {
				composer.skipToGroupEnd()
			}
			val scope: RecomposeScope? = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = NamedSectionBody(label, parts, onLinkClick, color, style, changedFlags)
			}
		}

		@JvmStatic
		fun renderHeading(text: String, onLinkClick: Lambda1, ni: Modifier2?, l: Long, oac1: ContentStyle?, rawComposer: Composer, changedFlags: Int, defaultFlags: Int) {
			val composer: Composer2 = rawComposer as Composer2
			composer.startRestartGroup(375969260)
			var dirty: Int = (if (composer.changed(text)) 4 else 2) or changedFlags
			if ((changedFlags and 0x30) == 0) {
				dirty = dirty or (if (composer.changedInstance(onLinkClick)) 32 else 16)
			}
			val defaultModifier: Int = defaultFlags and 4
			var modifier: Modifier2? = ni
			if (defaultModifier != 0) {
				dirty = dirty or 0x180
			} else if ((changedFlags and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(ni)) 256 else 128)
			}
			val withColor: Int = dirty or 0x400
			var style: ContentStyle? = oac1
			val styleBits: Int = if ((defaultFlags and 0x10) == 0) {
				if (composer.changed(oac1)) 16384 else 8192
			} else {
				8192
			}
			val dirtyAll: Int = withColor or styleBits
			var color: Long = l
			if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
				composer.startDefaults()
				if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
					composer.skipToGroupEnd()
				} else {
					modifier = if (defaultModifier != 0) ModifierCompanion.instance else modifier
					if ((defaultFlags and 8) != 0) {
						color = (composer.consume(ContentColorLocals.localContentColor) as ColorValue).value
					}
					if ((defaultFlags and 0x10) != 0) {
						style = (composer.consume(ThemeLocals.localTheme) as Theme).typography.bodyText
					}
				}
				composer.endDefaults()
				TextLocals.selectionContainer(rememberCachedIcon(909120141, HeadingContent(text, modifier, onLinkClick, color, style), composer), composer, 6)
			} else {
				composer.skipToGroupEnd()
			}
			val scope: RecomposeScope? = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = ParagraphsBody(text, onLinkClick, modifier, color, style, changedFlags, defaultFlags)
			}
		}

		@JvmStatic
		fun renderTextItem(item: TextItem, ni: Modifier2?, rawComposer: Composer, changedFlags: Int, defaultFlags: Int) {
			val altText: String = item.altText
			val composer: Composer2 = rawComposer as Composer2
			composer.startRestartGroup(-1886581076)
			var dirty: Int
			if ((changedFlags and 6) == 0) {
				dirty = changedFlags or (if (if ((changedFlags and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2)
			} else {
				dirty = changedFlags
			}
			val defaultModifier: Int = defaultFlags and 2
			var modifier: Modifier2? = ni
			if (defaultModifier != 0) {
				dirty = dirty or 0x30
			} else if ((changedFlags and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(ni)) 32 else 16)
			}
			if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
				var clickModifier: Modifier2 = ModifierCompanion.instance
				if (defaultModifier != 0) {
					modifier = clickModifier
				}
				val url: String = item.url
				val frame: Modifier2 = ComposeOps.clip(modifier!!.then(SizeModifiers.fillMaxWidth), RoundedShapes.rounded(8.0f))
				var isLoadable = false
				// The image loads only for a web URL with no whitespace or control characters. Any
				// other URL shows the placeholder with the alt text.
				if (CommonFns.isWebUrl(url)) {
					isLoadable = true
					for (index in 0 until url.length) {
						val ch: Char = url[index]
						if (Texts.isWhitespace(ch) || Character.isISOControl(ch)) {
							isLoadable = false
							break
						}
					}
				}
				if (!isLoadable) {
					composer.startReplaceGroup(805493075)
					renderIconWithText(6, 8, composer, null, frame, altText, false)
					composer.end(false)
					// This branch ends the restart group itself and returns, so it registers its
					// own restart block. The shared tail below is never reached from here.
					val scope: RecomposeScope? = composer.endRestartGroup()
					if (scope != null) {
						scope.updateBlock = TextItemBody(item, modifier, changedFlags, defaultFlags, 1)
					}
					return
				}
				composer.startReplaceGroup(805649718)
				composer.end(false)
				val urlChanged: Boolean = composer.changed(url)
				var remembered: Any? = composer.rememberedValue()
				val empty: Any = ComposerEmpty.empty
				// A new URL resets the load state.
				if (urlChanged || remembered === empty) {
					remembered = ImageLoadState(0)
					composer.updateRememberedValue(remembered)
				}
				val loadState: ImageLoadState = remembered as ImageLoadState
				val opener: Opener? = composer.consume(TextLocals.localOpener) as Opener?
				var title: String = item.title
				// A blank title falls back to the alt text.
				if (StringsExt.isBlank(title)) {
					title = altText
				}
				// The group is keyed by the load attempt, so a new attempt replaces the image
				// subtree instead of reusing it.
				composer.startMovableGroup(-528192904, loadState.attemptKey())
				val imageUrl: String = item.url
				// The image height is capped at 360.
				val sized: Modifier2 = SizeModifiers.heightIn(frame, 0.0f, 360.0f, 1)
				// Without an opener the image is not clickable. Both branches open a group so the
				// structure stays the same.
				if (opener == null) {
					composer.startReplaceGroup(806100830)
				} else {
					composer.startReplaceGroup(806165806)
					val actionChanged: Boolean = composer.changedInstance(opener) or ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(item)) or composer.changed(title)
					var action: Any? = composer.rememberedValue()
					if (actionChanged || action === empty) {
						action = OpenImageAction(opener, item, title, 19)
						composer.updateRememberedValue(action)
					}
					clickModifier = Clickables.clickable(clickModifier, false, null, null, action as () -> Any?, 15)
				}
				composer.end(false)
				SharedFunctions.remoteImage(imageUrl, sized.then(clickModifier), null, null, false, rememberCachedIcon(-1831575389, ImageFallback(0, altText, loadState), composer), composer, 1572864)
				composer.end(false)
			} else {
				composer.skipToGroupEnd()
			}
			val scope: RecomposeScope = composer.endRestartGroup() ?: return
			scope.updateBlock = TextItemBody(item, modifier, changedFlags, defaultFlags, 0)
		}

		@JvmStatic
		fun renderIconWithText(changedFlags: Int, defaultFlags: Int, rawComposer: Composer, onClick: (() -> Any?)?, ni: Modifier2?, text: String, loading: Boolean) {
			val composer: Composer2 = rawComposer as Composer2
			composer.startRestartGroup(-853714062)
			val dirty0: Int = (if (composer.changed(text)) 32 else 16) or changedFlags
			val defaultModifier: Int = defaultFlags and 4
			var modifier: Modifier2? = ni
			val dirty1: Int = if (defaultModifier != 0) {
				dirty0 or 0x180
			} else {
				dirty0 or (if (composer.changed(ni)) 256 else 128)
			}
			val defaultAction: Int = defaultFlags and 8
			var action: (() -> Any?)? = onClick
			val dirty: Int = if (defaultAction != 0) {
				dirty1 or 0xc00
			} else {
				dirty1 or (if (composer.changedInstance(onClick)) 2048 else 1024)
			}
			if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
				if (defaultModifier != 0) {
					modifier = ModifierCompanion.instance
				}
				if (defaultAction != 0) {
					action = null
				}
				// The caption depends only on loading. The placeholder is at least 120 tall.
				val caption: String = if (loading) LocalizedStrings.loadingText() else LocalizedStrings.unavailableText()
				val sized: Modifier2 = SizeModifiers.heightIn(modifier, 120.0f, 0.0f, 2)
				val themeKey: CompositionLocalKey = ThemeLocals.localTheme
				Surfaces.surface(sized, null, (composer.consume(themeKey) as Theme).colors.surfaceVariant, (composer.consume(themeKey) as Theme).colors.onSurfaceVariant, 0.0f, 0.0f, null,
						rememberCachedIcon(-1184460681, ImagePlaceholder(loading, caption, text, action, 1), composer), composer, 12582912, 114)
			} else {
				composer.skipToGroupEnd()
			}
			val scope: RecomposeScope? = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = IconWithTextBody(loading, text, modifier, action, changedFlags, defaultFlags)
			}
		}

		@JvmStatic
		fun appendAnnotated(builder: AnnotatedBuilder, parts: List<*>, linkStyles: SpanStyle, codeBackground: Long, onLinkClick: Lambda1) {
			parts.forEachIndexed { index, o ->
				val part: ContentPart = o as ContentPart
				if (part is PlainText) {
					builder.append(part.text)
				} else if (part is BoldText) {
					val weight: FontWeight = FontWeights.bold
					val mark: Int = builder.pushStyle(CharacterStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
					try {
						appendAnnotated(builder, part.children, linkStyles, codeBackground, onLinkClick)
					} finally {
						builder.pop(mark)
					}
				} else if (part is ItalicText) {
					val italic = FontStyleValue(1)
					val mark: Int = builder.pushStyle(CharacterStyle(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65527))
					try {
						appendAnnotated(builder, part.children, linkStyles, codeBackground, onLinkClick)
					} finally {
						builder.pop(mark)
					}
				} else if (part is StrikeText) {
					val lineThrough: TextDecorations = TextDecorations.lineThrough
					val mark: Int = builder.pushStyle(CharacterStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null, 61439))
					try {
						appendAnnotated(builder, part.children, linkStyles, codeBackground, onLinkClick)
					} finally {
						builder.pop(mark)
					}
				} else if (part is CodeText) {
					val monospace: FontFamily2 = FontFamilies.monospace
					val mark: Int = builder.pushStyle(CharacterStyle(0L, 0L, null, null, null, monospace, null, 0L, null, null, null, codeBackground, null, null, 63455))
					try {
						builder.append(part.text)
					} finally {
						builder.pop(mark)
					}
				} else if (part is LinkText) {
					val destination: String = part.target
					val label: String = part.label
					var target: LinkTarget? = null
					// A link needs a non-empty label and a non-empty destination with no
					// whitespace or control characters. Otherwise only its label is appended, as
					// plain text.
					if (label.length != 0 && destination.length != 0) {
						var hasInvalidChar = false
						for (charIndex in 0 until destination.length) {
							val ch: Char = destination[charIndex]
							if (Texts.isWhitespace(ch) || Character.isISOControl(ch)) {
								hasInvalidChar = true
								break
							}
						}
						if (!hasInvalidChar) {
							val isWeb: Boolean = CommonFns.isWebUrl(destination)
							val role: LinkRole = LinkRole.Secondary
							if (isWeb) {
								target = LinkTarget(label, role, LinkType.Url, destination, null, null, 48)
							} else if (StringPrefixes.startsWith(destination, "route:", false) && !StringsExt.containsChar(destination, '#')) {
								// In-app routes look like "route:<path>?key=value&key=value".
								val route: String = StringsExt.removePrefix("route:", destination)
								var queryStart: Int = StringsExt.indexOfChar(route, '?', 0, 6)
								// At most one '?' is allowed. A second one rejects the link.
								if (queryStart < 0 || StringsExt.indexOfChar(route, '?', queryStart + 1, 4) < 0) {
									val path: String = if (queryStart < 0) route else route.substring(0, queryStart)
									// The path must be non-empty. Without '?' the params map is
									// empty.
									if (path.length != 0) {
										var params: Map<*, *>? = null
										if (queryStart < 0) {
											params = EmptyMaps.instance
										} else {
											queryStart++
											val query: String = route.substring(queryStart)
											// An empty query after '?' leaves params null, so the
											// link is dropped. "route:chat?id=7&tab=files" gives
											// path "chat" with params id=7 and tab=files.
											if (query.length != 0) {
												val map = LinkedHashMap<String, String>()
												val pairs = StringsExt.splitOn(query, charArrayOf('&'), 6).iterator()
												var parsed = true
												while (pairs.hasNext()) {
													val pair: String = pairs.next() as String
													val separator: Int = StringsExt.indexOfChar(pair, '=', 0, 6)
													if (separator < 0) {
														parsed = false
														break
													}
													val key: String? = UrlCodec.decode(pair.substring(0, separator))
													if (key == null) {
														parsed = false
														break
													}
													val value: String? = UrlCodec.decode(pair.substring(separator + 1))
													// A pair fails if it lacks '=', either side fails to
													// decode, the key is empty, or the key repeats. One
													// failed pair drops the whole link, as in
													// "route:chat?id=1&id=2".
													if (value == null || key.length == 0 || map.put(key, value) != null) {
														parsed = false
														break
													}
												}
												if (parsed) {
													params = map
												}
											}
										}
										if (params != null) {
											target = LinkTarget(label, role, LinkType.Route, null, path, params, 8)
										}
									}
								}
							}
						}
					}
					if (target == null || !CommonFns.isValidLink(target)) {
						target = null
					}
					if (target == null) {
						builder.append(label)
					} else {
						// The index prefix keeps keys distinct when the same destination appears
						// twice in one list.
						val annotationKey: String = "$index:$destination"
						val handler = LinkClickHandler(onLinkClick, target)
						val annotation = LinkAnnotation(annotationKey, linkStyles, handler)
						val length: Int = builder.text.length
						// The range starts at the current text length. It is pushed on the style
						// stack so that pop closes it after the label.
						val range = AnnotationRange(annotation, length, 0, 12)
						val stack: ArrayList<Any?> = builder.styleStack
						stack.add(range)
						builder.annotations.add(range)
						val mark: Int = stack.size - 1
						try {
							builder.append(part.label)
						} finally {
							builder.pop(mark)
						}
					}
				} else {
					if (part !is TextItem) {
						Unreachable.noMatch()
						return
					}
					builder.append(part.altText)
				}
			}
		}

		@JvmStatic
		fun computeOffsetAdjustment(scope: Continuation2, event: ScrollState, clock: Clock): PackedLong? {
			val flags: Int = event.flags
			val changes: List<*> = event.changes
			if ((flags and 0x1000) != 0) {
				val type: Int = event.type
				if (type == 6 || type == 10 || type == 11 || type == 12) {
					val offset: Long = clock.offsetFor(scope, event)
					val first: PointerChange? = Iterables2.firstOrNull(changes) as PointerChange?
					var i: Int = 0
					val consumedOffset: Long
					if (first != null) {
						val position: Long = first.packedOffset xor -0x7FFFFFFF80000000L
						val history: List<*> = first.history()
						var sum: PackedLong = PackedLong(0L)
						val size: Int = history.size
						var index: Int = 0
						var total: Long
						while (true) {
							total = sum.packed
							if (index >= size) {
								break
							}
							// History sample offsets are subtracted from the running sum one at a
							// time.
							val next: Long = PackedLong.minus(total, (history.get(index) as HistoricalSample).offset)
							sum = PackedLong(next)
							index++
						}
						consumedOffset = PackedLong.plus(position, total)
					} else {
						consumedOffset = 0L
					}
					val adjusted: Long = PackedLong.plus(offset, consumedOffset)
					if (!PackedLong.equalsPacked(adjusted, 0L)) {
						val size: Int = changes.size
						while (i < size) {
							(changes.get(i) as PointerChange).consume()
							i++
						}
						return PackedLong(adjusted)
					}
				}
			}
			return null
		}

		@JvmStatic
		fun computeDeltaOffset(event: ScrollState): PackedLong? {
			val type: Int = event.type
			val changes: List<*> = event.changes
			if (type == 10 || type == 11 || type == 12) {
				val first: PointerChange? = Iterables2.firstOrNull(changes) as PointerChange?
				var i: Int = 0
				val delta: Long
				if (first != null) {
					val position: Long = first.packedOffset xor -0x7FFFFFFF80000000L
					val history: List<*> = first.history()
					var sum: PackedLong = PackedLong(0L)
					val size: Int = history.size
					var index: Int = 0
					var total: Long
					while (true) {
						total = sum.packed
						if (index >= size) {
							break
						}
						val next: Long = PackedLong.minus(total, (history.get(index) as HistoricalSample).offset)
						sum = PackedLong(next)
						index++
					}
					delta = PackedLong.plus(position, total)
				} else {
					delta = 0L
				}
				if (!PackedLong.equalsPacked(delta, 0L)) {
					val size: Int = changes.size
					while (i < size) {
						(changes.get(i) as PointerChange).consume()
						i++
					}
					return PackedLong(delta)
				}
			}
			return null
		}

		@JvmStatic
		fun computeScaleFactor(event: ScrollState): Float? {
			val type: Int = event.type
			val changes: List<*> = event.changes
			if (type == 7 || type == 8 || type == 9) {
				val size: Int = changes.size
				var i: Int = 0
				var scale: Float = 1.0f
				for (index in 0 until size) {
					val change: PointerChange = changes.get(index) as PointerChange
					scale *= change.scaleFactor
					val history: List<*> = change.history()
					val historySize: Int = history.size
					for (historyIndex in 0 until historySize) {
						scale *= (history.get(historyIndex) as HistoricalSample).scale
					}
				}
				if (scale != 1.0f) {
					val consumeSize: Int = changes.size
					while (i < consumeSize) {
						(changes.get(i) as PointerChange).consume()
						i++
					}
					return scale
				}
			}
			return null
		}

		@JvmStatic
		suspend fun runAnimationLoop(scope: Continuation2, channel: Job2, panFilter: OffsetPredicate) {
			var rotation: Float = 0.0f
			var zoom: Float = 1.0f
			var pan: Long = 0L
			var pastTouchSlop: Boolean = false
			val touchSlop: Float = scope.viewConfiguration().touchSlop()
			var lockedToPanZoom: Boolean = false
			Gestures.awaitFirstDown(scope)
			do {
				val event: ScrollState = scope.awaitEvent(EventPass.Main) as ScrollState
				val changes: List<*> = event.changes
				var canceled: Boolean = false
				for (index in 0 until changes.size) {
					if ((changes.get(index) as PointerChange).isConsumed()) {
						canceled = true
						break
					}
				}
				if (!canceled) {
					val type: Int = event.type
					// Events of types 7 to 12 end the gesture the same way consumed changes do.
					if (type == 10 || type == 11 || type == 12 || type == 7 || type == 8 || type == 9) {
						canceled = true
					}
				}
				if (!canceled) {
					val currentSize: Float = Transforms.centroidSize(event, true)
					val previousSize: Float = Transforms.centroidSize(event, false)
					// A zero spread before or after, as with a single pointer, means no zoom
					// instead of a division by zero.
					val zoomChange: Float = if (currentSize == 0.0f || previousSize == 0.0f) 1.0f else currentSize / previousSize
					var rotationChange: Float = Transforms.rotation(event)
					val centroid: Long = Transforms.centroid(event, true, PointerFilter(3))
					val panChange: Long = if (PackedLong.equalsPacked(centroid, 9205357640488583168L)) {
						0L
					} else {
						PackedLong.minus(centroid, Transforms.centroid(event, false, PointerFilter(3)))
					}
					if (!pastTouchSlop) {
						zoom *= zoomChange
						rotation += rotationChange
						pan = PackedLong.plus(pan, panChange)
						val centroidSize: Float = Transforms.centroidSize(event, false)
						val zoomMotion: Float = Math.abs(1.0f - zoom) * centroidSize
						// Rotation is in degrees and becomes arc length at the centroid size: 10
						// degrees at size 100 is about 17.5. Zoom 1.2 at size 100 gives 20. All
						// motions are compared with touch slop.
						val rotationMotion: Float = Math.abs(3.1415927f * rotation * centroidSize / 180.0f)
						val panMotion: Float = PackedLong.distance(pan)
						// The pan filter gates only pan. Zoom or rotation alone can start the
						// gesture.
						if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop && panFilter.invoke(PackedLong(panChange)) as Boolean) {
							channel.send(TransformStart.instance)
							lockedToPanZoom = false
							pastTouchSlop = true
						}
					}
					if (pastTouchSlop) {
						val currentCentroid: Long = Transforms.centroid(event, false, PointerFilter(3))
						if (lockedToPanZoom) {
							rotationChange = 0.0f
						}
						if (rotationChange != 0.0f || (zoomChange != 1.0f || !PackedLong.equalsPacked(panChange, 0L) && panFilter.invoke(PackedLong(panChange)) as Boolean)) {
							channel.send(TransformUpdate(currentCentroid, zoomChange, panChange, rotationChange))
						}
						// After slop, every pointer that moved is consumed.
						for (index in 0 until changes.size) {
							val change: PointerChange = changes.get(index) as PointerChange
							if (!PackedLong.equalsPacked(Pointers.positionChange(change, false), 0L)) {
								change.consume()
							}
						}
					}
				} else {
					channel.send(TransformEnd.instance)
				}
				val finalEvent: ScrollState = scope.awaitEvent(EventPass.Final) as ScrollState
				val finalChanges: List<*> = finalEvent.changes
				var consumedBeforeSlop: Boolean = false
				for (index in 0 until finalChanges.size) {
					if ((finalChanges.get(index) as PointerChange).isConsumed()) {
						consumedBeforeSlop = !pastTouchSlop
						break
					}
				}
				// A consumption seen in the final pass stops the loop only before slop.
				if (canceled || consumedBeforeSlop) {
					return
				}
				// The loop repeats while any pointer from the main-pass event is still pressed.
				var anyPressed: Boolean = false
				for (index in 0 until changes.size) {
					if ((changes.get(index) as PointerChange).pressed) {
						anyPressed = true
						break
					}
				}
			} while (anyPressed)
		}

		@JvmStatic
		fun drawLayers(scope: DrawScope, canvas: CanvasCommands, brush: Brush, alpha: Float, drawStyle: DrawStyle, decoration: TextDecorations, layerKey: LayerKey) {
			val lines: ArrayList<*> = scope.lines
			val size: Int = lines.size
			for (i in 0 until size) {
				val info: ParagraphInfo = lines.get(i) as ParagraphInfo
				info.paragraph.paint(canvas, brush, alpha, drawStyle, decoration, layerKey)
				canvas.translate(0.0f, info.paragraph.height)
			}
		}

		@JvmStatic
		fun encodeEntries(entries: List<*>, codec: ProtoCodecSpi, onProgress: Lambda2?): FlowSource? {
			codec.ensureOpen()
			ArchivePaths.validateAll(entries)
			val capacity: Int = Collections2.sizeOrDefault(entries, 10)
			val blocks = ArrayList<Any?>(capacity)
			val iterator = entries.iterator()
			var totalSize: Long = 0L
			var entrySize: Long = 0L
			// The running size starts at 4. Each entry adds 4, plus its encoded header, plus its
			// data size. A 100-byte file with a 30-byte header adds 134, making 138.
			var encodedSize: Long = 4L
			while (iterator.hasNext()) {
				val intent: EntryIntent = iterator.next() as EntryIntent
				val path: String = ArchivePaths.normalize(intent.path)
				val isDirectory: Boolean = intent.isDirectory
				val kind: Int = if (isDirectory) 2 else 1
				if (!isDirectory) {
					// Directories add no data size. entrySize is reset after every entry so a
					// directory never inherits the previous file's size.
					entrySize = intent.size
				}
				val modifiedTime: Long = intent.modifiedTime
				val executable: Boolean = intent.executable
				val linkTarget: String? = intent.linkTarget
				val header = ArchiveEntryHeader(path, kind, entrySize, modifiedTime, executable, linkTarget)
				ArchivePaths.validateHeader(header)
				val normalized: ArchiveEntryHeader = ArchiveEntryHeader.withPath(header, ArchivePaths.normalize(path))
				val bytes: ByteArray = BinaryFormat.default.encode(ArchiveEntryHeader.Companion.serializer(), normalized)
				totalSize = MathUtils.addExact(totalSize, entrySize)
				encodedSize = MathUtils.addExact(MathUtils.addExact(MathUtils.addExact(encodedSize, 4L), bytes.size.toLong()), entrySize)
				// Crossing the limit stops before this entry is added to blocks.
				if (encodedSize > 167774212L) {
					Logger4.throwError(LocalizedStrings.archiveTooLargeText())
					return null
				}
				blocks.add(ArchiveBlock(intent, header, bytes))
				entrySize = 0L
			}
			val plan = ArchivePlan(blocks, totalSize, encodedSize)
			val writer = ArchiveWriter(plan, onProgress, null)
			val source = FlowSource(5, writer)
			val upload = ArchiveUpload(codec, plan, source, null, 9)
			// The returned source wraps the upload, which is fed by the writer's source.
			return FlowSource(5, upload)
		}

		@JvmStatic
		fun getChevronRightIcon(): ImageVector {
			val cached: ImageVector? = chevronRightIcon
			if (cached != null) {
				return cached
			}
			val gw: ImageVectorBuilder = ImageVectorBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
			val eta: SolidColor = SolidColor(ColorValue.black)
			val list: ArrayList<Any?> = ArrayList(32)
			list.add(MoveNode(10.0f, 6.0f))
			list.add(LineNode(8.59f, 7.41f))
			list.add(LineNode(13.17f, 12.0f))
			list.add(RelLineNode(-4.58f, 4.59f))
			list.add(LineNode(10.0f, 18.0f))
			list.add(RelLineNode(6.0f, -6.0f))
			list.add(ClosePathNode.instance)
			ImageVectorBuilder.addPath(gw, list, 0, eta)
			val icon: ImageVector = gw.build()
			chevronRightIcon = icon
			return icon
		}

		@JvmStatic
		fun getDeleteOutlineIcon(): ImageVector {
			deleteOutlineIconCache?.let { return it }
			val gw = ImageVectorBuilder("Filled.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
			val eta1 = SolidColor(ColorValue.black)
			val f = PathHelpers.startAt(6.0f, 19.0f)
			f.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
			f.horizontalLineToRelative(8.0f)
			f.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
			f.lineTo(18.0f, 7.0f)
			f.lineTo(6.0f, 7.0f)
			f.verticalLineToRelative(12.0f)
			f.close()
			SharedHelpers.verticalSegment(f, 8.0f, 9.0f, 8.0f, 10.0f)
			PathHelpers.closeSegment(f, 8.0f, 19.0f, 8.0f, 9.0f)
			f.moveTo(15.5f, 4.0f)
			f.lineToRelative(-1.0f, -1.0f)
			f.horizontalLineToRelative(-5.0f)
			f.lineToRelative(-1.0f, 1.0f)
			f.lineTo(5.0f, 4.0f)
			f.verticalLineToRelative(2.0f)
			f.horizontalLineToRelative(14.0f)
			f.lineTo(19.0f, 4.0f)
			f.close()
			ImageVectorBuilder.addPath(gw, f.nodes, 0, eta1)
			val icon: ImageVector = gw.build()
			deleteOutlineIconCache = icon
			return icon
		}

		@JvmStatic
		fun getInsertDriveFileIcon(): ImageVector {
			insertDriveFileIcon?.let { return it }
			val gw = ImageVectorBuilder("AutoMirrored.Filled.InsertDriveFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
			val eta1 = SolidColor(ColorValue.black)
			val f = PathHelpers.startAt(6.0f, 2.0f)
			f.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
			f.lineTo(4.0f, 20.0f)
			f.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
			f.lineTo(18.0f, 22.0f)
			f.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
			f.lineTo(20.0f, 8.0f)
			f.lineToRelative(-6.0f, -6.0f)
			f.lineTo(6.0f, 2.0f)
			f.close()
			f.moveTo(13.0f, 9.0f)
			f.lineTo(13.0f, 3.5f)
			PathHelpers.closeSegment(f, 18.5f, 9.0f, 13.0f, 9.0f)
			ImageVectorBuilder.addPath(gw, f.nodes, 0, eta1)
			val icon: ImageVector = gw.build()
			insertDriveFileIcon = icon
			return icon
		}

		@JvmStatic
		fun withPlaceholder(modifier: Modifier2): Modifier2 {
			return modifier.then(PlaceholderModifier())
		}
	}

	abstract fun setNextWaiter(waiter: FutureWaiter?, next: FutureWaiter?)

	abstract fun setWaiterThread(waiter: FutureWaiter?, thread: Thread?)

	abstract fun compareAndSetListeners(future: FutureState?, expect: FutureListener?, update: FutureListener?): Boolean

	abstract fun compareAndSetValue(future: FutureState?, expect: Any?, update: Any?): Boolean

	abstract fun compareAndSetWaiters(future: FutureState?, expect: FutureWaiter?, update: FutureWaiter?): Boolean

}
