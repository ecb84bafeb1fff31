/*
 * Exercises TableDataNewsHelper directly on the app's database, the way the detail screens use it.
 * The table is created on demand, and one row is inserted through ContentValues under the
 * "dataNews" table name. That row is then found by id with validateNews, read back with
 * getNewsList and removed with deleteNews, until the list is empty.
 */
package com.minotix.larepublica

import android.content.ContentValues
import org.robolectric.RuntimeEnvironment
import com.minotix.larepublica.Utils.TableDataNews
import com.minotix.larepublica.Utils.TableDataNewsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local table of saved posts, used as the detail screens use it. */
@RunWith(RobolectricTestRunner::class)
class SavedNewsTableTest {

    @Test
    fun savesFindsListsAndDeletesAPost() {
        val helper = TableDataNewsHelper(RuntimeEnvironment.getApplication())
        val db = helper.writableDatabase
        // The table does not exist until createDataBase runs.
        assertFalse(helper.tableExists(db))
        helper.createDataBase(db)
        assertTrue(helper.tableExists(db))

        val values = ContentValues()
        values.put(TableDataNews.DataNews.idNews, "101")
        values.put(TableDataNews.DataNews.detailNews, "{\"id\":\"101\"}")
        values.put(TableDataNews.DataNews.typeNews, "normal")
        // The literal table name pins the name the helper's own queries use.
        db.insert("dataNews", null, values)

        assertTrue(helper.validateNews(db, "101"))
        // An id that was never inserted is reported as absent.
        assertFalse(helper.validateNews(db, "102"))
        val saved = helper.getNewsList()
        assertEquals(1, saved.size)
        // getNewsList maps the detailNews column to dataNews and typeNews to type.
        assertEquals("101", saved[0].idNews)
        assertEquals("{\"id\":\"101\"}", saved[0].dataNews)
        assertEquals("normal", saved[0].type)

        helper.deleteNews(db, "101")
        assertFalse(helper.validateNews(db, "101"))
        assertTrue(helper.getNewsList().isEmpty())
    }
}
