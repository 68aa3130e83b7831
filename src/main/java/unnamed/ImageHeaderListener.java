package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

/**
 * Decoding a picked picture to send it: a software bitmap, sampled down by powers of two until the
 * longer side fits in 3840 (the exact scale to 1920 follows after decoding), as on older phones.
 */
public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        Size size = info.getSize();
        int sampleSize = 1;
        while (Math.max(size.getWidth(), size.getHeight()) / sampleSize > 3840) {
            sampleSize <<= 1;
        }
        if (sampleSize > 1) {
            decoder.setTargetSampleSize(sampleSize);
        }
    }
}
