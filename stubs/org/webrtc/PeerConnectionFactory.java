// Stands in for org.webrtc.PeerConnectionFactory: makes the sources, tracks and peer connections of the stand-in (no media).
package org.webrtc;

import org.webrtc.audio.JavaAudioDeviceModule;

public class PeerConnectionFactory {
    private static boolean initialized;

    public static final class InitializationOptions {
        final android.content.Context context;

        InitializationOptions(android.content.Context context) {
            this.context = context;
        }

        public static Builder builder(android.content.Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final android.content.Context context;

            Builder(android.content.Context context) {
                this.context = context;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(context);
            }
        }
    }

    public static void initialize(InitializationOptions options) {
        if (options.context == null) throw new IllegalArgumentException("context is null");
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        DefaultVideoEncoderFactory encoderFactory;
        DefaultVideoDecoderFactory decoderFactory;
        JavaAudioDeviceModule audioDeviceModule;

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) {
            encoderFactory = factory;
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) {
            decoderFactory = factory;
            return this;
        }

        public Builder setAudioDeviceModule(JavaAudioDeviceModule module) {
            audioDeviceModule = module;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory();
        }
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        // Constraints are ignored here, unlike the library, which applies them to the native audio
        // source.
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        // The source is ignored here, unlike the library, where the returned track is fed by that
        // source.
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration config, PeerConnection.Observer observer) {
        // Never null here, unlike the library, which returns null when the native peer connection
        // cannot be made.
        return new PeerConnection(config, observer);
    }
}
