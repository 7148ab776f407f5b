// Stand-in for pdfbox-android's COSDictionary (not served) as the bundled xref resolver uses it:
// getLong(key) gives -1 when the key is absent; addAll copies another dictionary's entries.
package app.pdf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PdfDictionary {
    public final Map<PdfName, Object> items = new LinkedHashMap<>();

    public long getLong(PdfName key) {
        Object value = this.items.get(key);
        return value instanceof Number ? ((Number) value).longValue() : -1L;
    }

    public void addAll(PdfDictionary other) {
        this.items.putAll(other.items);
    }
}
