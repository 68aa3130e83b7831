// Stands in for org.webrtc.DefaultVideoEncoderFactory: the encoder choice of the stand-in; nothing is encoded.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
