/*
 * Builds an OkHttp client with 30-second timeouts, retry on connection failure, and TLS checked
 * against the platform's default trust store. The trust manager and the socket factory are created
 * separately, each from a fresh default TrustManagerFactory, and are handed to OkHttp together.
 * Hostnames are checked by the default HttpsURLConnection verifier.
 */
package securityutils

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object SslClients {
    fun createOkHttpClient(): OkHttpClient {
        val sslSocketFactory = createSslSocketFactory()
        val trustManager = createTrustManager()
        return OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // The factory is never null here, because createSslSocketFactory either returns one or
            // throws; the !! only adapts its nullable signature.
            sslSocketFactory(sslSocketFactory!!, trustManager)
            hostnameVerifier { hostname, session -> verifyHostname(hostname, session) }
            retryOnConnectionFailure(true) // 这里为true则在网络不稳定时自动重试
        }.build()
    }

    private fun createSslSocketFactory(): SSLSocketFactory? {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf(createTrustManager()), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Any setup failure, such as an unsupported protocol name, is rethrown unchecked, so
            // createOkHttpClient fails rather than building a client.
            throw RuntimeException(e)
        }
    }

    fun createTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory load the platform's default CA certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509TrustManager.
        return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private fun verifyHostname(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    internal class TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(
            chain: Array<X509Certificate>?,
            authType: String?,
        ) {
        }

        override fun checkServerTrusted(
            chain: Array<X509Certificate>?,
            authType: String?,
        ) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }
}
