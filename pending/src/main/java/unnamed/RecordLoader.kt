/*
 * Suspending lambda that takes a response and a path, resolves the file info, downloads the whole
 * byte range, then reads back the stored size and checks it against the expected size. invoke
 * copies the lambda with both arguments in fields and starts invokeSuspend. label moves from the
 * download (1) to the size read (2), and fileInfo carries the resolved info across both
 * suspensions.
 */
package unnamed

class RecordLoader(
    @JvmField val repository: FileDownloader,
    @JvmField val downloadTask: DownloadTask,
    @JvmField val totals: TotalsTracker,
    @JvmField val pageSize: Int,
    @JvmField val config: Config2,
    @JvmField val refresh: Boolean,
    @JvmField val parentContext: SuspendBiFunction,
    completion: ContinuationCallback?
) : CoroutineLambda(3, completion), SuspendTriFunction {

    lateinit var fileInfo: FileInfo

    @JvmField
    var label = 0

    @JvmField
    var response: HttpResponseWrapper? = null

    @JvmField
    var path: String? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val response = p1 as HttpResponseWrapper?
        val path = p2 as String?
        val completion = CompletionBridge.of(p3) as ContinuationCallback?
        val loader = RecordLoader(repository, downloadTask, totals, pageSize, config, refresh, parentContext, completion)
        loader.response = response
        loader.path = path
        return loader.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val response = this.response
        val path = this.path
        val state = label
        val suspended = SuspendState.COROUTINE_SUSPENDED
        lateinit var info: FileInfo
        var size: Any? = null
        run awaitSize@{
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        info = fileInfo
                        ResultChecks.throwOnFailure(result)
                        size = result
                        return@awaitSize
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                info = fileInfo
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                // Only state 0 resolves the info; resumed states take it from fileInfo because the
                // locals are gone.
                info = FileDownloader.resolveFileInfo(response, path, null)
                val expectedSize = info.size
                // Built from the expected size, pageSize, one more than config.count, and the
                // refresh flag.
                val options = TransferOptions(
                    expectedSize,
                    pageSize,
                    config.count + 1,
                    0,
                    refresh,
                    16
                )
                // The arguments are cleared from the fields once captured, so the suspended lambda
                // keeps no reference to the response or the path.
                this.response = null
                this.path = null
                fileInfo = info
                label = 1
                if (repository.downloadRange(
                        response, downloadTask, 0, expectedSize, totals, options, parentContext, this
                    ) === suspended
                ) {
                    return suspended
                }
            }
            this.response = null
            this.path = null
            fileInfo = info
            label = 2
            size = downloadTask.readSize(0, this)
            if (size === suspended) {
                return suspended
            }
        }
        val longValue = (size as Number).toLong()
        // A stored size that differs from the resolved one fails the load instead of returning a
        // partial result; e.g. expected 4096 but 4000 read throws SizeMismatchException.
        if (longValue != info.size) {
            throw SizeMismatchException()
        }
        return LoadResult(
            listOf(0), info.name, info.location,
            longValue
        )
    }
}
