// Stands in for org.webrtc.AudioSource (the microphone source of the stand-in; nothing is recorded).
package org.webrtc;

public class AudioSource {
}
