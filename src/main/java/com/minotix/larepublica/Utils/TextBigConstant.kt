/*
 * Holds the enlarged text sizes: each sizeN holds N plus 2, so size11 is 13f and size30 is 32f.
 */
package com.minotix.larepublica.Utils

object TextBigConstant {


    const val size11: Float = 13f
    const val size12: Float = 14f
    const val size13: Float = 15f
    const val size14: Float = 16f
    const val size15: Float = 17f
    const val size16: Float = 18f
    const val size18: Float = 20f
    const val size19: Float = 21f
    const val size20: Float = 22f
    const val size21: Float = 23f
    const val size25: Float = 27f
    const val size30: Float = 32f

}
