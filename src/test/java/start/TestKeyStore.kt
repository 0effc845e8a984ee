/*
 * Puts an in-memory provider named AndroidKeyStore into the JDK's security providers. It serves a
 * KeyStore and an AES KeyGenerator that share one static map from alias to secret key. A key
 * generated with a KeyGenParameterSpec is stored under the spec's alias at once, so a later
 * KeyStore lookup by that alias returns that same key. Keys outlive every store and generator
 * instance, and entries carry no certificates.
 */
package start

import android.security.keystore.KeyGenParameterSpec
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test support, not app code: Android's `AndroidKeyStore` provider, which Robolectric's host lacks.
 * The session store's encrypted preferences keep their master key there (an AES key asked for
 * with a `KeyGenParameterSpec`, then read back by alias). Keys live in memory; the cipher work is
 * the JDK's own. Robolectric runs this plugin before it creates the manifest's application.
 */
class TestKeyStore : TestEnvironmentLifecyclePlugin {
    /**
     * Security.addProvider refuses a second provider under a name already taken, so any other
     * provider called AndroidKeyStore is removed first; if this class is already installed,
     * nothing changes.
     */
    override fun onSetupApplicationState() {
        if (Security.getProvider(NAME)?.javaClass != KeyStoreProvider::class.java) {
            Security.removeProvider(NAME)
            Security.addProvider(KeyStoreProvider())
        }
    }

    class KeyStoreProvider : Provider(NAME, "1.0", "in-memory AndroidKeyStore for tests") {
        init {
            // JCA creates these services by reflection from the class names, so Store and
            // AesKeyGenerator need public no-argument constructors.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so this reports the time of the call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // A key that is not a SecretKey fails with ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
            keys[alias] = SecretKeySpec(key, "AES")
        }
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Enumerates a copy of the aliases taken now, so later stores and deletes do not change
         * it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        /**
         * Loading and storing do nothing, so the usual load(null) before use succeeds.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    /** Makes an AES key and keeps it in the store under the spec's alias, as Android's does. */
    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) =
            throw UnsupportedOperationException("AndroidKeyStore keys need a KeyGenParameterSpec")

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Only a KeyGenParameterSpec is accepted; a caller's SecureRandom replaces the
            // default, and a null one keeps it.
            spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("KeyGenParameterSpec expected")
            random?.let { this.random = it }
        }

        /**
         * A key size alone is refused too, as it gives no alias to store under.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)

        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialized")
            // A size that is not positive means 256 bits: 256 / 8 gives 32 random bytes, and a
            // keySize of 128 gives 16.
            val size = if (spec.keySize > 0) spec.keySize else 256
            val key = SecretKeySpec(ByteArray(size / 8).also(random::nextBytes), "AES")
            // Generating again under the same alias replaces the earlier key.
            keys[spec.keystoreAlias] = key
            return key
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private val keys = ConcurrentHashMap<String, SecretKey>()
    }
}
