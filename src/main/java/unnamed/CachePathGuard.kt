/*
 * Classifies a path against a lazily built list of rules and turns the result into
 * ProtectedPathError values. classify normalizes both the path and each rule path. It keeps the
 * rules that match exactly or, when recursive, match through abb.X. From these it picks the
 * longest, breaking ties by higher level ordinal. sensitiveDataError and accessError map that
 * classification to an error or null. evaluate also rechecks the path as resolved by PathResolver.
 */
package unnamed

import java.io.File
import kotlin.Pair
import java.io.Serializable

/**
 * 按规则判断路径是否属于受保护的应用数据
 */
object CachePathGuard {
	
	/**
	 * IndexedValueSupplier(18) builds the rules on first access; classify casts them to
	 * List<PathRule>.
	 */
	@JvmField
	val pathRules = lazy(IndexedValueSupplier(18))
	
	@JvmStatic
	fun classify(path: String): PathCheckResult {
		// A blank path maps to None, while a path that fails to normalize maps to Critical with
		// invalid_path.
		if (PathNormalizer.isBlankPath(path)) return PathCheckResult(PermissionLevel.None)
		val fs = File.separator
		val rules = pathRules.value as List<PathRule>
		val normalized = PathNormalizer.normalize(path, fs) ?: return PathCheckResult(PermissionLevel.Critical,
			"invalid_path",
			false)
		return rules
			.mapNotNull { rule ->
				
				val normalizedRule = PathNormalizer.normalize(rule.path, File.separator) ?: return@mapNotNull null
				
				val matches = when {
					normalized == normalizedRule -> true
					// '/' is appended to the rule path unless tab.i0 reports it already present.
					rule.recursive -> abb.X(normalized,
						if (tab.i0('/', normalizedRule)) normalizedRule else "$normalizedRule/",
						false)
					else -> false
				}
				
				if (matches) return@mapNotNull normalizedRule.length to rule
				null
			}
			// 取最长的匹配规则, 长度相同时取级别更高的
			.maxWithOrNull(compareBy<Pair<Int, PathRule>>({ it.first },
				{ it.second.level.ordinal }))
			?.second
			?.let {
				PathCheckResult(it.level,
					it.reason)
			} ?: PathCheckResult(PermissionLevel.None)
	}
	
	
	@JvmStatic
	fun MutableList<PathRule>.addRule(
		directory: String,
		cacheRoot: String,
		permission: PermissionLevel,
		reason: String
	) {
		// Rules added here are always recursive.
		val combined = "${tab.c1(directory, '/', '\\')}${File.separator}$cacheRoot"
		add(
			PathRule(combined,
				permission,
				reason,
				true)
		)
	}
	
	
	/** The same as [addRule], under the name the rule table is built with. */
	@JvmStatic
	fun addRules(rules: MutableList<PathRule>, directory: String, cacheRoot: String, permission: PermissionLevel, reason: String) {
		rules.addRule(directory, cacheRoot, permission, reason)
	}
	
	
	@JvmStatic
	fun sensitiveDataError(path: String): ProtectedPathError? {
		val result = classify(path)
		val reason = result.reason
		val permission = result.level
		
		return when {
			permission == PermissionLevel.None -> null
			// Only Sensitive with application_cache is allowed through. pro_http_cache and every
			// other non-None result give the same error.
			permission == PermissionLevel.Sensitive && reason == "application_cache" -> null
			reason == "pro_http_cache" -> ProtectedPathError(describeBlock(result))
			else -> ProtectedPathError(describeBlock(result))
		}
	}
	
	
	@JvmStatic
	fun accessError(path: String): ProtectedPathError? {
		val result = classify(path)
		if (result.level == PermissionLevel.None) return null
		return ProtectedPathError(describeBlock(result))
	}
	
	
	@JvmStatic
	fun describeBlock(result: PathCheckResult): String {
		val reason = result.reason
		// When tab.u0 holds for the reason, the message shows invalid_path.
		return "Sensitive application data is protected (${if (tab.u0(reason)) "invalid_path" else reason})"
	}
	
	
	suspend fun evaluate(path: String): ProtectedPathError? {
		if (PathNormalizer.isBlankPath(path)) return null
		val error = accessError(path)
		if (error != null) return error
		// 解析后的路径与原路径不同时再检查一次
		val display: String? = PathResolver.resolve(AccessPolicy.Allowed,
			path,
			true)
		// The resolved form is checked only when it is non-null and differs from the path;
		// otherwise there is no error.
		if (display != null && display != path) {
			return accessError(display)
		}
		return null
	}
}
