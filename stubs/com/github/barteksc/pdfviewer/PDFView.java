// Stand-in for AndroidPdfViewer's PDFView (not served): shows a PDF file's pages, drawn by android.graphics.pdf.PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;
import java.io.IOException;

/**
 * Vertically scrolling list of the pages of a PDF file, each drawn to the width of the view.
 * A document is shown through {@code fromFile(file)...load()}.
 */
public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Starts the configuration of a document read from a file.
     */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Replaces the pages shown by those of the file, then tells one of the listeners.
     */
    private void load(File file, OnRenderListener onRenderListener, OnErrorListener onErrorListener) {
        pages.removeAllViews();
        int pageCount;
        float firstPageWidth = 0;
        float firstPageHeight = 0;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            pageCount = renderer.getPageCount();
            for (int index = 0; index < pageCount; index++) {
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Pages are drawn on white, as PDF pages are transparent where nothing is printed.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView pageView = new ImageView(getContext());
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    pages.addView(pageView, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (index == 0) {
                        firstPageWidth = width;
                        firstPageHeight = height;
                    }
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // LinkageError: a platform without the native PDF library cannot draw any page.
            pages.removeAllViews();
            if (onErrorListener != null) {
                onErrorListener.onError(e);
            }
            return;
        }
        scrollTo(0, 0);
        if (onRenderListener != null) {
            onRenderListener.onRendered(pageCount, firstPageWidth, firstPageHeight);
        }
    }

    /**
     * The document and listeners of one load.
     */
    public class Configurator {
        private final File file;
        private OnRenderListener onRenderListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Shows the document's pages in place of the current ones.
         */
        public void load() {
            PDFView.this.load(file, onRenderListener, onErrorListener);
        }
    }
}
