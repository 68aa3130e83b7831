// Stands in for org.webrtc.DefaultVideoDecoderFactory: the decoder choice of the stand-in; nothing is decoded.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
