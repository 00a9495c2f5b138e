package unnamed

/**
 * What the share editor hands back for a receive share: the connection type and the save path
 * (empty for the default place), the pair the editor's save builds as [ShareBatchEditResult].
 */
typealias ShareEditRequest = ShareBatchEditResult
