/*
 * Holds the saved-news table and column names; detailNews maps to the column named nameNews.
 */
package com.minotix.larepublica.Utils

import android.provider.BaseColumns

object TableDataNews {

    object DataNews : BaseColumns {
        const val tableName = "dataNews"
        const val idNews = "idNews"
        const val detailNews = "nameNews"
        const val typeNews = "typeNews"
    }
}
