package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.Layout
import android.text.TextUtils
import java.io.Serializable
import java.security.GeneralSecurityException
import java.text.Bidi
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.webrtc.BuiltinAudioDecoderFactoryFactory
import org.webrtc.BuiltinAudioEncoderFactoryFactory
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/** A hash tree of one-time signature keys: root, signature and root from a signature. */
class HashTreeSigner {
    @JvmField
    var layout: Any? = null

    @JvmField
    var method: Any? = null

    @JvmField
    var cache: Any? = null

    @JvmField
    var locks: Any? = null

    @JvmField
    var state: Any? = null

    constructor(x: HashTreeParams, c: ByteArray?, d: ByteArray?) {
        this.cache = x
        this.locks = OneTimeSigner(x)
        this.layout = c
        this.method = d
        val i1 = TreeAddress()
        // The address is set to the top layer, tree 0. The root is only computed when a secret
        // seed is present, otherwise state stays null.
        i1.setLayer(x.fullHeight - 1)
        i1.setTree(0L)
        this.state = if (c != null) treeHash(c, 0, x.treeHeight, d, i1) else null
    }

    fun treeHash(secretSeed: ByteArray?, startIndex: Int, targetHeight: Int, publicSeed: ByteArray?, address: TreeAddress): ByteArray? {
        // Returns null unless startIndex is a multiple of 2^targetHeight, so the subtree is
        // aligned. For example, start 8 with height 3 is accepted and start 4 with height 3 gives
        // null.
        if (startIndex ushr targetHeight shl targetHeight != startIndex) {
            return null
        }
        // The head of the list is the top of the stack. Leaves are added left to right and each
        // one is folded into any stacked nodes of equal height, so after 2^targetHeight leaves
        // only the subtree root remains.
        val stack = LinkedList<TreeNode>()
        val addr = TreeAddress(address)
        for (offset in 0 until (1 shl targetHeight)) {
            addr.setType(0)
            var index = startIndex + offset
            addr.setKeyPair(index)
            val signer = this.locks as OneTimeSigner
            val treeAddr = TreeAddress(addr)
            val params = signer.params as HashTreeParams
            val length = params.wotsLength
            val chains = arrayOfNulls<ByteArray>(length)
            for (chainIndex in 0 until length) {
                val chainAddr = TreeAddress(addr)
                chainAddr.setType(5)
                chainAddr.setKeyPair(addr.getKeyPair())
                val bytes = chainAddr.bytes
                ByteUtils.writeInt(bytes, chainIndex, 24)
                ByteUtils.writeInt(bytes, 0, 28)
                val chainSeed = params.prf(chainAddr, publicSeed, secretSeed)
                chainAddr.setType(0)
                chainAddr.setKeyPair(addr.getKeyPair())
                ByteUtils.writeInt(bytes, chainIndex, 24)
                ByteUtils.writeInt(bytes, 0, 28)
                // Each chain runs the full 15 steps from its derived seed, so the leaf compresses
                // every chain end.
                chains[chainIndex] = signer.chain(chainSeed, 0, 15, publicSeed, chainAddr)
            }
            treeAddr.setType(1)
            treeAddr.setKeyPair(addr.getKeyPair())
            var node = params.compress(treeAddr, publicSeed, ArrayUtils.concat(chains))
            addr.setType(2)
            addr.setTreeHeight(1)
            addr.setTreeIndex(index)
            var height = 1
            // Merge with stacked nodes of the same height
            while (!stack.isEmpty() && stack[0].height == height) {
                // When a stacked node is merged, the current node is a right child with an odd
                // index, so (index - 1) / 2 is the parent's index.
                index = (index - 1) / 2
                addr.setTreeIndex(index)
                val top = stack.removeAt(0)
                node = (this.cache as HashTreeParams).hashNodes(publicSeed, addr, top.value, node)
                height++
                addr.setTreeHeight(height)
            }
            stack.add(0, TreeNode(node, height))
        }
        return stack[0].value
    }

