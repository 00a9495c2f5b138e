package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The optional proofs of a connect request (DeviceConnectRequest elements 4 to 6). A standard
// connect sends none of them; no code in the build makes or reads their members.

/** The account's proof that the connecting device belongs to it (auto connect between account devices). */
@Serializable
@SerialName("com.teldalor.service.data.AccountDeviceProof")
class AccountDeviceProof

object AccountDeviceProofSerializer : KSerializer<AccountDeviceProof> by AccountDeviceProof.serializer()

/** The connecting device's signature over the request. */
@Serializable
@SerialName("com.teldalor.service.data.DeviceIdentityProof")
class DeviceIdentityProof

object DeviceIdentityProofSerializer : KSerializer<DeviceIdentityProof> by DeviceIdentityProof.serializer()

/** The authorization a session was bootstrapped with (a WebRTC room's signalling hands it on). */
@Serializable
@SerialName("com.teldalor.service.data.DeviceSessionBootstrapAuthorization")
class SessionOptions

object SessionOptionsSerializer : KSerializer<SessionOptions> by SessionOptions.serializer()
