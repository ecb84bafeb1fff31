/*
 * Holds the normal text sizes, where each sizeN holds exactly N; the big and extra sets sit 2 and
 * 4 above these.
 */
package com.minotix.larepublica.Utils

object TextNormalConstant {


    const val size11: Float = 11f
    const val size12: Float = 12f
    const val size13: Float = 13f
    const val size14: Float = 14f
    const val size15: Float = 15f
    const val size16: Float = 16f
    const val size18: Float = 18f
    const val size19: Float = 19f
    const val size20: Float = 20f
    const val size21: Float = 21f
    const val size25: Float = 25f
    const val size30: Float = 30f

}
