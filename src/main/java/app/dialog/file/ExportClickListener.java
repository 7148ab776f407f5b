/*
 * Exports the owning dialog's rows in one of three ways, picked by the action code given at
 * construction. Code 0 writes a CSV file to the cache directory and shares it. Code 1 sends the
 * rows as plain text through a share chooser. Code 2 draws a paged PDF table, saves it to the
 * cache directory and shares it. Any other code only closes the dialog. Every branch reads the
 * same dialog fields, reports a missing one through AppUtils.throwUninitialized with its property
 * name, and ends by dismissing the dialog when it returns normally.
 */
package app.dialog.file;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.view.View;

import com.blood.sugar.diabetes.tracker.R;

import collections.CollectionUtils;
import csv.CsvWriter;
import res.ColorResolver;
import share.ShareHelper;
import text.StringHelper;
import ui.UiUtils;
import util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** @noinspection ALL*/
public final class ExportClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 is CSV, 1 is plain text, 2 is PDF, and any other value only
     * dismisses.
     */
    public final int action;
    /**
     * Dialog that supplies the file name, titles, column names, rows, PDF layout offset, context
     * and strings, and that is dismissed at the end of every branch.
     */
    public final ShareFileDialog owner;

    public ExportClickListener(ShareFileDialog shareFileDialog, int i) {
        action = i;
        owner = shareFileDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        ShareFileDialog shareFileDialog = owner;
        switch (i) {
            case 0:
                int no = ShareFileDialog.DEFAULT_FLAG;
                // Each branch checks the captured dialog before it reads any of the dialog's
                // fields.
                AppUtils.checkParameterNotNull(shareFileDialog, "this$0");
                try {
                    String format = shareFileDialog.format;
                    if (format != null) {
                        // The file is named from the dialog's base name plus .csv in the app cache
                        // directory; the same name is used each time, so a new export overwrites
                        // the previous file.
                        File file = new File(shareFileDialog.requireContext().getCacheDir(), format + ".csv");
                        FileWriter fileWriter = new FileWriter(file);
                        CsvWriter csvWriter = new CsvWriter(fileWriter);
                        String[] strArr = shareFileDialog.columns;
                        if (strArr != null) {
                            try {
                                // The header row is written first. An IOException from this row
                                // alone is ignored and the rows are still written. Failures from
                                // writeAll reach the outer catch.
                                csvWriter.writeRow(strArr, new StringBuilder(1024));
                            } catch (IOException unused) {
                            }
                            ArrayList<String[]> arrayList = shareFileDialog.entries;
                            if (arrayList != null) {
                                try {
                                    // The finally block closes the writer even when writeAll
                                    // throws; sharing starts only after the close.
                                    csvWriter.writeAll(arrayList);
                                } finally {
                                    csvWriter.close();
                                }
                                Context context = shareFileDialog.requireContext();
                                AppUtils.checkNotNullMessage(context, "requireContext()");
                                ShareHelper.shareFile(context, file);
                            } else {
                                // If throwUninitialized ever returned, throw null would still
                                // raise a NullPointerException, so a missing field never falls
                                // through; in this branch either exception is caught below.
                                AppUtils.throwUninitialized("listData");
                                throw null;
                            }
                        } else {
                            AppUtils.throwUninitialized("arrayNameTitle");
                            throw null;
                        }
                    } else {
                        AppUtils.throwUninitialized("nameFile");
                        throw null;
                    }
                } catch (Exception unused2) {
                    // Any exception in the CSV branch, including the missing-field ones, becomes
                    // the share-error toast instead of a crash; the dialog is dismissed afterwards
                    // either way.
                    UiUtils.showToastResource(shareFileDialog, R.string.label_str68_error_share);
                }
                shareFileDialog.dismissDialog(false, false);
                return;
            case 1:
                int no1 = ShareFileDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(shareFileDialog, "this$0");
                try {
                    // The message is a heading line with the title and the current time, followed
                    // by a blank-line-separated block per row with one "Column: value" line per
                    // cell.
                    StringBuilder stringBuilder = new StringBuilder();
                    String string = shareFileDialog.name;
                    if (string != null) {
                        stringBuilder.append(string + " - " + UiUtils.formatTimeEnglish(System.currentTimeMillis(), "HH:mm dd-MM-yyyy"));
                        stringBuilder.append("\n");
                        ArrayList<String[]> arrayList = shareFileDialog.entries;
                        if (arrayList != null) {
                            for (String[] strArr : arrayList) {
                                StringBuilder rowBuilder = new StringBuilder();
                                int index = 0;
                                // Cells are paired with column titles by position, so a row may
                                // not hold more cells than there are titles; index moves to the
                                // next title only after the current one is used.
                                for (String value : strArr) {
                                    int next = index + 1;
                                    rowBuilder.append("\n");
                                    String[] titles = shareFileDialog.columns;
                                    if (titles != null) {
                                        // For example, columns {Date, Value} and row {A, B} build
                                        // "\nDate: A\nValue: B".
                                        rowBuilder.append(titles[index] + ": " + value);
                                        index = next;
                                    } else {
                                        AppUtils.throwUninitialized("arrayNameTitle");
                                        throw null;
                                    }
                                }
                                String rowText = rowBuilder.toString();
                                AppUtils.checkNotNullMessage(rowText, "StringBuilder().apply(builderAction).toString()");
                                // This newline, together with the row text's own leading newline,
                                // leaves an empty line between consecutive rows.
                                stringBuilder.append("\n");
                                stringBuilder.append(rowText);
                            }
                            // The text is shared as an ACTION_SEND with MIME type text/plain
                            // through a system chooser that has no title.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
                            intent.setType("text/plain");
                            shareFileDialog.startActivity(Intent.createChooser(intent, null));
                        } else {
                            AppUtils.throwUninitialized("listData");
                            throw null;
                        }
                    } else {
                        AppUtils.throwUninitialized("titleReport");
                        throw null;
                    }
                } catch (Exception unused) {
                    // As in the CSV branch, every failure here ends in the toast and the dialog
                    // still closes.
                    UiUtils.showToastResource(shareFileDialog, R.string.label_str68_error_share);
                }
                shareFileDialog.dismissDialog(false, false);
                return;
            case 2:
                int no2 = ShareFileDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(shareFileDialog, "this$0");
                // In the PDF branch, a missing-field exception is not caught and leaves onClick.
                // Only the file write and the share below are guarded, and only against
                // IOException.
                ArrayList<String[]> arrayList = shareFileDialog.entries;
                if (arrayList != null) {
                    // With an empty row list nothing is drawn or written, and control goes
                    // straight to the dismissal.
                    if (arrayList.size() != 0) {
                        PdfDocument pdfDocument = new PdfDocument();
                        ArrayList<String[]> arrayList2 = shareFileDialog.entries;
                        if (arrayList2 != null) {
                            // size is ceil(entries / 6) with a minimum of 1. For example, 13
                            // entries give 2 + 1 = 3, and 6 or fewer give 1. It is passed to
                            // PageInfo.Builder as the page number of the one PageInfo shared by
                            // all pages.
                            int size = (arrayList2.size() / 6);
                            ArrayList<String[]> arrayList3 = shareFileDialog.entries;
                            if (arrayList3 != null) {
                                if (arrayList3.size() <= 6) {
                                    size = 1;
                                } else {
                                    ArrayList<String[]> arrayList4 = shareFileDialog.entries;
                                    if (arrayList4 != null) {
                                        if (arrayList4.size() % 6 != 0) {
                                            size += 1;
                                        }
                                    } else {
                                        AppUtils.throwUninitialized("listData");
                                        throw null;
                                    }
                                }
                                ArrayList<String[]> allEntries = shareFileDialog.entries;
                                if (allEntries != null) {
                                    List<List<String[]>> list;
                                    // Four rows or fewer form a single chunk holding every entry.
                                    // With more rows, the first 4 get their own chunk and the rest
                                    // are chunked by 6, so 11 rows give chunks of 4, 6 and 1.
                                    if (allEntries.size() <= 4) {
                                        ArrayList<String[]> arrayList5 = shareFileDialog.entries;
                                        if (arrayList5 != null) {
                                            list = CollectionUtils.toMutableList(CollectionUtils.chunked(arrayList5, arrayList5.size()));
                                        } else {
                                            AppUtils.throwUninitialized("listData");
                                            throw null;
                                        }
                                    } else {
                                        arrayList = shareFileDialog.entries;
                                        if (arrayList != null) {
                                            // The rows are split at index 4, the first-page
                                            // capacity; the remainder runs from 4 to the end.
                                            List<String[]> listData1 = arrayList.subList(0, 4);
                                            AppUtils.checkNotNullMessage(listData1, "listData.subList(0, numberDataInPageFirst)");
                                            List<String[]> list1 = CollectionUtils.toList(listData1);
                                            ArrayList<String[]> arrayList1 = shareFileDialog.entries;
                                            if (arrayList1 != null) {
                                                List<String[]> listData = arrayList1.subList(4, arrayList1.size());
                                                AppUtils.checkNotNullMessage(listData, "listData.subList(numberD\u2026PageFirst, listData.size)");
                                                list = CollectionUtils.toMutableList(CollectionUtils.chunked(listData, 6));
                                                // The first-page chunk is inserted at index 0, so
                                                // chunk i is drawn on page i + 1.
                                                list.add(0, list1);
                                            } else {
                                                AppUtils.throwUninitialized("listData");
                                                throw null;
                                            }
                                        } else {
                                            AppUtils.throwUninitialized("listData");
                                            throw null;
                                        }
                                    }
                                    // Every page is 598 by 842 points and is started from this
                                    // same PageInfo.
                                    PdfDocument.PageInfo build = (new PdfDocument.PageInfo.Builder(598, 842, size)).create();
                                    String[] columnNames = shareFileDialog.pdfColumns;
                                    if (columnNames != null) {
                                        int columnCount = columnNames.length;
                                        // Integer division spreads 628 over one more column than
                                        // there are headers. For example, 5 columns give 628 / 6 =
                                        // 104 per cell.
                                        int columnWidth = (628 / (columnCount + 1));
                                        float cellWidth = ((float) columnWidth);
                                        float two = 2;
                                        float offset = shareFileDialog.lineOffset;
                                        float doubleOffset = offset * two;
                                        // margin is (2 * offset + cellWidth) / 2, which is offset
                                        // plus half a cell. With an offset of 20 and a width of
                                        // 104 it is 72. It goes to drawWrappedText for every
                                        // header and data cell.
                                        float margin = (doubleOffset + cellWidth) / two;
                                        // borderPaint outlines the cells, p2 draws centred size-10
                                        // cell text, p3 draws the centred heading lines, and paint
                                        // draws the app name, generated-on date and page numbers;
                                        // p3 and paint use the primary11 colour.
                                        Paint borderPaint = new Paint();
                                        borderPaint.setStyle(Paint.Style.STROKE);
                                        Paint p2 = new Paint();
                                        p2.setTextSize(10);
                                        p2.setTextAlign(Paint.Align.CENTER);
                                        p2.setStyle(Paint.Style.FILL);
                                        Paint p3 = new Paint();
                                        p3.setTextAlign(Paint.Align.CENTER);
                                        p3.setColor(ColorResolver.getColor(shareFileDialog.requireContext(), R.color.primary11));
                                        Paint paint = new Paint();
                                        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
                                        paint.setColor(ColorResolver.getColor(shareFileDialog.requireContext(), R.color.primary11));
                                        // Page 1 holds 4 rows and every further page 6, so one page per chunk.
                                        for (int i6 = 0; i6 < list.size(); i6++) {
                                            PdfDocument.Page page = pdfDocument.startPage(build);
                                            Canvas canvas = page.getCanvas();
                                            List<String[]> listData = list.get(i6);
                                            // size1 is the row count plus one because the row loop
                                            // below counts from 1.
                                            int size1 = listData.size() + 1;
                                            // Text sizes are set again on every page because the
                                            // first page lowers p3 to 14 after drawing the title.
                                            paint.setTextSize(12f);
                                            p3.setTextSize(18);

                                            String pageNumber = String.valueOf(i6 + 1);
                                            float pageWidth = 598;
                                            // The page number is right-aligned. Its x is the page
                                            // width minus the measured text width minus offset,
                                            // and its baseline sits offset above the bottom edge.
                                            float f = pageWidth - paint.measureText(pageNumber) - offset;

                                            canvas.drawText(pageNumber, f, ((float) 842) - offset, paint);
                                            float tableTop;
                                            // Only the first page gets the heading block and the
                                            // column header boxes; later pages set tableTop to
                                            // offset.
                                            if (i6 == 0) {
                                                String str2 = StringHelper.concat(shareFileDialog.getString(R.string.label_str68_generated_on), ": ", UiUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy"));
                                                String string = shareFileDialog.getString(R.string.app_name);
                                                AppUtils.checkNotNullMessage(string, "getString(R.string.app_name)");
                                                // The app name goes top-left and the generated-on
                                                // date top-right, both on the baseline at offset.
                                                canvas.drawText(string, offset, offset, paint);
                                                canvas.drawText(str2, pageWidth - paint.measureText(str2) - offset, offset, paint);
                                                // Heading baselines step down in multiples of
                                                // offset: the title at 3x, the time range at 4x, the
                                                // source at 6x and the history label at 8x. The
                                                // table then starts at 9x offset.
                                                float f2 = doubleOffset + offset;
                                                String title = shareFileDialog.name;
                                                if (title != null) {
                                                    float centerX = pageWidth / 2.0f;
                                                    canvas.drawText(title, centerX, f2, p3);
                                                    f2 = f2 + offset;
                                                    p3.setTextSize(14);
                                                    title = shareFileDialog.timeRange;
                                                    if (title != null) {
                                                        canvas.drawText(title, centerX, f2, p3);
                                                        f2 = doubleOffset + f2;
                                                        String content = shareFileDialog.source;
                                                        if (content != null) {
                                                            canvas.drawText(content, centerX, f2, p3);
                                                            float historyY = doubleOffset + f2;
                                                            canvas.drawText(shareFileDialog.getString(R.string.label_str68_history), offset, historyY, paint);
                                                            tableTop = historyY + offset;
                                                            for (int i13 = 0; i13 < columnCount; i13++) {
                                                                // Header cells are cellWidth wide and 80 high,
                                                                // placed columnWidth apart, starting half an offset
                                                                // from the left edge.
                                                                float left = offset / two + i13 * columnWidth;
                                                                Rect rect = new Rect((int) left, (int) tableTop, (int) (left + cellWidth), (int) (80 + tableTop));
                                                                canvas.drawRect(rect, borderPaint);
                                                                String[] headers = shareFileDialog.pdfColumns;
                                                                if (headers != null) {
                                                                    shareFileDialog.drawWrappedText(margin, headers[i13], p2, canvas, rect, true);
                                                                } else {
                                                                    AppUtils.throwUninitialized("arrayNamePdfColumn");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            AppUtils.throwUninitialized("contentData");
                                                            throw null;
                                                        }
                                                    } else {
                                                        AppUtils.throwUninitialized("titleSoft");
                                                        throw null;
                                                    }
                                                } else {
                                                    AppUtils.throwUninitialized("titleReport");
                                                    throw null;
                                                }
                                            } else {
                                                // Later pages draw no header boxes, but their data
                                                // rows still start 80 below tableTop, so that band
                                                // stays empty.
                                                tableTop = offset;
                                            }
                                            // Vẽ các cột
                                            for (int j = 0; j < columnCount; j++) {
                                                // Row r runs from tableTop + 100r - 20 down for 100
                                                // points, so row 1 starts at tableTop + 80, right
                                                // under the 80-high header. With tableTop 180 the
                                                // rows start at 260, 360, 460 and 560.
                                                for (int row = 1; row < size1; row++) {
                                                    float left = offset / two + j * columnWidth;
                                                    float top = row * 100 + tableTop - 20;
                                                    Rect r2 = new Rect((int) left, (int) top, (int) (left + cellWidth), (int) (top + 100));
                                                    canvas.drawRect(r2, borderPaint);
                                                    // vẽ dữ liệu vào ô
                                                    String[] cells = listData.get(row - 1);
                                                    String text2 = cells[j];
                                                    shareFileDialog.drawWrappedText(margin, text2, p2, canvas, r2, false);
                                                }
                                            }

                                            // A page has to be finished before startPage is called
                                            // again, so each chunk's page is closed here before
                                            // the next iteration.
                                            pdfDocument.finishPage(page);
                                        }
                                        File cacheDir = shareFileDialog.requireContext().getCacheDir();
                                        String format = shareFileDialog.format;
                                        if (format != null) {
                                            // The PDF is saved in the cache directory as the base
                                            // name plus .pdf. The try-with-resources closes the
                                            // stream before the file is shared.
                                            File pdfFile = new File(cacheDir, format + ".pdf");

                                            try {
                                                try (FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
                                                    pdfDocument.writeTo(outputStream);
                                                }
                                                Context context = shareFileDialog.requireContext();
                                                AppUtils.checkNotNullMessage(context, "requireContext()");
                                                ShareHelper.shareFile(context, pdfFile);
                                            } catch (IOException e) {
                                                // Only a write or share IOException becomes a toast
                                                // here; the document is closed afterwards in both
                                                // outcomes.
                                                UiUtils.showToastResource(shareFileDialog, R.string.label_str68_error_share);
                                            }

                                            // Đóng PdfDocument sau khi hoàn thành
                                            pdfDocument.close();
                                        } else {
                                            AppUtils.throwUninitialized("nameFile");
                                            throw null;
                                        }
                                    } else {
                                        AppUtils.throwUninitialized("arrayNamePdfColumn");
                                        throw null;
                                    }
                                } else {
                                    AppUtils.throwUninitialized("listData");
                                    throw null;
                                }
                            } else {
                                AppUtils.throwUninitialized("listData");
                                throw null;
                            }
                        } else {
                            AppUtils.throwUninitialized("listData");
                            throw null;
                        }
                    }
                } else {
                    AppUtils.throwUninitialized("listData");
                    throw null;
                }
                shareFileDialog.dismissDialog(false, false);
                return;

            default:
                int no3 = ShareFileDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(shareFileDialog, "this$0");
                shareFileDialog.dismissDialog(false, false);
        }
    }
}
