package unnamed

typealias LocationKind = SourceType
