/*
 * Exercises ApiCalls directly against the local NewsApiServer under Robolectric, with no activity
 * involved. Each test gets an access token from getToken with the server's fixed user and
 * password, then checks the code and data that getDataPost and getDataSection return. AppHost.api
 * is one server shared by every test, so expiring its tokens invalidates any token fetched before
 * that point.
 */
package com.minotix.larepublica

import com.minotix.larepublica.Services.ApiCalls
import newsapi.NewsApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 4: Services/ApiCalls against the news-API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiCallsTest {
    private val api = AppHost.api
    private val calls = ApiCalls(RuntimeEnvironment.getApplication())

    /**
     * The calls below receive the token with the "Bearer " prefix already attached.
     */
    private fun token() = "Bearer " + calls.getToken(NewsApiServer.USER, NewsApiServer.PASSWORD).accessToken

    @Test
    fun tokenIsAcceptedUntilItExpires() {
        val token = token()
        val post = calls.getDataPost(token, "1001")
        // A code of 0 marks success, while a failed call reports the HTTP status in code, as 401
        // and 404 show below.
        assertEquals(0, post.code)
        assertEquals("1001", post.post.id)

        api.expireTokens()
        assertEquals(401, calls.getDataPost(token, "1001").code)
    }

    @Test
    fun unknownPostGivesItsErrorCode() {
        assertEquals(404, calls.getDataPost(token(), "no-such-post").code)
    }

    @Test
    fun secondPageOfASectionHoldsTheNextPosts() {
        val token = token()
        val first = calls.getDataSection(token, "t1", "1").posts.map { it.id }
        val second = calls.getDataSection(token, "t1", "2").posts.map { it.id }
        assertEquals(20, first.size)
        assertTrue(second.isNotEmpty())
        // No id on page 2 may repeat one from page 1, so paging moves forward instead of
        // restarting.
        assertTrue(second.none { it in first })
    }
}
