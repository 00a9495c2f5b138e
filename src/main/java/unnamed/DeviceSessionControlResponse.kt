package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** A request on a device session's control channel, as the request handlers name it. */
typealias RpcRequest = DeviceSessionControlRequest

/** The answer to a control request, as the request handlers name it. */
typealias RpcResponse = DeviceSessionControlResponse

/**
 * The answer to a request on a device session's control channel: the request's id, a code (0 for
 * success; 1 not connected or not permitted, 2 denied, 3 bad request, 4 unknown method, 5 failed)
 * with a message, and the encoded result.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.teldalor.service.session.DeviceSessionControlResponse")
data class DeviceSessionControlResponse(
    @ProtoNumber(1) @SerialName("requestId") val id: Int,
    @ProtoNumber(2) val code: Int,
    @ProtoNumber(3) val payload: ByteArray = ByteArray(0),
    @ProtoNumber(4) val message: String = "",
) {
    fun isSuccess(): Boolean = code == 0

    companion object {
        /** The same response answering another request id. */
        fun withId(response: DeviceSessionControlResponse, id: Int): DeviceSessionControlResponse = response.copy(id = id)
    }
}

/**
 * The outcome of one item of a batch request: whether it succeeded, its encoded result, and the
 * error message when it failed.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.teldalor.service.session.RpcResult")
data class RpcResult(
    @ProtoNumber(1) val success: Boolean,
    @ProtoNumber(2) val payload: ByteArray = ByteArray(0),
    @ProtoNumber(3) val message: String = "",
) {
    companion object {
        fun failure(error: Throwable): RpcResult = RpcResult(false, message = error.message ?: "")

        fun unknownFailure(): RpcResult = RpcResult(false)
    }
}
