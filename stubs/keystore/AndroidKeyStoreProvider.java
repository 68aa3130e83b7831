// Stands in for Android's "AndroidKeyStore" JCA provider (Robolectric has none): AES secret keys
// made by KeyGenerator under an alias and read back through KeyStore. The host registers it with
// Security.addProvider; with a file the keys outlive the process, as the device keystore's do.
package keystore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    private final File storeFile;
    private final Map<String, byte[]> keys = new LinkedHashMap<>();

    /** storeFile may be null: the keys then live as long as this provider. */
    public AndroidKeyStoreProvider(File storeFile) {
        super(NAME, "1.0", "Android KeyStore stand-in");
        this.storeFile = storeFile;
        load();
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new Store(AndroidKeyStoreProvider.this);
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new Generator(AndroidKeyStoreProvider.this);
            }
        });
    }

    private synchronized void load() {
        if (storeFile == null || !storeFile.exists()) {
            return;
        }
        Properties saved = new Properties();
        try (InputStream in = new FileInputStream(storeFile)) {
            saved.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("keystore file unreadable: " + storeFile, e);
        }
        for (String alias : saved.stringPropertyNames()) {
            keys.put(alias, Base64.getDecoder().decode(saved.getProperty(alias)));
        }
    }

    private synchronized void put(String alias, byte[] material) {
        keys.put(alias, material);
        if (storeFile == null) {
            return;
        }
        Properties saved = new Properties();
        for (Map.Entry<String, byte[]> e : keys.entrySet()) {
            saved.setProperty(e.getKey(), Base64.getEncoder().encodeToString(e.getValue()));
        }
        File parent = storeFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(storeFile)) {
            saved.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("keystore file unwritable: " + storeFile, e);
        }
    }

    private synchronized byte[] get(String alias) {
        return keys.get(alias);
    }

    private synchronized boolean delete(String alias) {
        return keys.remove(alias) != null;
    }

    public static final class Store extends KeyStoreSpi {
        private final AndroidKeyStoreProvider provider;

        Store(AndroidKeyStoreProvider provider) {
            this.provider = provider;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            byte[] material = provider.get(alias);
            // Returns the stored bytes as a plain SecretKeySpec, as engineGenerateKey does, so
            // getEncoded exposes them. Keys from the device keystore give null there, because
            // their material never leaves it.
            return material == null ? null : new SecretKeySpec(material, "AES");
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Always null here, whereas the device keystore reports when each entry was made.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (!(key instanceof SecretKey) || key.getEncoded() == null) {
                throw new KeyStoreException("only AES secret keys are kept");
            }
            provider.put(alias, key.getEncoded());
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded key entries are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("certificate entries are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            // Drops the alias from memory only. The file keeps it until the next put rewrites the
            // file, so a provider loaded from that file before then sees it again. The device
            // keystore removes it at once.
            provider.delete(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (provider) {
                return Collections.enumeration(new java.util.ArrayList<>(provider.keys.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return provider.get(alias) != null;
        }

        @Override
        public int engineSize() {
            synchronized (provider) {
                return provider.keys.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android keystore cannot be exported");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) throws IOException {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
        }
    }

    /** Takes an android.security.keystore.KeyGenParameterSpec (alias and key size). */
    public static final class Generator extends KeyGeneratorSpi {
        private final AndroidKeyStoreProvider provider;
        private String alias;
        private int keySizeBits;
        private SecureRandom random;

        Generator(AndroidKeyStoreProvider provider) {
            this.provider = provider;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            // Read by name: the spec class belongs to the Android runtime the caller runs in.
            try {
                // Only the alias and the size are read. The purposes and block modes that the
                // device keystore enforces when the key is later used are ignored here.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                keySizeBits = size > 0 ? size : 256;
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec expected", e);
            }
            if (keySizeBits != 128 && keySizeBits != 192 && keySizeBits != 256) {
                throw new InvalidAlgorithmParameterException("Unsupported key size: " + keySizeBits);
            }
            this.random = random != null ? random : new SecureRandom();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            byte[] material = new byte[keySizeBits / 8];
            random.nextBytes(material);
            provider.put(alias, material);
            return new SecretKeySpec(material, "AES");
        }
    }
}
