/*
 * ZXing is served by Maven Central, but the code uses its internals under shrunk names that no
 * served build has, and nothing in the running app reaches them; this enum is the one ZXing name
 * (its real one) that built code holds.
 * Stand-in for ZXing's com.google.zxing.BarcodeFormat. The app stores a barcode's format by its
 * enum name in the barcode table (which no screen uses); these are ZXing's format names.
 */
package com.google.zxing;

public enum BarcodeFormat {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    MAXICODE,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION
}
