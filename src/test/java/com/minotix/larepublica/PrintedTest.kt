/*
 * Tests the printed-edition screen: a subscription-code dialog checked against the server, then
 * the day's PDF fetched through DownloadManager. The accepted code lives in
 * preferences.registerEdition ("-" when none is stored) and the download date in datePrinted; the
 * tests read these directly or set them. Robolectric's DownloadManager only records requests. So
 * completeDownload carries each one out over HTTP and sends the completion broadcast.
 * deviceStorage and grantStorage supply the folder layout and the storage permission, and the
 * screen waits on that permission before it enqueues a download.
 */
package com.minotix.larepublica

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.minotix.larepublica.Class.PrintedActivity
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/** Job 15 (printed edition). */
@RunWith(RobolectricTestRunner::class)
class PrintedTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = SharedPreferencesManager(app)
    /**
     * Ids are taken as 0-based and in enqueue order, so requestCount - 1 is the latest request and
     * getRequest(0) the first.
     */
    private val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
    /**
     * Used both as the typed code and inside the expected request paths.
     */
    private val code = "SUB-1234"

    /**
     * Unlike the topics screen, nothing is waited for here, because the first checks concern the
     * screen's immediate state.
     */
    private fun openFromTab(screen: Activity): PrintedActivity {
        screen.findViewById<TextView>(R.id.txTabPrinted).performClick()
        return AppHost.follow() as PrintedActivity
    }

    private fun visible(screen: Activity, id: Int) = screen.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theServerCheckRefusesACodeAndTheDialogStays() {
        val printed = openFromTab(AppHost.launchHome())
        assertTrue(visible(printed, R.id.rlDialogRegister))
        val logIn = printed.findViewById<TextView>(R.id.txLogInDialogRegister)
        // With the field empty, logging in only shows the emptyRegister toast.
        logIn.performClick()
        assertEquals(printed.getString(R.string.emptyRegister), ShadowToast.getTextOfLatestToast())

        // Expiring the tokens and clearing the log leaves only this login's calls in the list
        // checked below.
        AppHost.api.expireTokens()
        AppHost.api.clearRequests()
        printed.findViewById<EditText>(R.id.etValueRegister).setText(code)
        logIn.performClick()
        AppHost.waitUntil(what = "the answer") { ShadowToast.getTextOfLatestToast() == printed.getString(R.string.errorRegister) }
        // The check is refused with 401, the token is renewed once, and the retry gets 200; still,
        // the errorRegister toast shows the server refused the code. Requests containing
        // "indicators" are dropped before comparing.
        assertEquals(listOf("GET /appapi/register-edition/$code -> 401", "POST /appapi/token -> 200", "GET /appapi/register-edition/$code -> 200"),
            AppHost.api.requests().filter { !it.contains("indicators") })
        assertTrue(visible(printed, R.id.rlDialogRegister))
        // After a refusal the stored code stays "-" and nothing is queued for download.
        assertEquals("-", preferences.registerEdition)
        assertEquals(0, downloads.requestCount)

        printed.findViewById<TextView>(R.id.txRegisterDialogRegister).performClick()
        // The register link leaves the app through an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    /**
     * Lays out external storage as a device does: the app's files folder, where DownloadManager saves
     * its request, is <external storage>/Android/data/<package>/files (Robolectric leaves "files" out).
     */
    private fun deviceStorage() {
        val filesDir = app.getExternalFilesDir(null)!!.toPath()
        val external = Files.createTempDirectory("external")
        Files.createDirectories(external.resolve("Android/data/${app.packageName}"))
        // The symbolic link points the device-style path at Robolectric's folder, so both paths
        // name one file; the canonicalFile check later in the class relies on this.
        Files.createSymbolicLink(external.resolve("Android/data/${app.packageName}/files"), filesDir)
        ShadowEnvironment.setExternalStorageDirectory(external)
    }

    /** Grants the storage permission the screen asks for, as the user does in the system's dialog. */
    private fun grantStorage(printed: PrintedActivity) {
        // Reads the permission request the screen made on opening; the assertion fails if it asked
        // for something other than write access to storage.
        val asked = shadowOf(printed).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // Granting in the shadow alone does not tell the activity. The result call below delivers
        // the answer, with PERMISSION_GRANTED for every permission asked, and that answer is what
        // leads to the download request.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        printed.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /**
     * Does DownloadManager's part for the latest request: fetches its address with its headers into
     * its destination, marks it successful (or failed) and sends the completion broadcast.
     */
    private fun completeDownload(fail: Boolean = false) {
        // For example, after a retry two requests exist and the latest id is 1.
        val id = downloads.requestCount - 1L
        val request = shadowOf(downloads.getRequest(id))
        if (!fail) {
            // A real HttpURLConnection fetches the address, so it has to reach the fake API
            // server, and the headers the app set on the request are copied onto it.
            val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
            request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
            val file = File(request.destination.path!!)
            file.parentFile!!.mkdirs()
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        // The status is set only after the file is written, because the screen's handling of the
        // broadcast reads the request by the id the intent carries.
        request.status = if (fail) DownloadManager.STATUS_FAILED else DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Called with a condition that is already true, just so AppHost gets one pass before the
        // callers check the screen.
        AppHost.waitUntil { true }
    }

    @Test
    fun behindTheCheckTheDayEditionIsDownloadedOnceAndShown() {
        deviceStorage()
        // What the app stores after the server answers "true" for a code.
        preferences.registerEdition = code
        val printed = openFromTab(AppHost.launchHome())
        // With a stored code the dialog stays hidden and the screen moves straight on to asking
        // for storage.
        assertFalse(visible(printed, R.id.rlDialogRegister))
        grantStorage(printed)

        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        // The address is urlBase followed by the path ending in the code; the file goes into the
        // app's Downloads folder as edicionImpresa.pdf.
        assertEquals(app.getString(R.string.urlBase) + "appapi/today-s-paper/$code", request.uri.toString())
        assertEquals(File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "edicionImpresa.pdf").path, request.destination.path)
        // The loading dialog stays up while the request is pending.
        assertTrue(printed.dialogLoading!!.isShowing)

        completeDownload()
        val pdf = printed.findViewById<PDFView>(R.id.pdfView)
        // The viewer must show the downloaded file; the page count comes from the PDF the fake
        // server returns.
        assertEquals(File(request.destination.path!!), pdf.file)
        assertEquals(2, pdf.pageCount)
        assertFalse(printed.dialogLoading!!.isShowing)
        // datePrinted is set to the date Utils gives for today.
        assertEquals(Utils().getCurrentDate(app), preferences.datePrinted)

        printed.findViewById<TextView>(R.id.txTabNews).performClick()
        val again = openFromTab(AppHost.follow())
        // Opening the screen again the same day makes no second request. The files are compared by
        // canonical path because one of the paths can lead through the link.
        assertEquals(1, downloads.requestCount)
        assertEquals(File(request.destination.path!!).canonicalFile, again.findViewById<PDFView>(R.id.pdfView).file.canonicalFile)
    }

    @Test
    fun aFailedDownloadShowsNoResultAndRetryDownloadsAgain() {
        // deviceStorage is not needed here, since the failed download writes no file.
        preferences.registerEdition = code
        val printed = openFromTab(AppHost.launchHome())
        grantStorage(printed)
        completeDownload(fail = true)
        assertTrue(visible(printed, R.id.lnNoResultPrinted))
        assertFalse(printed.dialogLoading!!.isShowing)
        // datePrinted stays "-", so the failed day is not recorded as downloaded.
        assertEquals("-", preferences.datePrinted)

        printed.findViewById<TextView>(R.id.txRetryResult).performClick()
        // Retry enqueues a new request (id 1) instead of reusing the failed one.
        assertEquals(2, downloads.requestCount)
        completeDownload()
        assertFalse(visible(printed, R.id.lnNoResultPrinted))
        assertEquals(2, printed.findViewById<PDFView>(R.id.pdfView).pageCount)
    }
}
