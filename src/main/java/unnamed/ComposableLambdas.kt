package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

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

abstract class ComposableLambdas {
	companion object {
		@JvmStatic
		fun rememberCachedIcon(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun rememberLambda(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun remember(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun create(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun lambda(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun N(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun rememberComposableLambda(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun composableLambda(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		/**
		 * The copy destination screen's content: the places opened in the request, each with the
		 * folders found there; a folder is picked with its check box, browsed for a folder under it,
		 * copied to at once, or taken off the list. The copy button copies to every picked folder.
		 * [config] is the list's scroll position, reported back through [onScroll]; [changes] the
		 * opened places, [selected] the picked folders, [shown] the folders listed, [targets] the
		 * sources, [queued] the folders copies were handed to, [status] the last failure.
		 */
		@JvmStatic
		fun content(
			config: ListState, changes: List<*>, selected: List<*>, shown: List<*>, targets: List<*>, busy: Boolean,
			queued: List<*>, status: String?, notifier: Notifier?, onBack: f65, onScroll: u65, onOpen: q65,
			onSelectAll: q65, onDismiss: q65, onBrowse: q65, onRetry: q65, onCopy: f65, onAddPlace: f65,
			onCopyHere: q65, composer: Composer, changed: Int,
		) {
			val body: @Composable () -> Unit = {
				Content(config, changes, selected, shown, targets, busy, queued, status, notifier, onBack, onScroll, onOpen,
					onSelectAll, onDismiss, onBrowse, onRetry, onCopy, onAddPlace, onCopyHere)
			}
			@Suppress("UNCHECKED_CAST")
			(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
		}

		@OptIn(ExperimentalMaterial3Api::class)
		@Composable
		private fun Content(
			config: ListState, changes: List<*>, selected: List<*>, shown: List<*>, targets: List<*>, busy: Boolean,
			queued: List<*>, status: String?, notifier: Notifier?, onBack: f65, onScroll: u65, onOpen: q65,
			onSelectAll: q65, onDismiss: q65, onBrowse: q65, onRetry: q65, onCopy: f65, onAddPlace: f65, onCopyHere: q65,
		) {
			val listState = rememberLazyListState(config.firstIndex, config.firstOffset)
			LaunchedEffect(listState) {
				snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
					.collect { (index, offset) -> onScroll.invoke(index, offset) }
			}
			val nodes = shown.filterIsInstance<NamedNode>()
			val picked = selected.filterIsInstance<NamedNode>()
			val handedOn = queued.filterIsInstance<NamedNode>()
			Scaffold(
				topBar = {
					TopAppBar(
						title = { Text(ErrorMessages.copyTitle()) },
						navigationIcon = {
							IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, ErrorMessages.getBackLabel()) }
						},
						actions = {
							IconButton(onClick = { onAddPlace.invoke() }) { Icon(Icons.Filled.Add, ErrorMessages.destinationLabel()) }
						},
					)
				},
				snackbarHost = { if (notifier != null) SnackbarHost(notifier.real) },
				floatingActionButton = {
					if (!busy && picked.isNotEmpty() && targets.isNotEmpty()) {
						ExtendedFloatingActionButton(
							onClick = { onCopy.invoke() },
							icon = { Icon(Icons.Filled.ContentCopy, ErrorMessages.copyTitle()) },
							text = { Text(ErrorMessages.copyTitle()) },
						)
					}
				},
			) { padding ->
				Column(Modifier.padding(padding).fillMaxSize()) {
					if (busy) {
						LinearProgressIndicator(Modifier.fillMaxWidth())
					}
					if (status != null) {
						Text(status, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
					}
					LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
						for (item in changes) {
							val change = item as ChangeItem
							item {
								PlaceHeader(change, busy, onSelectAll, onRetry)
							}
							val here = nodes.filter { it.path.root == change.identity }
							items(here) { node ->
								FolderRow(
									node,
									picked.any { it.path.matches(node.path) },
									handedOn.any { it.path.matches(node.path) },
									busy, onOpen, onBrowse, onCopyHere, onDismiss,
								)
							}
						}
					}
				}
			}
		}

		@Composable
		private fun PlaceHeader(change: ChangeItem, busy: Boolean, onSelectAll: q65, onRetry: q65) {
			Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 12.dp)) {
				Row(verticalAlignment = Alignment.CenterVertically) {
					Text(change.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
					TextButton(enabled = !busy && change.nodes.isNotEmpty(), onClick = { onSelectAll.invoke(change) }) {
						Text(ErrorMessages.getSelectAllLabel())
					}
					IconButton(enabled = !change.loading, onClick = { onRetry.invoke(change.identity) }) { Icon(Icons.Filled.Refresh, null) }
				}
				if (change.loading) {
					LinearProgressIndicator(Modifier.fillMaxWidth())
				}
				val error = change.error
				if (error != null) {
					Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
				}
			}
		}

		@Composable
		private fun FolderRow(
			node: NamedNode, picked: Boolean, handedOn: Boolean, busy: Boolean,
			onOpen: q65, onBrowse: q65, onCopyHere: q65, onDismiss: q65,
		) {
			Row(
				modifier = Modifier.fillMaxWidth().clickable(enabled = !busy) { onOpen.invoke(node) }.padding(horizontal = 8.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				Checkbox(checked = picked, enabled = !busy, onCheckedChange = { onOpen.invoke(node) })
				Column(Modifier.weight(1f)) {
					Text(node.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
					Text(node.location, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
				}
				if (handedOn) {
					Icon(Icons.Filled.Done, null, tint = MaterialTheme.colorScheme.primary)
				}
				IconButton(enabled = !busy, onClick = { onBrowse.invoke(node) }) { Icon(Icons.Filled.FolderOpen, null) }
				IconButton(enabled = !busy, onClick = { onCopyHere.invoke(node) }) { Icon(Icons.Filled.ContentCopy, null) }
				IconButton(enabled = !busy, onClick = { onDismiss.invoke(node) }) { Icon(Icons.Filled.Close, null) }
			}
		}

		@JvmField
		val rgbToXyzMatrix: Array<FloatArray> = arrayOf(floatArrayOf(0.401288f, 0.650173f, -0.051461f), floatArrayOf(-0.250268f, 1.204414f, 0.045854f), floatArrayOf(-0.002079f, 0.048952f, 0.953127f))

		@JvmField
		val xyzToRgbMatrix: Array<FloatArray> = arrayOf(floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f), floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f), floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))

		/**
		 * This is the D65 reference white with Y scaled to 100, so XYZ values in this file are on
		 * a 0..100 scale.
		 */
		@JvmField
		val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

		@JvmField
		val srgbToXyzMatrix: Array<DoubleArray> = arrayOf(doubleArrayOf(0.41233895, 0.35762064, 0.18051042), doubleArrayOf(0.2126, 0.7152, 0.0722), doubleArrayOf(0.01932141, 0.11916382, 0.95034478))

		@JvmField
		val xyzToSrgbMatrix: Array<DoubleArray> = arrayOf(doubleArrayOf(3.2413774792388685, -1.5376652402851851, -0.49885366846268053), doubleArrayOf(-0.9691452513005321, 1.8758853451067872, 0.04156585616912061), doubleArrayOf(0.05562093689691305, -0.20395524564742123, 1.0571799111220335))

		@JvmField
		val bitLengthTable: ByteArray = byteArrayOf(0, 8, 8, 8, 8, 8, 7, 7, 6, 6, 5)

		@JvmField
		val registry: SettingsRegistry = SettingsRegistry()

		@JvmStatic
		fun srgbChannelToLinear(i: Int): Float {
			val f: Float = i / 255.0f
			return (if (f <= 0.04045f) f / 12.92f else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
		}

		@JvmStatic
		fun loadBase64Arrays(resources: Resources, resId: Int): List<*> {
			if (resId == 0) {
				return Collections.EMPTY_LIST
			}
			val array: TypedArray = resources.obtainTypedArray(resId)
			try {
				if (array.length() == 0) {
					return Collections.EMPTY_LIST
				}
				val list: MutableList<List<ByteArray>> = ArrayList()
				// Type 1 at index 0 means a reference: the array lists other string arrays, each
				// decoded into its own list, and zero references are skipped. Otherwise the array
				// itself is one list of strings.
				if (array.getType(0) == 1) {
					var index: Int = 0
					while (index < array.length()) {
						val resourceId: Int = array.getResourceId(index, 0)
						if (resourceId != 0) {
							val stringArray: Array<String> = resources.getStringArray(resourceId)
							val decoded: MutableList<ByteArray> = ArrayList()
							for (s in stringArray) {
								// Flag 0 selects the default Base64 alphabet. Malformed input
								// throws IllegalArgumentException.
								decoded.add(Base64.decode(s, 0))
							}
							list.add(decoded)
						}
						index++
					}
				} else {
					val stringArray: Array<String> = resources.getStringArray(resId)
					val decoded: MutableList<ByteArray> = ArrayList()
					for (s in stringArray) {
						decoded.add(Base64.decode(s, 0))
					}
					list.add(decoded)
				}
				return list
			} finally {
				// Recycled on every exit, including decode failures.
				array.recycle()
			}
		}

		@JvmStatic
		@Throws(IOException::class, XmlPullParserException::class)
		fun skipSubtree(parser: XmlPullParser) {
			// Call this with the parser on a start tag. It returns on the matching end tag.
			// Starting from a in a(b), the start of b raises depth to 2, the end of b drops it to
			// 1, and the end of a drops it to 0.
			var depth: Int = 1
			while (depth > 0) {
				val next: Int = parser.next()
				if (next == 2) {
					depth++
				} else if (next == 3) {
					depth--
				}
			}
		}

		@JvmStatic
		fun decodeBitPacked(out: ByteArray, logN: Int, bits: Int, input: ByteArray, maxLength: Int): Int {
			val count: Int = 1 shl logN
			val needed: Int = (count * bits + 7) shr 3
			// maxLength only bounds the read. input must hold at least `needed` bytes and out at
			// least 1 shl logN entries.
			if (needed <= maxLength) {
				val mask: Int = (1 shl bits) - 1
				val signBit: Int = 1 shl (bits - 1)
				var written: Int = 0
				var acc: Int = 0
				var accLength: Int = 0
				var position: Int = 0
				while (written < count) {
					val nextPosition: Int = position + 1
					acc = (acc shl 8) or (input[position].toInt() and 0xff)
					accLength += 8
					while (accLength >= bits && written < count) {
						accLength -= bits
						// With bits 5 the mask is 31 and signBit is 16. Raw 17 becomes 17 or -16 =
						// -15, and raw 15 stays 15.
						val raw: Int = (acc ushr accLength) and mask
						// Sign-extend the value; the most negative value is not a valid encoding.
						val value: Int = raw or -(raw and signBit)
						// For bits 5 this rejects raw 16, which would decode to -16, so the
						// accepted range is -15..15.
						if (value == -signBit) {
							return 0
						}
						// Values are stored as bytes, so they fit only while bits is at most 8.
						out[written] = value.toByte()
						written++
					}
					position = nextPosition
				}
				// Leftover low bits of the final byte must be zero, so each valid input has
				// exactly one encoding.
				if ((((1 shl accLength) - 1) and acc) != 0) {
					return 0
				}
				return needed
			}
			return 0
		}

		@JvmStatic
		fun lightnessToArgbDouble(d: Double): Int {
			val fy: Double = (d + 16.0) / 116.0
			val yValue: Double = if (d > 8.0) fy * fy * fy else d / 903.2962962962963
			val cube: Double = fy * fy * fy
			val aboveEpsilon: Boolean = cube > 0.008856451679035631
			val xValue: Double = if (aboveEpsilon) cube else d / 903.2962962962963
			val zValue: Double = if (!aboveEpsilon) d / 903.2962962962963 else cube
			val white: FloatArray = whitePointD65
			val x: Double = xValue * white[0]
			val y: Double = yValue * white[1]
			val z: Double = zValue * white[2]
			val matrix: Array<DoubleArray> = xyzToSrgbMatrix
			val row0: DoubleArray = matrix[0]
			val red: Double = row0[2] * z + (row0[1] * y + row0[0] * x)
			val row1: DoubleArray = matrix[1]
			val green: Double = row1[2] * z + (row1[1] * y + row1[0] * x)
			val row2: DoubleArray = matrix[2]
			val blue: Double = row2[2] * z + (row2[1] * y + row2[0] * x)
			// The channels go to bits 16, 8 and 0, under a fully opaque alpha byte.
			return ((linearToSrgbChannel(red) and 0xff) shl 16) or 0xff000000.toInt() or ((linearToSrgbChannel(green) and 0xff) shl 8) or (linearToSrgbChannel(blue) and 0xff)
		}

		@JvmStatic
		fun bitShift(value: Int, index: Int): Int {
			// shl binds looser than arithmetic, so the shift is (index % 10) * 3 + 1. Indices 0..9
			// shift by 1..28, and index 12 shifts by 7, the same as index 2.
			return value shl (index % 10) * 3 + 1
		}

		@JvmStatic
		fun linearToSrgbChannel(d: Double): Int {
			val normalized: Double = d / 100.0
			val channel: Int = Math.round((if (normalized <= 0.0031308) normalized * 12.92 else Math.pow(normalized, 0.4166666666666667) * 1.055 - 0.055) * 255.0).toInt()
			return if (channel < 0) {
				0
			} else {
				if (channel > 255) 255 else channel
			}
		}
	}
}
