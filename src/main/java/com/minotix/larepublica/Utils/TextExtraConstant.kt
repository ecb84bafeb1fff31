/*
 * Holds the extra-large text sizes: each sizeN holds N plus 4, so size11 is 15f and size30 is 34f.
 */
package com.minotix.larepublica.Utils

object TextExtraConstant {


    const val size11: Float = 15f
    const val size12: Float = 16f
    const val size13: Float = 17f
    const val size14: Float = 18f
    const val size15: Float = 19f
    const val size16: Float = 20f
    const val size18: Float = 22f
    const val size19: Float = 23f
    const val size20: Float = 24f
    const val size21: Float = 25f
    const val size25: Float = 29f
    const val size30: Float = 34f

}
