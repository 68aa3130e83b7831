package app.sub;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * The phone's image decoder, for what Robolectric's leaves out on Android 15: an image read from a
 * file descriptor (a content:// Uri of a file, as the camera and the picker hand over). It is read
 * into memory and decoded as bytes are. Registered in robolectric.properties.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 35)
public class ShadowFdImageDecoder extends ShadowImageDecoder {
    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) throws IOException {
        InputStream in = new FileInputStream(fd);
        byte[] data = length >= 0 ? in.readNBytes((int) length) : in.readAllBytes();
        return nCreate(data, 0, data.length, preferAnimation, source);
    }
}