    fun rootFromSignature(i1: Int, signature: CompositeValue, bs: ByteArray, bs1: ByteArray?, i2: TreeAddress): ByteArray {
        val x = this.cache as HashTreeParams
        val i3 = TreeAddress(i2)
        var i4 = 0
        i3.setType(0)
        i3.setKeyPair(i1)
        val d = signature.first as ByteArray
        val x1 = signature.second as Array<ByteArray?>
        val y = this.locks as OneTimeSigner
        val i5 = TreeAddress(i3)
        val c = y.params as HashTreeParams
        val c1 = c.wotsLength
        val a1 = c.digestSize
        val lengths = IntArray(c1)
        y.baseW(bs, 0, lengths, 0, c.messageLength)
        var i6 = 0
        for (i7 in 0 until c.messageLength) {
            i6 += 15 - lengths[i7]
        }
        // For example, checksumLength 3 and logW 4 give 12 bits, a shift of 4 and i9 = 2 bytes.
        val i7 = c.checksumLength * c.logW
        val i8 = i6 shl (8 - i7 % 8)
        val i9 = (i7 + 7) / 8
        y.baseW(ByteUtils.intToBytes(i8), 4 - i9, lengths, c.messageLength, c.checksumLength)
        val bs2 = ByteArray(a1)
        val bs3 = arrayOfNulls<ByteArray>(c1)
        var i10 = 0
        var c2: ByteArray
        do {
            c2 = i3.bytes
            if (i10 >= c1) {
                break
            }
            ByteUtils.writeInt(c2, i10, 24)
            i4 = 0
            System.arraycopy(d, i10 * a1, bs2, 0, a1)
            val i11 = lengths[i10]
            // This continues chain i10 from its signature element at digit lengths[i10] for the 15
            // - digit steps that are left. The result must equal the chain end that treeHash
            // compressed.
            bs3[i10] = y.chain(bs2, i11, 15 - i11, bs1, i3)
            i10++
        } while (true)
        i5.setType(1)
        i5.setKeyPair(i3.getKeyPair())
        var bs4 = c.compress(i5, bs1, ArrayUtils.concat(bs3))
        i3.setType(2)
        i3.setTreeIndex(i1)
        while (i4 < x.treeHeight) {
            val i11 = i4 + 1
            i3.setTreeHeight(i11)
            // Bit i4 of the leaf index tells whether the current node is a left child (0) or a
            // right child (1) at that level. The auth path entry x1[i4] is its sibling.
            if (((1 shl i4) and i1) == 0) {
                i3.setTreeIndex(ByteUtils.readInt(28, c2) / 2)
                bs4 = x.hashNodes(bs1, i3, bs4, x1[i4])
            } else {
                i3.setTreeIndex((ByteUtils.readInt(28, c2) - 1) / 2)
                bs4 = x.hashNodes(bs1, i3, x1[i4], bs4)
            }
            i4 = i11
        }
        return bs4
    }

    fun sign(bs: ByteArray, bs1: ByteArray?, i1: Int, bs2: ByteArray?, i2: TreeAddress): CompositeValue {
        val j = (this.cache as HashTreeParams).treeHeight
        val bs3 = arrayOfNulls<ByteArray>(j)
        val i3 = TreeAddress(i2)
        i3.setType(2)
        val c = i2.bytes
        i3.setLayer(ByteUtils.readInt(0, c))
        i3.setTree(ByteUtils.readLong(8, c))
        // Authentication path: the sibling subtree root on each level
        for (i4 in 0 until j) {
            // The sibling subtree at level i4 starts at ((i1 >>> i4) xor 1) << i4. For i1 = 5 this
            // gives 4 at level 0, 6 at level 1 and 0 at level 2.
            bs3[i4] = treeHash(bs1, ((i1 ushr i4) xor 1) shl i4, i4, bs2, i3)
        }
        val i4 = TreeAddress(i2)
        i4.setType(0)
        i4.setKeyPair(i1)
        val y = this.locks as OneTimeSigner
        val i5 = TreeAddress(i4)
        val c1 = y.params as HashTreeParams
        val c2 = c1.wotsLength
        val e = c1.checksumLength
        val lengths = IntArray(c2)
        // Message digits are base-w values of 0..15, and the checksum adds 15 - digit for every
        // message digit.
        y.baseW(bs, 0, lengths, 0, c1.messageLength)
        var i6 = 0
        for (i7 in 0 until c1.messageLength) {
            i6 += 15 - lengths[i7]
        }
        val b = c1.logW
        // The checksum is shifted left so that its base-w digits end on a byte boundary. Only the
        // last i8 bytes of the 4-byte int are then split into checksum digits.
        val i7 = if (b % 8 != 0) i6 shl (8 - e * b % 8) else i6
        val i8 = (e * b + 7) / 8
        y.baseW(ByteUtils.intToBytes(i7), 4 - i8, lengths, c1.messageLength, c1.checksumLength)
        val bs4 = arrayOfNulls<ByteArray>(c2)
        for (i9 in 0 until c2) {
            i5.setType(5)
            i5.setKeyPair(i4.getKeyPair())
            val c3 = i5.bytes
            ByteUtils.writeInt(c3, i9, 24)
            ByteUtils.writeInt(c3, 0, 28)
            val chainSeed = c1.prf(i5, bs2, bs1)
            i5.setType(0)
            i5.setKeyPair(i4.getKeyPair())
            ByteUtils.writeInt(c3, i9, 24)
            ByteUtils.writeInt(c3, 0, 28)
            // Each signature chain stops after as many steps as its digit, so a verifier can
            // finish the remaining 15 - digit steps.
            bs4[i9] = y.chain(chainSeed, 0, lengths[i9], bs2, i5)
        }
        val bs5 = ArrayUtils.concat(bs4)
        return CompositeValue(15, bs5, bs3)
    }
}
