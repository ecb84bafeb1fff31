/*
 * Opens the DataNews.db SQLite database and offers helpers to create, probe, list, look up and
 * delete rows of the dataNews table. onCreate and onUpgrade do nothing, so within this class the
 * table is built only by createDataBase. getNewsList opens the helper's own readable database,
 * while the other helpers work on whichever database the caller passes in.
 */
package com.minotix.larepublica.Utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.minotix.larepublica.Response.SavedNewsVO

class TableDataNewsHelper(private val context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Without this override, a database version above DATABASE_VERSION makes the framework throw
     * on open. Here the call is routed to onUpgrade, which leaves the schema as it is.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }


    /**
     * The INTEGER PRIMARY KEY _ID column gets a value assigned by SQLite on insert. Without IF NOT
     * EXISTS the statement throws when the table is already there, so callers check tableExists
     * first.
     */
    fun createDataBase(db: SQLiteDatabase) {

        db.execSQL(
            "CREATE TABLE " + TableDataNews.DataNews.tableName + " (" +
                    android.provider.BaseColumns._ID + " INTEGER PRIMARY KEY," +
                    TableDataNews.DataNews.idNews + " TEXT," +
                    TableDataNews.DataNews.detailNews + " TEXT," +
                    TableDataNews.DataNews.typeNews + " TEXT" + ")"
        )
    }

    fun tableExists(db: SQLiteDatabase): Boolean {
        // sqlite_master lists every schema object, so any row in the result means the dataNews
        // table is present.
        val cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + TableDataNews.DataNews.tableName + "'", null)
        var res = false
        if (cursor != null) {
            if (cursor.count > 0) {
                res = true;
            }
            cursor.close()
        }
        return res
    }

    fun getNewsList(): MutableList<SavedNewsVO> {
        val newsList = ArrayList<SavedNewsVO>()
        // Each row becomes one SavedNewsVO in table order; an empty table yields an empty list.
        val allrows = this.readableDatabase.rawQuery("select * from " + TableDataNews.DataNews.tableName, null)
        if (allrows.moveToFirst()) {
            while (!allrows.isAfterLast) {
                val newDataNews = SavedNewsVO()
                newDataNews.idNews = allrows.getString(allrows.getColumnIndex(TableDataNews.DataNews.idNews))
                newDataNews.dataNews = allrows.getString(allrows.getColumnIndex(TableDataNews.DataNews.detailNews))
                newDataNews.type = allrows.getString(allrows.getColumnIndex(TableDataNews.DataNews.typeNews))


                newsList.add(newDataNews)
                allrows.moveToNext()
            }
        }
        allrows.close()


        return newsList
    }

    fun validateNews(db: SQLiteDatabase, idNews :String): Boolean {
        // The id is bound as a parameter; any number of matching rows, one or several, returns
        // true.
        val cursor = db.rawQuery("SELECT * FROM " + TableDataNews.DataNews.tableName + " WHERE " + TableDataNews.DataNews.idNews + " = ?", arrayOf(idNews))
        var  res = false
        if (cursor.count > 0) {
            res = true
        }
        cursor.close()
        return res
    }

    fun deleteNews(db: SQLiteDatabase, idNews :String): Boolean {
        val cursor = db.rawQuery("DELETE FROM " + TableDataNews.DataNews.tableName + " WHERE " + TableDataNews.DataNews.idNews + " = ?", arrayOf(idNews))
        var  res = false
        if (cursor.count > 0) {
            res = true
        }
        cursor.close()
        return res
    }


    companion object {

        const val DATABASE_NAME = "DataNews.db"
        const val DATABASE_VERSION = 1


    }
}
