/*
 * Lets PdfRenderer work on the JVM by shadowing it with Apache PDFBox. The constructor shadow
 * loads the whole file into a PDDocument. openPage builds a real PdfRenderer.Page, whose
 * ShadowPage takes that document from the renderer's shadow and measures and draws from it. The
 * document lives until the renderer is closed, and closing a page does nothing.
 */
package com.dalvotix.cloud.freshstore;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Test-host stand-in for the device's native PDF renderer (pdfium), which the JVM host lacks:
 * the app's PdfRenderer reads its document with Apache PDFBox, which counts, measures and draws
 * the pages. Registered for every test in robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    /**
     * The renderer this shadow is attached to; openPage hands it to each page it makes.
     */
    @RealObject
    private PdfRenderer realObject;
    /**
     * Loaded once in the constructor and shared by every page of this renderer.
     */
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // the descriptor stays open and owned by the caller, as on the device
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        // The stream shares the descriptor's position, so it is reset to the start before all
        // bytes are read, whatever the caller read before.
        in.getChannel().position(0);
        document = Loader.loadPDF(in.readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The real Page constructor is called so the app gets a genuine Page; Robolectric routes
        // it to ShadowPage's constructor with this renderer and index.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realObject), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    /** A page of the document: its size in points, drawn to fill the bitmap it is given. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        private PDDocument document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
        }

        @Implementation
        protected int getWidth() {
            PDPage page = document.getPage(index);
            // Sizes are the crop box in points, truncated to int, and a page turned 90 or 270
            // degrees swaps them: a 595x842 crop box turned 90 reports a width of 842.
            return (int) (page.getRotation() % 180 == 0 ? page.getCropBox().getWidth() : page.getCropBox().getHeight());
        }

        @Implementation
        protected int getHeight() {
            PDPage page = document.getPage(index);
            return (int) (page.getRotation() % 180 == 0 ? page.getCropBox().getHeight() : page.getCropBox().getWidth());
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            int w = destination.getWidth();
            int h = destination.getHeight();
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setBackground(new Color(0, true));
            // The scale factors stretch the page to fill the bitmap: a 595-point-wide page drawn
            // into 1190 pixels gets 2.0 across. The background stays transparent where the page
            // draws nothing.
            new PDFRenderer(document).renderPageToGraphics(index, graphics, (float) w / getWidth(), (float) h / getHeight());
            graphics.dispose();
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            // getRGB gives ARGB ints, the form setPixels takes, so the pixels are copied row by
            // row with a stride of w.
            destination.setPixels(pixels, 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
        }
    }
}
