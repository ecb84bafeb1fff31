/*
 * Callbacks a menu screen implements to receive autocomplete results, the list of sections and a
 * request to close.
 */
package com.minotix.larepublica.Interface

import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.VO.SectionsVO

interface InterfaceMenu {

    fun fillDataAutocomplete(dataAutocomplete: ResponseAutoComplete)

    fun fillMenuSections(sections: List<SectionsVO>)

    fun closeMenu()

}
