/*
 * Decides whether a session token may read, write, remove or rename a path, and keeps the token
 * registry that decision uses. All registry data lives in one immutable AuthState inside a
 * StateFlow, and every mutator swaps in a whole new state atomically, either with update or a
 * compareAndSet retry loop. checkPermission looks up the token's role id, gets that role's
 * permission entries, and matches the normalized target path against each entry's normalized path,
 * exactly or as a subtree. filterAllowed narrows file lists by a token's share path scope, and the
 * companion holds the pure path and state helpers.
 */
package unnamed

import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.DefaultStyles as Dispatchers2
import unnamed.SharePathRule as PathRule

class FileAccessChecker(val scopeContext: ScopeContext) {
    /**
     * The maps hold, in order, token to role id, device to its tokens, token to device, token
     * fingerprints and token share path scopes; a token counts as registered only through the
     * first map.
     */
    val state: MutableStateFlow<AuthState> = MutableStateFlow(
        AuthState(
            emptyMap<String, Long>(),
            emptyMap<String, Set<String>>(),
            emptyMap<String, String>(),
            emptyMap<String, String>(),
            emptyMap<String, Any>()
        )
    )

    fun isRegistered(token: String): Boolean = state.value.permissions.containsKey(token)

    /** Whether the token is one the checker knows (a registered session). */
    fun hasRule(token: String): Boolean = isRegistered(token)

    // Returns true when the operation on the path is not allowed for the token.
    suspend fun checkPermission(policy: AccessPolicy, token: String, path: String, operation: String): Boolean {
        val value = state.value
        val permissionId = value.permissions[token] ?: return true
        // A token with a share path scope: see FileAccessCheckerOtherMembers.

        val perms = runInContext(Dispatchers2.defaultStyle, SyncCleanupContinuation(this, permissionId, null, 0) as suspend CoroutineScope.() -> Any?) as List<QueryByRoleId>
        if (perms.isEmpty()) return true
        
        val normalizedPath = normalizePath(path)
        for (perm in perms) {
            val isPermitted = when (operation) {
                "read" -> perm.read
                "write" -> perm.write
                "remove" -> perm.remove
                "rename" -> perm.rename
                else -> null
            }
            // An unknown operation gives null and a false flag gives false; both skip the entry.
            if (isPermitted != true) continue
            
            val permPath = normalizePath(perm.path ?: "")
            // An entry with a null or blank path grants nothing.
            if (permPath.isEmpty()) continue
            
            // An exact match allows the operation even when useAll is not set.
            if (normalizedPath == permPath) {
                return false
            }
            
            // Only entries with useAll set also cover paths beneath their own path.
            if (perm.useAll != true) continue
            
            val matches = when {
                permPath == "/" -> normalizedPath.startsWith(permPath)
                permPath == "\\" -> Downloads.findBase(normalizedPath, permPath) != null
                else -> {
                    // A trailing separator is appended before the prefix test, so the entry
                    // "/home/u" covers "/home/u/x" but not "/home/user".
                    val separator = if (permPath.contains('\\')) "\\" else "/"
                    val trimmedPermPath = permPath.trimEnd('/', '\\')
                    normalizedPath.startsWith(trimmedPermPath + separator)
                }
            }
            if (!matches) continue
            
            // With no base found, the entry is skipped even though the prefix matched.
            val root = Downloads.findBase(normalizedPath, permPath) ?: continue
            if (policy == AccessPolicy.Denied) {
                return false
            }
            // Removing or renaming a directory is also allowed when its top-level component lies
            // within the base.
            if (setOf("remove", "rename").contains(operation) && MiscUtils2.isDirectoryPath(policy, normalizedPath)) {
                // Top-level component of the path: "/", a drive such as "c:\" or the first segment
                val separator = if (normalizedPath.contains('\\')) '\\' else '/'
                val trimmedPath = normalizedPath.trimEnd('/', '\\')
                val index = trimmedPath.indexOf(separator)
                val pathRoot = when {
                    index < 0 -> ""
                    index == 0 -> separator.toString()
                    // A drive such as "c:\x\y" gives "c:\", "/srv/data" gives "/", and "a/b" gives
                    // "a".
                    separator == '\\' && index == 2 && trimmedPath.getOrNull(1) == ':' -> trimmedPath.substring(0, index + 1)
                    else -> trimmedPath.substring(0, index)
                }
                if (MiscUtils2.isPathWithinRoot(policy, root, pathRoot, false)) {
                    return false
                }
            }
            // Write and rename pass true to the final within-root check, read and remove pass
            // false.
            val isWriteOperation = operation == "write" || operation == "rename"
            if (MiscUtils2.isPathWithinRoot(policy, root, normalizedPath, isWriteOperation)) {
                return false
            }
        }
        return true
    }

    // matchesRule (share path scopes): see FileAccessCheckerOtherMembers.

    fun filterAllowed(token: String, files: List<FileEntry3>): List<FileEntry3> {
        // A token with no share path scope sees every file unfiltered.
        val rule = state.value.deviceSharePathScopes[token] ?: return files
        return files.filter { file ->
            rule.findEntry(file.path) != null || rule.entries.any { entry -> rule.matchesPattern(entry.pattern, file.path) }
        }
    }

    fun getRule(token: String): PathRule? = state.value.deviceSharePathScopes[token]

