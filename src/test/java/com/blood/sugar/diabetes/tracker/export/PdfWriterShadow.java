/*
 * Records the text drawn on each PDF page and writes it back out as a minimal PDF. startPage hands
 * out a Page whose canvas is a RecordingCanvas, so every drawText call lands in that page's
 * PageText. finishPage appends the PageText to the shared pages list. writeTo then turns that
 * list, in the order the pages were finished, into numbered PDF objects, a cross-reference table
 * and a trailer. A page is written only if finishPage received it, and nothing ever empties the
 * list, so a second writeTo writes the earlier pages again.
 */
package com.blood.sugar.diabetes.tracker.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test stand-in for the framework's native PDF writer (Robolectric has none): each page keeps the
 * text drawn on its canvas, and writeTo writes a plain PDF with that text, one page per page.
 */
@Implements(PdfDocument.class)
public class PdfWriterShadow {
    private final List<PageText> pages = new ArrayList<>();

    /**
     * One page's size and the strings drawn on it. texts and positions stay index-aligned, and
     * each position is an {x, y} pair in canvas coordinates.
     */
    static final class PageText {
        final int width;
        final int height;
        final List<String> texts = new ArrayList<>();
        final List<float[]> positions = new ArrayList<>();

        PageText(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    static final class RecordingCanvas extends Canvas {
        final PageText page;

        RecordingCanvas(PageText page) {
            // The canvas is backed by a real bitmap of the page's size, so the inherited drawing
            // calls have a target.
            super(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888));
            this.page = page;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Only this drawText overload is overridden and recorded. The text is still passed on,
            // so the bitmap gets it as well.
            page.texts.add(text);
            page.positions.add(new float[]{x, y});
            super.drawText(text, x, y, paint);
        }
    }

    @Implementation
    protected long nativeCreateDocument() {
        // A fixed handle. nativeClose ignores it, so no native resource is created.
        return 1L;
    }

    @Implementation
    protected void nativeClose(long document) {
    }

    @Implementation
    public PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        // Each page gets a fresh PageText. The Page is built by reflection around the recording
        // canvas, so page.getCanvas() later returns that same canvas.
        Canvas canvas = new RecordingCanvas(new PageText(pageInfo.getPageWidth(), pageInfo.getPageHeight()));
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    public void finishPage(PdfDocument.Page page) {
        // The cast holds only for Pages that came from startPage above. The page joins the output
        // at this point, in finishing order.
        pages.add(((RecordingCanvas) page.getCanvas()).page);
    }

    @Implementation
    public void writeTo(OutputStream out) throws IOException {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Objects are numbered as follows: 1 is the catalog, 2 the page tree, then a page object
        // and its content stream for each page, and the font last. With two pages, the page
        // objects are 3 and 5, the contents 4 and 6, and the font 3 + 2 * 2 = 7.
        int fontObject = 3 + pages.size() * 2;
        for (int i = 0; i < pages.size(); i++) {
            PageText page = pages.get(i);
            int pageObject = 3 + i * 2;
            kids.append(pageObject).append(" 0 R ");
            StringBuilder content = new StringBuilder("BT /F1 10 Tf\n");
            for (int t = 0; t < page.texts.size(); t++) {
                float[] xy = page.positions.get(t);
                // PDF's origin is bottom-left while the canvas's is top-left, so y is flipped. On
                // an 842-high page, text at y 50 is placed at 792, and both coordinates are
                // truncated to int.
                content.append("1 0 0 1 ").append((int) xy[0]).append(' ').append((int) (page.height - xy[1]))
                        .append(" Tm (").append(escape(page.texts.get(t))).append(") Tj\n");
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + page.width + " " + page.height + "] /Contents "
                    + (pageObject + 1) + " 0 R /Resources << /Font << /F1 " + fontObject + " 0 R >> >> >>");
            // /Length counts bytes, so it is measured in the same single-byte charset the file is
            // written in.
            byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + content + "\nendstream");
        }
        // Inserting at index 0 twice puts the catalog first and the page tree second, which
        // matches the numbers 1 and 2 referred to above.
        objects.add(0, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objects.add(0, "<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            // Each offset is the byte position where its object starts. The xref entries below
            // list them in object order, and the free entry comes first.
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        // The entry count is the number of objects plus the free entry 0, and the trailer's /Size
        // repeats it.
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String escape(String text) {
        StringBuilder b = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                b.append('\\');
            }
            // Parentheses and backslashes are escaped for the PDF string, and any char at or above
            // 128 becomes '?'. Every byte therefore stays ASCII, and the ISO-8859-1 lengths match
            // the text.
            b.append(c < 128 ? c : '?');
        }
        return b.toString();
    }
}
