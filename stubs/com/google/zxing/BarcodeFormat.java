/*
 * Stand-in for ZXing's com.google.zxing.BarcodeFormat (ZXing is not served here). The app stores
 * a barcode's format by its enum name in the barcode table; these are ZXing's format names.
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
