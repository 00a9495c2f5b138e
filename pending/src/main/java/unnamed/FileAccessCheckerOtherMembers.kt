package unnamed

// A member of FileAccessChecker that nothing in the build calls, moved unchanged: the share path
// scope check of a token (deviceSharePathScopes), which nothing stores. checkPermission's first step
// for such a token stood before its role lookup:
//
//         val rule = value.deviceSharePathScopes[token]
//         if (rule != null) {
//             if (operation != "read") {
//                 return true
//             }
//             return !matchesRule(policy, rule, path)
//         }

internal class FileAccessCheckerOtherMembers(val state: kotlinx.coroutines.flow.MutableStateFlow<AuthState>) {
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

}
