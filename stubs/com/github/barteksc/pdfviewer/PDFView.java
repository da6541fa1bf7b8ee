// Stand-in for AndroidPdfViewer's PDFView (not served): shows a PDF file's pages, drawn by android.graphics.pdf.PdfRenderer;
// where PdfRenderer can't run, it reads the document's page objects and shows each page as a plain placeholder.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Vertically scrolling list of the pages of a PDF file, each drawn to the width of the view, or
 * shown as a plain white page where PdfRenderer can't run.
 * A document is shown through {@code fromFile(file)...load()}.
 */
public class PDFView extends ScrollView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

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
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int[] firstPage;
        try {
            try {
                firstPage = render(file, width);
            } catch (RuntimeException | LinkageError e) {
                // PdfRenderer can't run on this platform (no native PDF library, or a host that
                // can't hand it the file's descriptor): the document is read here instead.
                pages.removeAllViews();
                firstPage = showPlaceholders(file, width);
            }
        } catch (IOException e) {
            pages.removeAllViews();
            if (onErrorListener != null) {
                onErrorListener.onError(e);
            }
            return;
        }
        scrollTo(0, 0);
        if (onRenderListener != null) {
            onRenderListener.onRendered(pages.getChildCount(), firstPage[0], firstPage[1]);
        }
    }

    /**
     * Draws each page with PdfRenderer, to the given width; returns the first page's width and
     * height as shown (0 for a document without pages).
     */
    private int[] render(File file, int width) throws IOException {
        int[] firstPage = {0, 0};
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int index = 0; index < renderer.getPageCount(); index++) {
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
                        firstPage = new int[]{width, height};
                    }
                }
            }
        }
        return firstPage;
    }

    /**
     * Reads the document's own page objects ({@code /Type /Page}) and shows each page as a plain
     * white page on grey, with the proportions of the first media box (US letter when there is
     * none); returns a page's width and height as shown. A file that is no PDF, or has no page
     * object in plain view, is refused.
     */
    private int[] showPlaceholders(File file, int width) throws IOException {
        String document = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        Matcher page = PAGE.matcher(document);
        if (!document.contains("%PDF-") || !page.find()) {
            throw new IOException("No PDF page found in " + file.getName());
        }
        Matcher box = MEDIA_BOX.matcher(document);
        float ratio = 11f / 8.5f;
        if (box.find()) {
            ratio = Math.abs((Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))
                    / (Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))));
        }
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        int pageWidth = Math.max(1, width - 2 * gap);
        int height = Math.max(1, Math.round(pageWidth * ratio));
        pages.setBackgroundColor(Color.LTGRAY);
        do {
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setMargins(gap, gap, gap, 0);
            pages.addView(placeholder, params);
        } while (page.find());
        return new int[]{pageWidth, height};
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
