/*
 * Resolves the text sizes for one chosen reading scale into twelve read-only floats, so views can
 * take a size by name instead of checking the setting themselves. The constructor reads the stored
 * size setting through SharedPreferencesManager and, for each field, takes the matching entry from
 * TextNormalConstant, TextBigConstant or TextExtraConstant. All values are fixed once the init
 * block has run, so a changed setting is only seen by a new instance.
 */
package com.minotix.larepublica.Response.VO

import android.content.Context
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.TextBigConstant
import com.minotix.larepublica.Utils.TextExtraConstant
import com.minotix.larepublica.Utils.TextNormalConstant

class SizeTextVO(context: Context) {
    /**
     * Used only during construction; nothing in this class reads it after init.
     */
    private var preferences: SharedPreferencesManager = SharedPreferencesManager(context)
    /**
     * The number in each name matches the constant it copies from whichever table init picks, e.g.
     * size18 copies size18 of that table.
     */
    val size11: Float
    val size12: Float
    val size13: Float
    val size14: Float
    val size15: Float
    val size16: Float
    val size18: Float
    val size19: Float
    val size20: Float
    val size21: Float
    val size25: Float
    val size30: Float

    init {
        // Each field repeats the same three-way choice: "normal" picks the normal table, "big" the
        // big table, and any other stored value, not just an extra setting, falls through to the
        // extra table. valueSize is read again for every comparison, so the fields agree only if
        // it returns the same value throughout. Example: with "big", size11 becomes
        // TextBigConstant.size11 and size30 becomes TextBigConstant.size30.
        size11 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size11
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size11
        } else {
            TextExtraConstant.size11
        }
        size12 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size12
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size12
        } else {
            TextExtraConstant.size12
        }

        size13 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size13
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size13
        } else {
            TextExtraConstant.size13
        }
        size14 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size14
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size14
        } else {
            TextExtraConstant.size14
        }
        size15 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size15
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size15
        } else {
            TextExtraConstant.size15
        }
        size16 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size16
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size16
        } else {
            TextExtraConstant.size16
        }
        size18 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size18
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size18
        } else {
            TextExtraConstant.size18
        }
        size19 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size19
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size19
        } else {
            TextExtraConstant.size19
        }
        size20 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size20
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size20
        } else {
            TextExtraConstant.size20
        }
        size21 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size21
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size21
        } else {
            TextExtraConstant.size21
        }
        size25 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size25
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size25
        } else {
            TextExtraConstant.size25
        }
        size30 = if(preferences.valueSize=="normal"){
            TextNormalConstant.size30
        } else if(preferences.valueSize=="big") {
            TextBigConstant.size30
        } else {
            TextExtraConstant.size30
        }
    }


}
