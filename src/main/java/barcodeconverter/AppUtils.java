package barcodeconverter;

/**
 * The barcode table's type converter: BarcodeFormat and QrContentType are stored by their enum
 * names. The insert adapter writes the names itself and only checks that the converter is there.
 */
public final class AppUtils {
}
