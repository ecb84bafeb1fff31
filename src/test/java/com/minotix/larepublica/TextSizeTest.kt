/*
 * Checks that SizeTextVO reads the stored text-size choice when it is built. "normal" and no
 * choice keep the base sizes, "big" adds 2, and "extra" or any unknown value adds 4. For example,
 * size14 is 18 and size30 is 34 for "extra".
 */
package com.minotix.larepublica

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.minotix.larepublica.Response.VO.SizeTextVO
import com.minotix.larepublica.Utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text sizes follow the stored choice: normal, big (+2) and extra (+4, also when unknown). */
@RunWith(RobolectricTestRunner::class)
class TextSizeTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The choice is stored before SizeTextVO is built, because that is when it reads it.
     */
    private fun sizesFor(choice: String): SizeTextVO {
        SharedPreferencesManager(context).valueSize = choice
        return SizeTextVO(context)
    }

    @Test
    fun sizesFollowTheStoredChoice() {
        // With nothing stored yet, the size is the normal 14.
        assertEquals(14f, SizeTextVO(context).size14)
        assertEquals(14f, sizesFor("normal").size14)
        assertEquals(16f, sizesFor("big").size14)
        assertEquals(18f, sizesFor("extra").size14)
        assertEquals(34f, sizesFor("extra").size30)
        // An unknown choice gives the extra size: 14 + 4 = 18.
        assertEquals(18f, sizesFor("other").size14)
    }
}
