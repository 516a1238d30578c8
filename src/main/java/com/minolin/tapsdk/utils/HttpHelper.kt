/*
 * Wraps HttpURLConnection for HTTP calls to one fixed URL. The body comes back as a string and,
 * except from getString, with the status code. Each request opens a fresh connection, applies the
 * shared settings and any extra headers, and sends a body for POST and PUT. It then reads the
 * response, unwrapping gzip when any response header value mentions gzip. get and getString read
 * raw bytes and decode them once, while postData reads line by line. IOExceptions propagate to the
 * caller, and streams are closed in finally blocks.
 */
package com.minolin.tapsdk.utils

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream

class HttpHelper {

    /**
     * Plain holder filled after a request; response stays null and the code stays 0 until they are
     * set.
     */
    class HttpResponse {
        var response: String? = null

        var httpResponseCode = 0

        override fun toString(): String {
            return "httpResponseCode: $httpResponseCode  response: $response"
        }
    }

    /**
     * Each constructor parses its string with URL, so a malformed or null string makes the
     * constructor throw.
     */
    private val url: URL
    private var extraHeaders: Map<String, String>? = null
    /**
     * Seconds; only the two-argument Int constructor sets it. 0 or less selects the 30-second
     * default in assignCommonAttributes.
     */
    private var timeout = 0

    constructor(urlToCommunicate: String?) {
        url = URL(urlToCommunicate)
    }

    constructor(safeUrl: String?, timeout: Int) {
        url = URL(safeUrl)
        this.timeout = timeout
    }

    constructor(safeUrl: String?, extraHeaders: Map<String, String>?) {
        url = URL(safeUrl)
        this.extraHeaders = extraHeaders
    }

    private fun assignCommonAttributes(urlConnection: URLConnection?, doInput: Boolean, doOutput: Boolean) {
        urlConnection?.apply {
            useCaches = false
            this.doInput = doInput
            this.doOutput = doOutput
            // Seconds are turned into milliseconds for both limits, e.g. 15 becomes 15000.
            if (timeout > 0) {
                connectTimeout = timeout * 1000
                readTimeout = timeout * 1000
            } else {
                connectTimeout = 30000
                readTimeout = 30000
            }
        }
    }

    /**
     * Reads the stream to its end in 8192-byte chunks held in memory, then closes it and ignores
     * any close error.
     */
    private fun getString(inStream: InputStream): String {
        val bytes = ByteArrayOutputStream(BUFFERED_READER_SIZE)
        val buffer = ByteArray(BUFFERED_READER_SIZE)
        var read: Int
        while (inStream.read(buffer).also { read = it } != -1) {
            bytes.write(buffer, 0, read)
        }
        try {
            inStream.close()
        } catch (t: Throwable) {
            // dont care
        }
        // Decode once so multi-byte characters split across reads stay intact
        return String(bytes.toByteArray(), StandardCharsets.UTF_8)
    }

    private fun isResponseGzip(urlConnection: URLConnection): Boolean {
        val headerFields = urlConnection.headerFields
        // Every value of every response header is scanned, not just Content-Encoding. Any value
        // containing gzip therefore makes the body be treated as compressed.
        for (key in headerFields.keys) for (value in headerFields[key]!!) {
            LogUtils.internal(TAG, "response header: $key / $value")
            if (value.contains("gzip")) {
                LogUtils.internal(TAG, "Response contains gzip: $value")
                return true
            }
        }
        return false
    }

    private fun openConnection(): URLConnection {
        return url.openConnection()
    }

