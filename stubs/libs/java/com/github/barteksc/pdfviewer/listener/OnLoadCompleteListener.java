/*
 * Stand-in for the PDF viewer library's load listener (the library is not served here, and its served
 * fork renders through native code that cannot load in Robolectric's JVM). Only what the app calls.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
