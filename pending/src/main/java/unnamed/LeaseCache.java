/*
 * Indexes leases twice, from normalized path to LeaseKey and from LeaseKey to LeaseEntry;
 * findLease resolves a path through both maps. handleLeaseBreak finds an entry by key and rejects
 * stale epochs. It then drops the entry's pending items and handle, records the new state and
 * epoch, and may deliver an acknowledgement to the entry's listener. close shuts down the
 * executor, releases every held handle and empties both maps.
 */
package unnamed;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 租约缓存：按规范化路径索引 {@link LeaseKey}，按 {@link LeaseKey} 索引 {@link LeaseEntry}，
 * 并处理租约中断通知。
 */
public final class LeaseCache implements Closeable {

    public static final Logger3 LOG = u07.b(LeaseCache.class);

    public final ConcurrentHashMap<LeaseKey, LeaseEntry> leasesByKey = new ConcurrentHashMap<LeaseKey, LeaseEntry>();
    public final ConcurrentHashMap<String, LeaseKey> keysByPath = new ConcurrentHashMap<String, LeaseKey>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new LeaseThreadFactory(0));

    public final AtomicInteger breakCounter = new AtomicInteger(0);

    /**
     * Returns null when the normalized path has no key; a key with no entry also yields null.
     */
    public final LeaseEntry findLease(String path) {
        LeaseKey key = keysByPath.get(normalizePath(path));
        if (key == null) {
            return null;
        }
        return leasesByKey.get(key);
    }

    @Override
    public final void close() {
        executor.shutdownNow();
        for (LeaseEntry entry : leasesByKey.values()) {
            if (entry.handle != null) {
                entry.handle.release();
            }
        }
        leasesByKey.clear();
        keysByPath.clear();
    }

    public final void handleLeaseBreak(LeaseBreak leaseBreak) {
        LeaseEntry entry = leasesByKey.get(leaseBreak.key);
        if (entry == null) {
            LOG.warn("Lease break for unknown key {}, ignoring", leaseBreak.key);
            return;
        }

        // Epoch validation (16-bit wraparound)
        int storedEpoch = entry.epoch;
        int receivedEpoch = leaseBreak.newEpoch;
        int epochDiff;
        if (receivedEpoch == storedEpoch) {
            epochDiff = 0;
        } else if (receivedEpoch > storedEpoch) {
            epochDiff = receivedEpoch - storedEpoch > 32767 ? -1 : receivedEpoch - storedEpoch;
        } else if (storedEpoch - receivedEpoch > 32767) {
            epochDiff = receivedEpoch + (65536 - storedEpoch);
        } else {
            epochDiff = -1;
        }

        // A zero newEpoch bypasses this check and leaves the stored epoch unchanged; otherwise
        // equal or older epochs are dropped.
        if (leaseBreak.newEpoch != 0 && epochDiff <= 0) {
            LOG.info(leaseBreak.newEpoch, entry.epoch, "Stale lease break (newEpoch {} <= stored {}), ignoring");
            return;
        }

        // Process the lease break: clear pending, release handle, increment counter, update state/epoch.
        entry.pending.items.clear();
        LeaseHandle handle = entry.handle;
        // The handle is cleared from the entry before it is released, so the entry no longer
        // refers to it once it is released.
        entry.handle = null;
        if (handle != null) {
            handle.release();
        }
        entry.counter.incrementAndGet();
        entry.state = leaseBreak.state;
        if (leaseBreak.newEpoch != 0) {
            entry.epoch = leaseBreak.newEpoch;
        }
        entry.broken = true;

        // Acknowledge
        if ((leaseBreak.flags & 0x1L) != 0 && entry.listener != null) {
            LeaseNotice notice = new LeaseNotice(entry.leaseId, entry.listener.state, entry.clientId, leaseBreak.key, leaseBreak.state);
            entry.listener.deliver(notice);
            LOG.info(leaseBreak.key, leaseBreak.state, "Acknowledged lease break for {} -> state {}");
        }

        // Counts only applied breaks, because unknown keys and stale epochs return before this
        // line.
        breakCounter.incrementAndGet();
    }

    /**
     * 规范化路径：将 '/' 替换为 '\\' 并转为小写。
     */
    public static String normalizePath(String path) {
        if (path == null) {
            return "";
        }
        return path.replace('/', '\\').toLowerCase(Locale.ROOT);
    }
}
