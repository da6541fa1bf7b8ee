// Stand-in for AndroidPdfViewer (not served): told when a document cannot be shown.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called when a document cannot be opened or drawn.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
