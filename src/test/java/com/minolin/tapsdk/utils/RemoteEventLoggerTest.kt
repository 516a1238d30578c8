/*
 * Tests the SDK's event posting and its HTTP helper against a LocalServer that records every
 * request it gets. The request may arrive after postEvent returns, so the tests poll the server's
 * request list. After each test the server stops and the global MinoLin.headers is cleared, so a
 * later test does not send this test's headers.
 */
package com.minolin.tapsdk.utils

import com.minolin.tapsdk.LocalServer
import com.minolin.tapsdk.MinoLin

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RemoteEventLoggerTest {
    private val server = LocalServer()

    @After
    fun stopServer() {
        server.stop()
        MinoLin.headers.clear()
    }

    private fun waitForRequest() {
        val end = System.currentTimeMillis() + 5000
        // Waits at most 5 seconds and does not fail by itself. If nothing arrived, single() below
        // throws.
        while (server.requests.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)
    }

    @Test
    fun postEventPostsJsonWithTheSdkHeaders() {
        RemoteEventLogger.eventsUrl = server.url
        MinoLin.headers["X-Api-Token"] = "token"
        RemoteEventLogger.postEvent(4, "sdk", "Test.name", "it's broken", IllegalStateException("boom"))
        waitForRequest()
        val request = server.requests.single()
        assertEquals("POST", request.method)
        // The recorded header keys are capitalised only at the start, so X-Api-Token is looked up
        // as X-api-token.
        assertEquals("token", request.headers["X-api-token"])
        val event = JSONObject(request.body)
        assertEquals(4, event.getInt("pri"))
        assertEquals("Test.name", event.getString("name"))
        assertEquals("it's broken", event.getString("msg"))
        // The throwable is sent as its toString form: the class name, a colon, then the message.
        assertEquals("java.lang.IllegalStateException: boom", event.getString("throwable"))
    }

    @Test
    fun postEventFailuresNeverReachTheCaller() {
        server.stop()
        // The URL still names the stopped server, so nothing answers there.
        RemoteEventLogger.eventsUrl = server.url
        RemoteEventLogger.postEvent(4, "sdk", "Test.name", "no server")
        RemoteEventLogger.eventsUrl = "not a url"
        RemoteEventLogger.postEvent(4, "sdk", "Test.name", "no url")
        Thread.sleep(200)
    }

    @Test
    fun httpHelperUnzipsGzipPostsFormsAndThrowsOnAnErrorStatus() {
        // server.url ends in /events. Stripping that gives the base for the /gzip, /plain and
        // /fail paths.
        val base = server.url.removeSuffix("/events")
        val zipped = HttpHelper("$base/gzip", mapOf("X-Test" to "1")).get()
        assertEquals("zipped ✓", zipped.response)
        assertEquals(200, zipped.httpResponseCode)
        assertEquals("gzip", server.requests.last().headers["Accept-encoding"])
        assertEquals("1", server.requests.last().headers["X-test"])

        val plain = HttpHelper("$base/plain").post(mapOf("a" to "b c", "d" to "e", "f" to null))
        assertEquals("ok", plain.response)
        // Form encoding keeps the map order, turns a space into +, and sends a null value as
        // empty: a=b+c&d=e&f=.
        assertEquals("a=b+c&d=e&f=", server.requests.last().body)
        assertEquals("application/x-www-form-urlencoded", server.requests.last().headers["Content-type"])

        // An error status on /fail makes get throw IOException instead of returning a response
        // carrying the code.
        assertTrue(runCatching { HttpHelper("$base/fail").get() }.exceptionOrNull() is IOException)
    }
}
