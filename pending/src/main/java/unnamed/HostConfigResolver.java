/*
 * Resolves the effective host entry for a connection by matching the requested host against each
 * configured entry's patterns and merging every match in configuration order. Values already set,
 * including the port and username passed in, are kept. Identity lists accumulate, and repeated
 * properties keep their first value except IdentityFile and CertificateFile, which are joined with
 * commas. After merging, %h and %% in the hostname are expanded, a missing user falls back to the
 * system user, port falls back to 22, and identity and certificate paths go through
 * HostEntry.resolveFilePath.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

public final class HostConfigResolver implements HostEntryResolver {
    public final Collection configs;

    public HostConfigResolver(List configs) {
        this.configs = configs;
    }

    @Override
    public final HostEntry resolve(int port, String host, String username) {
        List list;
        Collection collection = this.configs;
        // A blank host or no configured entries gives an empty match list, so resolve returns
        // null.
        if (!Lengths.isBlankText(host) && !Lengths.isEmptyCollection(collection)) {
            Iterator iterator = collection.iterator();
            list = null;
            while (iterator.hasNext()) {
                HostPatternSet candidate = (HostEntry) iterator.next();
                Collection patterns = candidate.patterns;
                boolean matched = false;
                if (!Lengths.isEmptyCollection(patterns)) {
                    Iterator patternIterator = patterns.iterator();
                    while (patternIterator.hasNext()) {
                        HostPatternRule rule = (HostPatternRule) patternIterator.next();
                        boolean negated = rule.negated;
                        // Once a positive pattern has matched, only negated patterns still need
                        // checking, since only they can change the outcome; for example, a
                        // positive pattern matching host h followed by a matching negated pattern
                        // clears matched and skips the entry.
                        if (matched && !negated) {
                            continue;
                        }
                        Pattern pattern = rule.pattern;
                        if (Lengths.isBlankText(host) || pattern == null || !pattern.matcher(host).matches()) {
                            continue;
                        }
                        int rulePort = rule.port;
                        // A rule without a port (zero or below) counts as port 22, and only rules
                        // whose effective port is 22 affect matching.
                        if (rulePort <= 0) {
                            rulePort = 22;
                        }
                        if (22 == rulePort) {
                            // A matching negated pattern excludes the entry
                            if (negated) {
                                matched = false;
                                break;
                            }
                            matched = true;
                        }
                    }
                }
                if (!matched) {
                    continue;
                }
                // The list is allocated lazily, sized to the whole collection as an upper bound.
                if (list == null) {
                    list = new ArrayList(collection.size());
                }
                list.add(candidate);
            }
            if (list == null) {
                list = Collections.EMPTY_LIST;
            }
        } else {
            list = Collections.EMPTY_LIST;
        }
        if (Lengths.sizeOf(list) <= 0) {
            return null;
        }
        // The new entry starts with the requested port and username, so those win over the matched
        // entries; the hostname starts null and takes the first non-empty value found.
        HostEntry entry = new HostEntry(host, null, port, username);
        ArrayList identities = entry.identities;
        TreeMap properties = entry.properties;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            HostEntry source = (HostEntry) it2.next();
            String hostName = entry.hostName;
            if (hostName == null || hostName.isEmpty()) {
                entry.hostName = source.hostName;
            }
            // A port of zero or below counts as unset and is taken from the next matching entry.
            if (entry.port <= 0) {
                entry.port = source.port;
            }
            String user = entry.username;
            if (user == null || user.isEmpty()) {
                entry.username = source.username;
            }
            String proxyJump = entry.proxyJump;
            if (proxyJump == null || proxyJump.isEmpty()) {
                entry.proxyJump = source.proxyJump;
            }
            if (entry.config == null) {
                entry.config = source.config;
            }
            identities.addAll(source.identities);
            for (Map.Entry property : (Set<Map.Entry>) source.properties.entrySet()) {
                String key = (String) property.getKey();
                String value = (String) property.getValue();
                // Example: two matches define IdentityFile as a and b, giving "a,b"; any other
                // duplicated key keeps the earlier entry's value.
                if (properties.containsKey(key)) {
                    if (!key.equalsIgnoreCase("IdentityFile") && !key.equalsIgnoreCase("CertificateFile")) {
                        continue;
                    }
                    properties.put(key, TextConcat.join(new StringBuilder(), (String) properties.get(key), ",", value));
                } else {
                    properties.put(key, value);
                }
            }
        }
        String hostName = entry.hostName;
        if (hostName != null && !hostName.isEmpty()) {
            int length = hostName.length();
            // 37 is the code of '%'; a name without any percent sign is kept unchanged.
            int indexOf = hostName.indexOf(37);
            // Expands %h to the requested host and %% to a literal percent sign
            if (indexOf >= 0) {
                StringBuilder sb = new StringBuilder(length);
                sb.append(hostName.substring(0, indexOf));
                // Copies characters one by one, so "%h.lan" for host box becomes "box.lan" and
                // "a%%b" becomes "a%b".
                while (indexOf < length) {
                    char charAt = hostName.charAt(indexOf);
                    if (charAt == '%') {
                        indexOf++;
                        // A '%' at the very end of the name fails this requirement, and the
                        // message includes the name.
                        FocusUtils.requireWithValue(indexOf < length, "Missing macro modifier in hostname %s", hostName);
                        char modifier = hostName.charAt(indexOf);
                        if (modifier == '%') {
                            sb.append(modifier);
                        } else if (modifier != 'h') {
                            // Only %h and %% are accepted; any other modifier is reported through
                            // throwFormatted with the modifier and the name.
                            FocusUtils.throwFormatted(new Object[]{String.valueOf(modifier), hostName}, "Bad modifier '%s' in hostname %s");
                            throw null;
                        } else {
                            sb.append(host);
                        }
                    } else {
                        sb.append(charAt);
                    }
                    indexOf++;
                }
                hostName = sb.toString();
            }
            entry.hostName = hostName;
            entry.setProperty("HostName", hostName);
        } else {
            // Without a configured HostName, the requested host itself is used.
            entry.hostName = host;
            entry.setProperty("HostName", host);
        }
        String user = entry.username;
        if (user == null || user.isEmpty()) {
            // A user that is still empty after merging falls back to the local system user name.
            String currentUser = SystemUser.currentUserName();
            entry.username = currentUser;
            entry.setProperty("User", currentUser);
        }
        if (entry.port < 1) {
            entry.setPort(22);
        }
        if (!Lengths.isEmptyCollection(identities)) {
            // The identities are copied first, then the list and the IdentityFile property are
            // cleared and rebuilt from resolved paths, so the two stay in step.
            ArrayList pending = new ArrayList(identities);
            Iterable iterable = Collections.EMPTY_LIST;
            identities.clear();
            properties.remove("IdentityFile");
            if (iterable != null) {
                iterable.forEach(new PropertyConsumer(1, entry));
            }
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                String path = HostEntry.resolveFilePath((String) pending.get(i), entry.hostName, entry.port, entry.username);
                // An identity that resolves to an empty path stops resolution with an error.
                FocusUtils.requireNonEmpty(path, "No identity provided");
                identities.add(path);
                entry.appendPropertyValue("IdentityFile", path);
            }
        }
        String propertyName = FocusUtils.requireText("CertificateFile", "No property name");
        String certificates;
        // certificates becomes null when the property map is empty or the CertificateFile value is
        // blank.
        if (MapChecks.isEmptyMap(properties) || Lengths.isBlankText(certificates = (String) properties.get(propertyName))) {
            certificates = null;
        }
        if (!Lengths.isBlankText(certificates)) {
            String removedName = FocusUtils.requireText("CertificateFile", "No property name");
            if (!MapChecks.isEmptyMap(properties)) {
                properties.remove(removedName);
            }
            // Splits the comma-joined value from merging back into single paths, resolves each
            // with the final host name, port and user, and stores them as a multi-valued property.
            String[] split = certificates.split(",");
            ArrayList paths = new ArrayList(split.length);
            for (String certificate : split) {
                paths.add(HostEntry.resolveFilePath(certificate, entry.hostName, entry.port, entry.username));
            }
            entry.setPropertyValues("CertificateFile", paths);
        }
        return entry;
    }
}
