/*
 * Runs the app once outside the test suite. main hands the nested Run class to JUnitCore so that
 * Robolectric sets up Android, then prints any failure traces and exits with 0 or 1. Run.start
 * builds SplashActivity and follows at most three started activities, printing up to 40 visible
 * texts of each. On a TourActivity it clicks the exit-tour text to move on, and it stops at the
 * first screen of any other kind.
 */
package com.minotix.larepublica

import android.app.Activity
import android.widget.TextView
import com.minotix.larepublica.Class.SplashActivity
import com.minotix.larepublica.Class.TourActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * README's start command (not a test): serves the news-API stand-in, launches the launcher activity
 * under Robolectric, follows the activities it starts (pressing the tour's start) and prints what
 * each screen shows.
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class Run {
        private fun show(activity: Activity) {
            println("== " + activity.javaClass.simpleName)
            AppHost.visibleTexts(activity).take(40).forEach { println("   " + it) }
        }

        @Test
        fun start() {
            // Reading the lazy api property starts the server before the splash sends its first
            // request.
            AppHost.api
            AppHost.startProviders()
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(activity)
            for (step in 0 until 3) {
                activity = AppHost.follow()
                // The screen gets one pass of the main looper, 1.5 s of real time for background
                // loads, then another pass to deliver their results before its texts are read.
                AppHost.waitUntil(3000, "the screen") { true }
                Thread.sleep(1500)
                AppHost.waitUntil { true }
                show(activity)
                if (activity is TourActivity) activity.findViewById<TextView>(R.id.txExitTour).performClick() else break
            }
        }
    }
}
