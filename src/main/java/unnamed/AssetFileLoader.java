/*
 * Keeps two unrelated sets of state in shared Object fields, chosen by constructor. The
 * AssetManager constructor stores an executor, an install callback, a path, a file and an
 * SDK-dependent byte table; openAssetStream and post use these. The text constructor stores
 * annotated text, a style, a verbose flag, density, a font resolver and layout settings; update
 * uses these to build and cache ParagraphMetrics. Each method casts fields to the types its
 * constructor stored, so it must run only on an instance built by the matching constructor, or a
 * ClassCastException follows. The assetManager parameter is not stored.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {

    public final Object executor;
    public final Object listener;
    public Serializable pendingMessage;
    public Object path;
    public final Object file;
    public boolean verbose;
    public final Object keyBytes;
    public Object extra;

    public AssetFileLoader(final AssetManager assetManager, final Executor executor, final InstallCallback callback, final String path, final File file) {
        this.verbose = false;
        this.executor = executor;
        this.listener = callback;
        this.path = path;
        this.file = file;

        final int sdkInt = Build.VERSION.SDK_INT;
        byte[] keyBytes;

        // SDK 29 (Q) selects V010_P and SDK 27 (O_MR1) selects V005_O. Levels below O reach the
        // default case and leave keyBytes null.
        if (sdkInt >= Build.VERSION_CODES.S) {
            keyBytes = ProfileVersion.V015_S;
        }
        else {
            switch (sdkInt) {
                default: {
                    keyBytes = null;
                    break;
                }
                case Build.VERSION_CODES.P:
                case Build.VERSION_CODES.Q:
                case Build.VERSION_CODES.R:
                    keyBytes = ProfileVersion.V010_P;
                    break;
                case Build.VERSION_CODES.O_MR1:
                    keyBytes = ProfileVersion.V005_O;
                    break;
                case Build.VERSION_CODES.O:
                    keyBytes = ProfileVersion.V001_N;
                    break;
            }
        }
        this.keyBytes = keyBytes;
    }

    public final void update(final Direction direction) {
        ParagraphMetrics metrics = (ParagraphMetrics)this.path;
        // Rebuild only when nothing is cached, the direction changed or the cache went stale
        if (metrics == null || direction != (Direction)this.pendingMessage || metrics.isStale()) {
            // The direction is stored before the rebuild so the next call compares against them. The
            // comparison uses reference identity, not equals.
            this.pendingMessage = direction;
            // Fields are read back with their text-constructor meaning: executor holds the text,
            // listener the style, keyBytes the density, extra the font resolver and file the
            // settings.
            final AnnotatedText text = (AnnotatedText)this.executor;
            final TextStyleSpec style = StyleResolver.resolve((TextStyleSpec)this.listener, direction);
            final Density density = (Density)this.keyBytes;
            final FontResolver fontResolver = (FontResolver)this.extra;
            final LayoutSettings settings = (LayoutSettings)this.file;
            final boolean verbose = this.verbose;
            metrics = new ParagraphMetrics(text, style, EmptyList.INSTANCE, density, fontResolver, verbose, settings);
        }
        // path is written even when nothing was rebuilt, so it holds the current metrics after
        // every call.
        this.path = metrics;
    }

    public final FileInputStream openAssetStream(final AssetManager assetManager, final String assetName) throws IOException {
        try {
            // openFd only succeeds for assets stored uncompressed. On a FileNotFoundException, the
            // callback hears onAssetCompressed when the message mentions "compressed", and null is
            // returned in every such case. Other IOExceptions propagate.
            return assetManager.openFd(assetName).createInputStream();
        }
        catch (FileNotFoundException ex) {
            final String message = ex.getMessage();
            if (message != null && message.contains("compressed")) {
                ((InstallCallback) listener).onAssetCompressed();
            }
            return null;
        }
    }

    /**
     * n and the payload go to a CallbackRunnable that runs on the stored executor, so the thread
     * used depends on that executor.
     */
    public final void post(final int n, final Serializable serializable) {
        ((Executor) executor).execute(new CallbackRunnable(this, n, serializable));
    }

    public AssetFileLoader(final AnnotatedText text, final TextStyleSpec style, final boolean verbose, final Density density, final FontResolver fontResolver, final LayoutSettings settings) {
        this.executor = text;
        this.listener = style;
        this.verbose = verbose;
        this.keyBytes = density;
        this.extra = fontResolver;
        this.file = settings;
    }
}
