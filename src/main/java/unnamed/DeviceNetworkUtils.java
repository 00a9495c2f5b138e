/*
 * Builds this device's network identity. loadSettings opens the encrypted settings, drops any
 * stored device name and creates an encrypted random device id once. createDeviceInfo reads the
 * port and id from uda.d, picks a local IPv4 address and returns a DeviceEntry in state UnConnect.
 * The address comes first from the active network's link addresses, sorted by a comparator that
 * ends with the unsigned IPv4 value. If none is found, it comes from a scan of up, non-loopback
 * interfaces ranked by selectPrimaryAddress, and finally falls back to 127.0.0.1. Each lookup
 * failure is caught as a ResultFailure and treated as no address.
 */
package unnamed;

import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Build;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class DeviceNetworkUtils {
    /**
     * Every DeviceEntry from createDeviceInfo reports this platform.
     */
    public static final Platform platform = Platform.Android;

    /**
     * Opens the encrypted settings, drops any stored device name and creates a device id if none
     * exists. Fails (IllegalStateException) when initKeyset left no keyset primitive.
     */
    public static final EncryptedSettings loadSettings() {
        Context context = ContextHolder2.getContext();
        // initKeyset is expected to set ContentAccess.keysetHandle, which is read right after; if
        // it stays null, the method returns null.
        ContentAccess.KIND_17.initKeyset(context);
        KeysetPrimitive keysetPrimitive = ContentAccess.keysetHandle;
        if (keysetPrimitive != null) {
            EncryptedSettings settings = new EncryptedSettings(context, keysetPrimitive);
            // A stored device name is removed on every load.
            if (settings.contains("settings.deviceName")) {
                settings.remove("settings.deviceName");
            }
            // An existing device id is kept, so the id is created only once per settings store.
            if (!settings.contains("settings.deviceId")) {
                // The device id is a random UUID, encrypted and Base64-encoded with '+' and '/' replaced.
                try {
                    Charset charset = TextEncoding.charset;
                    byte[] bytes = "PLACEHOLDER_KEY!".getBytes(charset);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    cipher.init(1, secretKeySpec);
                    String uuid = UUID.randomUUID().toString();
                    // Hyphens become 'O', leaving 36 characters; PKCS5 padding then makes the
                    // ciphertext 48 bytes.
                    byte[] bytes2 = StringLengths.replace(uuid, "-", "O").getBytes(charset);
                    byte[] encrypted = cipher.doFinal(bytes2);
                    Base64Variant variant = Base64Codec.DEFAULT;
                    // Replacing '+' with 'Y' and '/' with 'L' keeps those two characters out of
                    // the id.
                    settings.putString("settings.deviceId", StringLengths.replace(StringLengths.replace(Base64Codec.encode(variant, encrypted), "+", "Y"), "/", "L"));
                    return settings;
                } catch (Exception e) {
                    e.printStackTrace();
                    return settings;
                }
            }
            return settings;
        }
        // Without a keyset the error is logged and null is returned.
        Logger4.error("TinkEncryption must be initialized first");
        return null;
    }

    /**
     * The settings store opened for the process (see uda), rather than a newly loaded one.
     */
    public static final EncryptedSettings getSettings() {
        return uda.d;
    }

    public static final String getDeviceModel() {
        return StringUtils.concat(Build.MODEL, "-Android");
    }

    public static final DeviceEntry createDeviceInfo() {
        EncryptedSettings settings = uda.d;
        // 12040 is passed alongside the port key as the value to use when none is stored.
        int port = settings.getInt(12040, "settings.fileShare.port");
        String storedId = settings.getString("settings.deviceId");
        // A missing id becomes an empty string rather than null.
        String deviceId = storedId == null ? "" : storedId;
        String deviceModel = getDeviceModel();
        String separator = File.separator;
        Object hostAddress;
        try {
            // Any Throwable in this lookup is kept as a ResultFailure and later treated as no
            // address, as with Kotlin's runCatching.
            ConnectivityManager systemService = ContextHolder2.getContext().getSystemService(ConnectivityManager.class);
            Network activeNetwork = systemService.getActiveNetwork();
            if (activeNetwork != null) {
                LinkProperties linkProperties = systemService.getLinkProperties(activeNetwork);
                if (linkProperties != null) {
                    List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                    Sequence linkSequence = CollectionsKt.asSequence(linkAddresses);
                    AddressLambda linkFilter = new AddressLambda(21);
                    // The first sorted element is cast to Inet4Address, so the filter and the
                    // mappers must yield only Inet4Address values.
                    Sequence addresses = SequencesKt.map(SequencesKt.map(SequencesKt.filter(linkSequence, linkFilter), CommonLambdas.linkAddressMapper), new AddressLambda(22));
                    Comparator comparator = ComparisonsKt.compareBy(new AddressLambda(23), Ipv4SortKeyFunction.IPV4_SORT_KEY);
                    List list = SequenceOps.toMutableList(addresses);
                    CollectionsKt.sortWith(list, comparator);
                    Iterator iterator = list.iterator();
                    // The first address after sorting wins; an empty list gives null, which leads
                    // to the interface scan.
                    Inet4Address address = (Inet4Address) (!iterator.hasNext() ? null : iterator.next());
                    if (address != null) {
                        hostAddress = address.getHostAddress();
                    } else {
                        hostAddress = null;
                    }
                } else {
                    hostAddress = null;
                }
            } else {
                hostAddress = null;
            }
        } catch (Throwable e) {
            hostAddress = new ResultFailure(e);
        }
        // A failure counts as no address, which starts the interface scan.
        String localAddress = (String) (hostAddress instanceof ResultFailure ? null : hostAddress);
        if (localAddress == null) {
            // Fall back to scanning the network interfaces for a usable IPv4 address.
            Object fallbackAddress;
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                if (networkInterfaces != null) {
                    List candidates = CollectionsKt2.newBuilder();
                    while (networkInterfaces.hasMoreElements()) {
                        NetworkInterface ni = networkInterfaces.nextElement();
                        Object usable;
                        try {
                            // An interface is used only when it is up and not loopback; if either
                            // check throws, the interface is skipped.
                            usable = ni.isUp() && !ni.isLoopback();
                        } catch (Throwable e) {
                            usable = new ResultFailure(e);
                        }
                        if (usable instanceof ResultFailure) {
                            usable = Boolean.FALSE;
                        }
                        if ((Boolean) usable) {
                            Object inetAddresses;
                            try {
                                inetAddresses = ni.getInetAddresses();
                            } catch (Throwable e) {
                                inetAddresses = new ResultFailure(e);
                            }
                            // If an interface's address list can't be read, that interface is
                            // skipped.
                            if (inetAddresses instanceof ResultFailure) {
                                inetAddresses = null;
                            }
                            Enumeration enumeration = (Enumeration) inetAddresses;
                            if (enumeration == null) {
                                continue;
                            }
                            while (enumeration.hasMoreElements()) {
                                InetAddress address = (InetAddress) enumeration.nextElement();
                                if (address instanceof Inet4Address) {
                                    Inet4Address ipv4Address = (Inet4Address) address;
                                    // Only IPv4 addresses that are not wildcard, loopback or
                                    // multicast become candidates.
                                    if (!ipv4Address.isAnyLocalAddress() && !ipv4Address.isLoopbackAddress()
                                            && !ipv4Address.isMulticastAddress()) {
                                        // A null interface name throws here; the outer catch turns
                                        // it into a failure, so the result falls back to
                                        // 127.0.0.1.
                                        candidates.add(new NamedAddress(Objects.requireNonNull(ni.getName()), ipv4Address));
                                    }
                                }
                            }
                        }
                    }
                    // The candidate ranked first by selectPrimaryAddress's comparator is chosen.
                    Inet4Address primary = selectPrimaryAddress(CollectionsKt2.build(candidates));
                    if (primary != null) {
                        fallbackAddress = primary.getHostAddress();
                    } else {
                        fallbackAddress = null;
                    }
                } else {
                    fallbackAddress = null;
                }
            } catch (Throwable e) {
                fallbackAddress = new ResultFailure(e);
            }
            localAddress = (String) (!(fallbackAddress instanceof ResultFailure) ? fallbackAddress : null);
            if (localAddress == null) {
                // With no usable address from either lookup, the loopback address is used.
                localAddress = "127.0.0.1";
            }
        }
        // Both the derived port and the stored port are kept in the entry.
        int derivedPort = CollectionsKt2.derivePort(port);
        String systemSummary = SystemInfo.summary();
        ConnectionState state = ConnectionState.UnConnect;
        return new DeviceEntry(deviceId, deviceModel, separator, localAddress, derivedPort, platform, state, null, port, systemSummary, 7296);
    }

    /**
     * The sort key of an IPv4 address (see Ipv4SortKeyFunction): its four bytes as an unsigned
     * number.
     */
    public static final long ipv4SortKey(Inet4Address inet4Address) {
        return ipv4ToLong(inet4Address);
    }

    public static final long ipv4ToLong(Inet4Address inet4Address) {
        byte[] address = inet4Address.getAddress();
        long j = 0;
        for (byte b : address) {
            j = (j << 8) | (b & 255);
        }
        return j;
    }

    /**
     * Linear scan for the smallest candidate under a four-key comparator. The strict > keeps the
     * earlier candidate on ties, and an empty list gives null.
     */
    public static final Inet4Address selectPrimaryAddress(List candidates) {
        Comparator comparator = ComparisonsKt.compareBy(new AddressLambda(24), new AddressLambda(25), new AddressLambda(26), new AddressLambda(27));
        ListIterator listIteratorImpl = candidates.listIterator(0);
        Object next;
        if (!listIteratorImpl.hasNext()) {
            next = null;
        } else {
            next = listIteratorImpl.next();
            while (listIteratorImpl.hasNext()) {
                Object next2 = listIteratorImpl.next();
                if (comparator.compare(next, next2) > 0) {
                    next = next2;
                }
            }
        }
        NamedAddress selected = (NamedAddress) next;
        if (selected != null) {
            return selected.address;
        }
        return null;
    }
}
