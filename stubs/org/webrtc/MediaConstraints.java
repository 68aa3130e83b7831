// Stands in for org.webrtc.MediaConstraints (key/value constraints for sources and offers; the code passes none).
package org.webrtc;

public class MediaConstraints {
}