    /**
     * Shared by post, put and delete. For DELETE, output is switched off and dataToSend is never
     * written.
     */
    private fun postData(dataToSend: ByteArray, method: String, contentType: String = "application/json"): HttpResponse {
        var urlConnection: URLConnection
        var outputStream: BufferedOutputStream? = null
        var bufferedReader: BufferedReader? = null
        try {
            urlConnection = openConnection()
            assignCommonAttributes(urlConnection, true, method != DELETE)

            (urlConnection as HttpURLConnection).requestMethod = method
            setExtraHeaders(urlConnection)
            urlConnection.setRequestProperty("Content-Type", contentType)
            if (method != DELETE) {
                outputStream = BufferedOutputStream(urlConnection.getOutputStream())
                outputStream.write(dataToSend)
                outputStream.flush()
                outputStream.close()
            }
            // Reading header fields completes the request, so the body must already be written by
            // this point.
            bufferedReader = if (isResponseGzip(urlConnection)) {
                BufferedReader(InputStreamReader(GZIPInputStream(urlConnection.inputStream), StandardCharsets.UTF_8), BUFFERED_READER_SIZE)
            } else {
                BufferedReader(InputStreamReader(urlConnection.inputStream, UTF8), BUFFERED_READER_SIZE)
            }
            // readLine strips line terminators and they are not added back, so "a\nb" comes back
            // as "ab".
            val res = StringBuilder()
            var inputLine: String?
            while (bufferedReader.readLine().also { inputLine = it } != null) {
                res.append(inputLine)
            }
            bufferedReader.close()
            val response = HttpResponse()
            response.response = res.toString()
            // A status of 400 or above makes getInputStream throw earlier, so such responses
            // surface as IOException rather than as an HttpResponse.
            response.httpResponseCode = (urlConnection as HttpURLConnection).responseCode
            return response
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close()
                } catch (ignored: IOException) {
                }
            }
        }
    }

    /**
     * Headers come only from the constructor that takes extraHeaders; each one goes to the no-op
     * internal logger.
     */
    private fun setExtraHeaders(urlConnection: URLConnection?) {
        extraHeaders?.let {
            for (key in it.keys) {
                if (urlConnection != null) {
                    urlConnection.setRequestProperty(key, it[key])
                    LogUtils.internal(TAG, "set header: $key / ${it[key]}")
                }
            }
        }
    }

    @Throws(IOException::class)
    fun delete(data: ByteArray): HttpResponse {
        return postData(data, DELETE)
    }

    /**
     * On IOException the connection is disconnected before rethrowing. On success only the stream
     * is closed and disconnect is not called.
     */
    @Throws(IOException::class)
    fun get(): HttpResponse {
        var urlConnection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        try {
            urlConnection = openConnection() as HttpURLConnection
            assignCommonAttributes(urlConnection, true, false)
            urlConnection.requestMethod = GET
            setExtraHeaders(urlConnection)
            // Ask for gzip explicitly; the stream is unwrapped below when the response is gzipped.
            urlConnection.setRequestProperty("Accept-Encoding", "gzip")
            inputStream = urlConnection.inputStream
            // inputStream keeps the raw stream so that finally can close it even when it is
            // wrapped.
            val inStream: InputStream = if (isResponseGzip(urlConnection)) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            val response = getString(inStream)
            val httpResponse = HttpResponse()
            httpResponse.response = response
            httpResponse.httpResponseCode = urlConnection.responseCode
            return httpResponse
        } catch (e: IOException) {
            urlConnection?.disconnect()
            throw e
        } finally {
            try {
                inputStream?.close()
            } catch (ex: Exception) {
                LogUtils.internal(TAG, "getString() $ex")
            }
        }
    }

    /**
     * Takes the same request path as get but returns only the decoded body, without the status
     * code.
     */
    @Throws(IOException::class)
    fun getString(): String {
        var urlConnection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        try {
            urlConnection = openConnection() as HttpURLConnection
            assignCommonAttributes(urlConnection, true, false)
            urlConnection.requestMethod = GET
            setExtraHeaders(urlConnection)
            // Ask for gzip explicitly; the stream is unwrapped below when the response is gzipped.
            urlConnection.setRequestProperty("Accept-Encoding", "gzip")
            inputStream = urlConnection.inputStream
            val inStream: InputStream = if (isResponseGzip(urlConnection)) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            return getString(inStream)
        } catch (e: IOException) {
            urlConnection?.disconnect()
            throw e
        } finally {
            try {
                inputStream?.close()
            } catch (ex: Exception) {
                LogUtils.internal(TAG, "getString exception: $ex")
            }
        }
    }

    @Throws(IOException::class)
    fun post(payload: String): HttpResponse {
        return postData(payload.toByteArray(), POST)
    }

    /**
     * Builds a form body in map iteration order, e.g. {q="a b", n="1"} becomes "q=a+b&n=1".
     */
    @Throws(IOException::class)
    fun post(parameters: Map<String, String?>?): HttpResponse {
        val query = StringBuilder()
        if (parameters != null) {
            for ((key, value) in parameters) {
                query.append(URLEncoder.encode(key, UTF8))
                query.append('=')
                // A null value is sent empty, as "key=".
                query.append(URLEncoder.encode(value ?: "", UTF8))
                query.append('&')
            }
            // Drops the trailing ampersand; a null or empty map sends an empty body.
            if (query.isNotEmpty()) {
                query.deleteCharAt(query.length - 1)
            }
        }
        return postData(query.toString().toByteArray(StandardCharsets.UTF_8), POST, "application/x-www-form-urlencoded")
    }

    @Throws(IOException::class)
    fun put(payload: String): HttpResponse {
        return postData(payload.toByteArray(), PUT)
    }

    companion object {
        /**
         * Serves as the byte accumulator's starting capacity, the read buffer length and the
         * BufferedReader size.
         */
        private const val BUFFERED_READER_SIZE = 8192

        private const val TAG = "HttpHelper"
        private const val DELETE = "DELETE"
        private const val GET = "GET"
        private const val POST = "POST"
        private const val PUT = "PUT"
        /**
         * Charset name for URLEncoder and for the reader of non-gzip responses.
         */
        private const val UTF8 = "UTF-8"
    }
}
