/*
 * Reads a range of a URL under an access policy, after checks that run in a fixed order: policy
 * first, then the content URI check, then the restricted path check. The two URL refusals return a
 * message for the current locale, or a default when that locale has no strings. A source that is
 * both enabled and ready handles the read through its proxy. Otherwise the read is direct, and a
 * ready source is tried only when the direct failure needs elevated access.
 */
package unnamed

suspend fun urlFetchCoroutine(
  context: AccessPolicy,
  url: String,
  offset: Long,
  length: Long,
  deadline: Long,
  retries: Int,
  onSuccess: ContentFunction2,
  onError: ContentFunction2
): Result<Any?> {
  if (!PolicyChecker.isAllowed(context)) {
    return PolicyChecker.deniedResult()
  }
  if (url.startsWith("content://", false)) {
    val settings = LocalizedStrings.byLocale.get(AppUtil.localeKey())
    val localized = settings?.contentUriMessage() ?: ErrorMessages.DEFAULT_CONTENT_URI_MESSAGE
    return Result.failure(ErrorInfo(localized))
  }

  if (MiscUtils2.isRestricted(context, url)) {
    val settings = LocalizedStrings.byLocale.get(AppUtil.localeKey())
    val localized = settings?.restrictedPathMessage() ?: ErrorMessages.DEFAULT_RESTRICTED_PATH_MESSAGE
    return Result.failure(ErrorInfo(localized))
  }

  val serviceSources = listOf<ServiceSource>(FilePathResolver, SafServiceProxy)
  // List order decides priority: FilePathResolver wins when both qualify.
  val usableSource = serviceSources.firstOrNull { it.isEnabled() && it.isReady() }
  if (usableSource != null) {
    // A failed obtain or a proxy of another type returns a failure at once, without a direct read.
    val proxy = usableSource.obtain(ServiceRequest(15)).getOrNull() as? ShizukuFileServiceProxy
      ?: return Result.failure(ErrorInfo(LocalizedStrings.serviceUnavailableMessage()))
    return CounterUtils.readViaService(
      proxy,
      url,
      offset,
      length,
      deadline,
      retries,
      onSuccess,
      onError
    )
  }

  // No enabled source: read directly, and on an access error retry through any ready source,
  // keeping the original failure if that retry fails too.
  var result = CounterUtils.readDirect(url, offset, length, deadline, retries, onSuccess, onError)
  if (result.isFailure) {
    if (CounterUtils.needsElevatedAccess(result.exceptionOrNull())) {
      // Unlike the first pass, this pass requires readiness but not being enabled.
      val fallbackSource = serviceSources.firstOrNull { it.isReady() }
      if (fallbackSource != null) {
        val proxy = fallbackSource.obtain(ServiceRequest(16)).getOrNull() as? ShizukuFileServiceProxy
        if (proxy != null) {
          val fallbackResult = CounterUtils.readViaService(
            proxy,
            url,
            offset,
            length,
            deadline,
            retries,
            onSuccess,
            onError
          )
          if (fallbackResult.isSuccess) {
            result = fallbackResult
          }
        }
      }
    }
  }

  return result
}
