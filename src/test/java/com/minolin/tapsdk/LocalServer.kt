/*
 * Records each request's method, path, first header values and body text, and answers according to
 * the path. Tests point event reporting at it and read what was sent.
 */
package com.minolin.tapsdk

import com.sun.net.httpserver.HttpServer

import java.net.InetSocketAddress
import java.util.Collections
import java.util.zip.GZIPOutputStream

/**
 * An HTTP server on 127.0.0.1 that keeps each request. /gzip answers gzipped, /fail answers 500,
 * anything else answers "ok".
 */
class LocalServer {
    class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    /**
     * Requests are added on the server's thread and read on the test's, hence the synchronized
     * list.
     */
    val requests: MutableList<Request> = Collections.synchronizedList(mutableListOf())
    /**
     * Port 0 lets the system pick a free port, which url reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}/events"

    init {
        server.createContext("/") { exchange ->
            requests.add(Request(
                exchange.requestMethod,
                exchange.requestURI.path,
                exchange.requestHeaders.mapValues { it.value.first() },
                exchange.requestBody.readBytes().decodeToString()
            ))
            when (exchange.requestURI.path) {
                "/gzip" -> {
                    exchange.responseHeaders.add("Content-Encoding", "gzip")
                    // A length of 0 means the length is unknown, so the gzipped body is sent
                    // chunked.
                    exchange.sendResponseHeaders(200, 0)
                    GZIPOutputStream(exchange.responseBody).use { it.write("zipped ✓".toByteArray()) }
                }
                "/fail" -> exchange.sendResponseHeaders(500, -1)
                else -> {
                    // 2 is the byte length of "ok". The /fail branch uses -1, which means no body.
                    exchange.sendResponseHeaders(200, 2)
                    exchange.responseBody.use { it.write("ok".toByteArray()) }
                }
            }
            exchange.close()
        }
        server.start()
    }

    fun stop() {
        server.stop(0)
    }
}