    fun invalidate(deviceId: String) {
        // The loop rebuilds the state from a snapshot and retries if another thread changed it
        // first, so no concurrent update is lost.
        while (true) {
            val current = state.value
            var updatedState = current
            // Each token of the device is dropped through withPath, one after another on the same
            // working state.
            for (id in (current.deviceTokens[deviceId] ?: emptySet())) {
                updatedState = withPath(updatedState, id)
            }
            if (state.compareAndSet(current, updatedState)) return
        }
    }

    fun unregister(token: String) {
        while (true) {
            val current = state.value
            val updatedState = withPath(current, token)
            if (state.compareAndSet(current, updatedState)) return
        }
    }

    fun setExpiry(permissionId: Long, deviceId: String) {
        while (true) {
            val current = state.value
            var updated = current
            val ids = current.deviceTokens[deviceId]
            if (ids != null) {
                // Each of the device's tokens is mapped to permissionId, replacing any role id it
                // had; with no tokens the state is left unchanged.
                updated = AuthState.copy(updated, updated.permissions + ids.associateWith { permissionId }, null, null, null, null, 30)
            }
            if (state.compareAndSet(current, updated)) return
        }
    }

    /** Lets a session token act for a device under the permissions of the role it was accepted with. */
    fun register(token: String, deviceId: String, roleId: Long) {
        // A second token for the same device is added to its set rather than replacing it; the
        // fingerprints and scopes are kept as they are.
        state.update {
            AuthState(it.permissions + (token to roleId), it.deviceTokens + (deviceId to (it.deviceTokens[deviceId].orEmpty() + token)),
                it.tokenDeviceIds + (token to deviceId), it.tokenFingerprints, it.deviceSharePathScopes)
        }
    }

    companion object {
        /** Whether the token is one the checker knows (a registered session). */
        fun hasRule(checker: FileAccessChecker, token: String): Boolean = checker.isRegistered(token)

        /**
         * Empty or blank segments and "." are dropped, and ".." removes the previous segment. With
         * nothing to remove, ".." is kept only for relative paths, so ["a","..","..","b"] gives
         * ["..","b"] when relative but ["b"] when absolute.
         */
        fun normalizeSegments(segments: List<String>, absolute: Boolean): MutableList<String> {
            val result = mutableListOf<String>()
            for (segment in segments.map { it.trim() }.filter { it.isNotEmpty() }) {
                when (segment) {
                    "." -> {}
                    ".." -> {
                        if (result.isNotEmpty() && result.last() != "..") {
                            result.removeAt(result.size - 1)
                        } else if (!absolute) {
                            result.add(segment)
                        }
                    }
                    else -> result.add(segment)
                }
            }
            return result
        }

        /**
         * The token is removed from all five maps, and its device's entry is removed entirely once
         * that device has no tokens left.
         */
        fun withPath(state: AuthState, token: String): AuthState {
            val deviceId = state.tokenDeviceIds[token]
            val updatedDeviceTokens = if (deviceId != null) {
                val updatedIds = state.deviceTokens[deviceId]?.minus(token) ?: emptySet()
                if (updatedIds.isEmpty()) {
                    state.deviceTokens - deviceId
                } else {
                    state.deviceTokens + (deviceId to updatedIds)
                }
            } else {
                state.deviceTokens
            }
            return AuthState(
                state.permissions - token,
                updatedDeviceTokens,
                state.tokenDeviceIds - token,
                state.tokenFingerprints - token,
                state.deviceSharePathScopes - token
            )
        }

        fun normalizePath(s: String): String {
            val trimmedPath = s.trim()
            if (trimmedPath.isEmpty()) return ""
            
            // The style is chosen by the host's separator, not by the path, so on Windows "/" is
            // read as "\".
            return if (File.separator == "\\") {
                val path = trimmedPath.replace('/', '\\').trim()
                if (path.isEmpty()) {
                    "${path.substring(0, 2).lowercase(Locale.ROOT)}\\"
                } else {
                    // A drive prefix needs a letter followed by ':' and is lowercased, as in "C:"
                    // becoming "c:".
                    val drivePrefix = if (path.length >= 2 && path[1] == ':' && path[0].isLetter()) {
                        path.substring(0, 2).lowercase(Locale.ROOT)
                    } else {
                        ""
                    }
                    val segments = normalizeSegments(
                        (if (drivePrefix.isNotEmpty()) path.substring(2) else path).split('\\'),
                        drivePrefix.isNotEmpty() || path.startsWith("\\")
                    )
                    var rootPrefix = if (drivePrefix.isNotEmpty()) "$drivePrefix\\" else {
                        if (path.startsWith("\\")) "\\" else ""
                    }
                    if (segments.isEmpty()) {
                        if (rootPrefix.isNotEmpty()) rootPrefix else ""
                    } else if (rootPrefix.isNotEmpty()) {
                        "$rootPrefix${segments.joinToString("\\")}"
                    } else {
                        segments.joinToString("\\")
                    }
                }.lowercase(Locale.ROOT)
            } else {
                val path = trimmedPath.replace('\\', '/')
                val isAbsolute = path.startsWith("/")
                val segments = normalizeSegments(path.split('/'), isAbsolute)
                // Backslashes become "/", so "\a/./b/../c" becomes "/a/c" and "/.." stays "/".
                if (isAbsolute && segments.isEmpty()) "/" else if (isAbsolute) "/${segments.joinToString("/")}" else segments.joinToString("/")
            }
        }
    }
}
