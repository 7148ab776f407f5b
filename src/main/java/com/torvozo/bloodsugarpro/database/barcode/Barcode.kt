/*
 * Holds one barcode record: its raw and formatted text, ZXing format, content type, a creation
 * time that defaults to now, an optional country and name, and a mutable checkDelete flag.
 */
package com.torvozo.bloodsugarpro.database.barcode

import androidx.annotation.Keep
import com.google.zxing.BarcodeFormat
import items.QrContentType

@Keep
data class Barcode(
    val id: Long = 0,
    val text: String,
    val formattedText: String,
    val format: BarcodeFormat,
    val schema: QrContentType,
    val date: Long = System.currentTimeMillis(),
    val country: String? = null,
    val name: String? = null,
    var checkDelete: Boolean = false
)
