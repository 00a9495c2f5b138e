package unnamed

import org.webrtc.BuiltinAudioDecoderFactoryFactory
import org.webrtc.BuiltinAudioEncoderFactoryFactory
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Makes the process's one peer connection factory, on first use, over the application context:
 * the audio device module and the built-in audio codec factories. It needs the application
 * context to be published first.
 */
class PeerConnectionFactoryInit : () -> PeerConnectionFactory {
    override fun invoke(): PeerConnectionFactory {
        val context = ContextRegistry.applicationContext
            ?: error("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.")
        val audioDeviceModule = JavaAudioDeviceModule.builder(context).createAudioDeviceModule()
        return PeerConnectionFactory.a(
            context,
            audioDeviceModule.getNativeAudioDeviceModulePointer(),
            BuiltinAudioEncoderFactoryFactory().createNativeAudioEncoderFactory(),
            BuiltinAudioDecoderFactoryFactory().createNativeAudioDecoderFactory(),
            null,
            null,
        )
    }
}
