/*
 * Sends a TextView's touches to a GestureDetector and reports taps and long presses on link spans
 * to a listener. onTouchEvent must see each event first, because it stores the widget and text
 * that the gesture callbacks read.
 */
package com.minotix.larepublica.Utils

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView

class InternalLinkMovementMethod(context: Context,
                                 private val listener: OnTextViewClickMovementListener) : LinkMovementMethod() {
    private val gestureDetector: GestureDetector
    private var spannable: Spannable? = null
    private var textView: TextView? = null

    enum class LinkType {
        PHONE,
        WEB_URL,
        EMAIL_ADDRESS,
        NONE
    }

    inner class SimpleOnGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            // textView and spannable are set by onTouchEvent before the detector sees the event.
            val link = getLinkText(textView!!, spannable!!, e)
            listener.onLongClick(link)
        }

        /**
         * Runs only once the detector has ruled out a double tap; the checks go phone, then web
         * URL, then email, so text that matches more than one pattern takes the earlier type.
         */
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            val link = getLinkText(textView!!, spannable!!, event)
            var linkType = LinkType.NONE
            linkType = if (Patterns.PHONE.matcher(link).matches()) {
                LinkType.PHONE
            } else if (Patterns.WEB_URL.matcher(link).matches()) {
                LinkType.WEB_URL
            } else if (Patterns.EMAIL_ADDRESS.matcher(link).matches()) {
                LinkType.EMAIL_ADDRESS
            } else {
                LinkType.NONE
            }
            listener.onLinkClicked(link, linkType)
            return false
        }

        private fun getLinkText(widget: TextView, buffer: Spannable, event: MotionEvent): String {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts view coordinates to layout coordinates; e.g. a touch at x 120 with 20 px
            // left padding and no scroll gives 100.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            // Expects the first ClickableSpan under the offset to be a URLSpan; with no span the
            // result is an empty string, which the listener still receives.
            return if (links.isNotEmpty()) {
                (links[0] as URLSpan).url
            } else ""
        }

        /**
         * Returning true keeps the detector tracking the gesture so it can later report a tap or
         * long press.
         */
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }
    }

    interface OnTextViewClickMovementListener {
        fun onLinkClicked(linkText: String, linkType: LinkType)
        fun onLongClick(text: String)
    }

    init {
        gestureDetector = GestureDetector(context, SimpleOnGestureListener())
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        textView = widget
        spannable = buffer
        gestureDetector.onTouchEvent(event)
        return false
    }
}
