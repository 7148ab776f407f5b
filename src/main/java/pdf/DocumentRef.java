/*
 * Wraps a PdfDictionary as a key compared by identity: two DocumentRefs are equal only when they
 * hold the very same dictionary object.
 */
package pdf;

import pdfobj.PdfDictionary;

public final class DocumentRef {
    public final PdfDictionary ref;

    public DocumentRef(PdfDictionary ref) {
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof DocumentRef)) {
            return false;
        }
        return ((DocumentRef) object).ref == ref;
    }

    @Override
    public final int hashCode() {
        return ref.hashCode();
    }
}
