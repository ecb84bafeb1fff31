package com.minotix.larepublica.Response.VO

import android.content.Context
import com.minotix.larepublica.Utils.SharedPreferencesManager

/**
 * Text sizes read once from the stored size preference at construction; a later change to the
 * preference needs a new instance to take effect.
 */
class SizeTextVO(context: Context) {
    private var preferences: SharedPreferencesManager = SharedPreferencesManager(context)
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
        // "normal" gives the base size, "big" adds 2 and any other value, including an unset one,
        // adds 4: size11 is 11, 13 or 15.
        size11 = if(preferences.valueSize=="normal"){
            11f
        } else if(preferences.valueSize=="big") {
            13f
        } else {
            15f
        }
        size12 = if(preferences.valueSize=="normal"){
            12f
        } else if(preferences.valueSize=="big") {
            14f
        } else {
            16f
        }

        size13 = if(preferences.valueSize=="normal"){
            13f
        } else if(preferences.valueSize=="big") {
            15f
        } else {
            17f
        }
        size14 = if(preferences.valueSize=="normal"){
            14f
        } else if(preferences.valueSize=="big") {
            16f
        } else {
            18f
        }
        size15 = if(preferences.valueSize=="normal"){
            15f
        } else if(preferences.valueSize=="big") {
            17f
        } else {
            19f
        }
        size16 = if(preferences.valueSize=="normal"){
            16f
        } else if(preferences.valueSize=="big") {
            18f
        } else {
            20f
        }
        size18 = if(preferences.valueSize=="normal"){
            18f
        } else if(preferences.valueSize=="big") {
            20f
        } else {
            22f
        }
        size19 = if(preferences.valueSize=="normal"){
            19f
        } else if(preferences.valueSize=="big") {
            21f
        } else {
            23f
        }
        size20 = if(preferences.valueSize=="normal"){
            20f
        } else if(preferences.valueSize=="big") {
            22f
        } else {
            24f
        }
        size21 = if(preferences.valueSize=="normal"){
            21f
        } else if(preferences.valueSize=="big") {
            23f
        } else {
            25f
        }
        size25 = if(preferences.valueSize=="normal"){
            25f
        } else if(preferences.valueSize=="big") {
            27f
        } else {
            29f
        }
        // Same rule at the top of the scale: 30 for "normal", 32 for "big", 34 otherwise.
        size30 = if(preferences.valueSize=="normal"){
            30f
        } else if(preferences.valueSize=="big") {
            32f
        } else {
            34f
        }
    }


}
