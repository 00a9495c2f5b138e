package unnamed

import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

internal class FileAccessChecker(val scopeContext: ScopeContext) {
    val state: MutableStateFlow<AuthState> = MutableStateFlow(
        AuthState(
            permissions = emptyMap(),
            deviceTokens = emptyMap(),
            tokenDeviceIds = emptyMap(),
            tokenFingerprints = emptyMap(),
            deviceSharePathScopes = emptyMap()
        )
    )

    fun isRegistered(token: String): Boolean = state.value.permissions.containsKey(token)

    // Returns true when the operation on the path is not allowed for the token.
    suspend fun checkPermission(policy: AccessPolicy, token: String, path: String, operation: String): Boolean {
        val value = state.value
        val permissionId = value.permissions[token] ?: return true
        val rule = value.deviceSharePathScopes[token]
        if (rule != null) {
            if (operation != "read") {
                return true
            }
            return !matchesRule(policy, rule, path)
        }

        val perms = runInContext(Dispatchers2.defaultStyle, SyncCleanupContinuation(this, permissionId, null, 0)) as List<QueryByRoleId>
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
            if (isPermitted != true) continue
            
            val permPath = normalizePath(perm.path ?: "")
            if (permPath.isEmpty()) continue
            
            if (normalizedPath == permPath) {
                return false
            }
            
            if (perm.useAll != true) continue
            
            val matches = when {
                permPath == "/" -> normalizedPath.startsWith(permPath)
                permPath == "\\" -> Downloads.findBase(normalizedPath, permPath) != null
                else -> {
                    val separator = if (permPath.contains('\\')) "\\" else "/"
                    val trimmedPermPath = permPath.trimEnd('/', '\\')
                    normalizedPath.startsWith(trimmedPermPath + separator)
                }
            }
            if (!matches) continue
            
            val root = Downloads.findBase(normalizedPath, permPath) ?: continue
            if (policy == AccessPolicy.Denied) {
                return false
            }
            if (setOf("remove", "rename").contains(operation) && MiscUtils2.isDirectoryPath(policy, normalizedPath)) {
                // Top-level component of the path: "/", a drive such as "c:\" or the first segment
                val separator = if (normalizedPath.contains('\\')) '\\' else '/'
                val trimmedPath = normalizedPath.trimEnd('/', '\\')
                val index = trimmedPath.indexOf(separator)
                val pathRoot = when {
                    index < 0 -> ""
                    index == 0 -> separator.toString()
                    separator == '\\' && index == 2 && trimmedPath.getOrNull(1) == ':' -> trimmedPath.substring(0, index + 1)
                    else -> trimmedPath.substring(0, index)
                }
                if (MiscUtils2.isPathWithinRoot(policy, root, pathRoot, false)) {
                    return false
                }
            }
            val isWriteOperation = operation == "write" || operation == "rename"
            if (MiscUtils2.isPathWithinRoot(policy, root, normalizedPath, isWriteOperation)) {
                return false
            }
        }
        return true
    }

    suspend fun matchesRule(policy: AccessPolicy, rule: PathRule, path: String): Boolean {
        val pathEntry = rule.findEntry(path) ?: return false
        val rootPath = pathEntry.pattern
        
        if (VirtualPaths.isVirtual(path) || VirtualPaths.isVirtual(rootPath)) {
            return !(pathEntry.recursive || !VirtualPaths.isVirtual(rootPath) || !VirtualPaths.isVirtual(path) || FlowUtils.canonicalPath(path) != rootPath)
        }
        
        if (MiscUtils2.isDirectoryPath(policy, path)) return false
        
        val resolvedPath = MiscUtils2.resolvePath(policy, path, false) ?: return false
        if (FlowUtils.canonicalPath(resolvedPath) != FlowUtils.canonicalPath(path)) return false
        
        if (!pathEntry.recursive) return FlowUtils.canonicalPath(path) == rootPath
        
        val resolvedRoot = MiscUtils2.resolvePath(policy, rootPath, false) ?: return false
        if (FlowUtils.canonicalPath(resolvedRoot) != pathEntry.pattern) return false
        
        return MiscUtils2.isPathWithinRoot(policy, rootPath, path, false)
    }

    fun filterAllowed(token: String, files: List<FileEntry3>): List<FileEntry3> {
        val rule = state.value.deviceSharePathScopes[token] ?: return files
        return files.filter { file ->
            rule.findEntry(file.path) != null || rule.entries.any { entry -> rule.matchesPattern(entry.pattern, file.path) }
        }
    }

    fun getRule(token: String): PathRule? = state.value.deviceSharePathScopes[token]

    fun invalidate(deviceId: String) {
        while (true) {
            val current = state.value
            var updatedState = current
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
                updated = updated.copy(permissions = updated.permissions + ids.associateWith { permissionId })
            }
            if (state.compareAndSet(current, updated)) return
        }
    }

    companion object {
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
                permissions = state.permissions - token,
                deviceTokens = updatedDeviceTokens,
                tokenDeviceIds = state.tokenDeviceIds - token,
                tokenFingerprints = state.tokenFingerprints - token,
                deviceSharePathScopes = state.deviceSharePathScopes - token
            )
        }

        fun normalizePath(s: String): String {
            val trimmedPath = s.trim()
            if (trimmedPath.isEmpty()) return ""
            
            return if (File.separator == "\\") {
                val path = trimmedPath.replace('/', '\\').trim()
                if (path.isEmpty()) {
                    "${path.substring(0, 2).lowercase(Locale.ROOT)}\\"
                } else {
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
                if (isAbsolute && segments.isEmpty()) "/" else if (isAbsolute) "/${segments.joinToString("/")}" else segments.joinToString("/")
            }
        }
    }
}
