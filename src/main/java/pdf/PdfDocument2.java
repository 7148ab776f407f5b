/*
 * Holds a parsed PDF's object store together with the input it was read from, and on close
 * releases both plus any tracked font resources. load builds a file source and a scratch buffer,
 * runs PdfParser over them and returns the document it produced. getPageCount lazily creates the
 * page-tree holder from the trailer's root and reads the page count through it.
 */
package pdf;

import app.bloodpressure.task.AppUtils;

import audio.AlarmSoundPlayer;

import colorvalues.ColorComponents;

import com.google.android.gms.internal.ads.ys0;
import com.google.android.gms.internal.measurement.r0_2;

import pdfcache.ResourceCache;

import colorspace.RgbColorSpace;

import pdfio.FileSource;
import pdfio.MemorySettings;
import pdfio.RandomAccessInput;
import pdfio.ScratchBuffer;

import pdfobj.DocumentStore;
import pdfobj.PdfBase;
import pdfobj.PdfDictionary;
import pdfobj.PdfName;
import pdfobj.PdfNumber;

import pdfpages.PageTreeNode;

import pdfparser.PdfParser;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public final class PdfDocument2 implements Closeable {
    public final DocumentStore cosDocument;
    public final RandomAccessInput source;
    public AlarmSoundPlayer pageTree;
    public final HashSet fontResources;

    static {
        // Touch the shared colour space and number constants so they are set up before first use
        RgbColorSpace colorSpace = RgbColorSpace.INSTANCE;
        ColorComponents components = colorSpace.components;
        AppUtils shape = (AppUtils) components.shape;
        float[] values = (float[]) components.values;
        if (shape == null) {
            values.clone();
        } else {
            Arrays.copyOf(values, shape.size());
        }
        try {
            // Parse failures here are swallowed, so class initialisation never fails on them.
            PdfNumber.parse("0");
            PdfNumber.parse("1");
        } catch (IOException ignored) {

        }
    }

    public PdfDocument2(DocumentStore cosDocument, RandomAccessInput source) {
        new HashSet();
        this.fontResources = new HashSet();
        new ResourceCache(17);
        this.cosDocument = cosDocument;
        this.source = source;
    }

    public static PdfDocument2 load(File file) throws IOException {
        MemorySettings scratchFile = new MemorySettings();
        FileSource randomAccessRead = new FileSource(file);
        try {
            ScratchBuffer randomAccessReadOrStreamAkaPeekable = new ScratchBuffer(scratchFile);
            try {
                PdfParser pdfParser = new PdfParser(randomAccessRead, randomAccessReadOrStreamAkaPeekable);
                pdfParser.parse();
                return pdfParser.getDocument();
            } catch (IOException e2) {
                ys0.A(randomAccessReadOrStreamAkaPeekable);
                throw e2;
            }
        } catch (IOException e3) {
            ys0.A(randomAccessRead);
            throw e3;
        }
    }

    public final int getPageCount() {
        // The holder is built on the first call and cached in pageTree; later calls reuse it.
        if (pageTree == null) {
            PdfBase object = cosDocument.trailer.getItem(PdfName.ROOT);
            // If the trailer has no ROOT dictionary, the holder is built from this document alone.
            if (object instanceof PdfDictionary) {
                pageTree = new AlarmSoundPlayer(this, (PdfDictionary) object, 11);
            } else {
                pageTree = new AlarmSoundPlayer(this);
            }
        }

        AlarmSoundPlayer holder = pageTree;
        PageTreeNode ref = new PageTreeNode((PdfDictionary) ((PdfDictionary) holder.root).getItem(PdfName.PAGES),
                (PdfDocument2) holder.document);

        // COUNT is read with 0 as the default, so a Pages dictionary without it gives 0 and one
        // with a Count of 5 gives 5.
        return ((PdfDictionary) ref.node).getInt(PdfName.COUNT, null, 0);
    }

    @Override
    public final void close() throws IOException {
        DocumentStore document = this.cosDocument;
        // Everything is skipped when cosDocument is already marked closed.
        if (!document.closed) {
            // Each ys0.z call gets the exception gathered so far and returns the one to keep.
            // Failures travel in ex instead of being thrown between steps, and whatever is left is
            // thrown once, after the last font.
            IOException ex = ys0.z(document, "COSDocument", null);
            RandomAccessInput pdfSource = this.source;
            if (pdfSource != null) {
                ex = ys0.z(pdfSource, "RandomAccessRead pdfSource", ex);
            }
            Iterator it = this.fontResources.iterator();
            while (it.hasNext()) {
                Object font = it.next();
                r0_2.s(font);
                ex = ys0.z((Closeable) font, "TrueTypeFont", ex);
            }
            if (ex != null) {
                throw ex;
            }
        }
    }
}
