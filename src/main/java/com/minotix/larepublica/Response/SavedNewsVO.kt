/*
 * Holds a saved news entry's data, id and type, all as strings.
 */
package com.minotix.larepublica.Response

class SavedNewsVO {
    var dataNews: String = ""
    var idNews: String = ""
    var type: String = ""
}
