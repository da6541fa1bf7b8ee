// Stand-in for AndroidPdfViewer (not served): told when a document's pages are shown.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called once the pages of a loaded document are shown.
 */
public interface OnRenderListener {
    /**
     * @param pageCount number of pages
     * @param pageWidth width in pixels of the first page as shown
     * @param pageHeight height in pixels of the first page as shown
     */
    void onRendered(int pageCount, float pageWidth, float pageHeight);
}
