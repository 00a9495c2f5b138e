package unnamed

/** The result of a call to the app's HTTP API: an ApiSuccess with its data or an ApiFailure. */
abstract class ApiResponse

/** The name some API calls give the same result. */
typealias ApiResult = ApiResponse
