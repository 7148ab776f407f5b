/*
 * Carries the inputs of a tabular report: title, body text, header titles, PDF column names, rows
 * of string arrays, file name and footer. It is both Parcelable and Serializable. writeToParcel
 * writes the fields in a fixed order, with the rows as a count followed by one string array per
 * row. CreatorFactory code 6 supplies the parcel reader.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.bloodpressure.task.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

import app.parcel.CreatorFactory;

public final class ReportData implements Parcelable, Serializable {

    public static final Creator<ReportData> CREATOR = new CreatorFactory(6);

    public final String content;

    public final String fileName;

    public final String footer;

    public final String[] pdfColumns;

    public final ArrayList<String[]> rows;

    public final String title;

    public final String[] titles;

    public ReportData(String str, String str2, String[] strArr, String[] strArr2,
            ArrayList<String[]> arrayList, String str3, String str4) {
        // Every argument is checked except the row list and the footer, and those two may be null.
        AppUtils.checkParameterNotNull(str, "titleReport");
        AppUtils.checkParameterNotNull(str2, "contentData");
        AppUtils.checkParameterNotNull(strArr, "arrayNameTitle");
        AppUtils.checkParameterNotNull(strArr2, "arrayNamePdfColumn");
        AppUtils.checkParameterNotNull(str3, "nameFile");
        this.title = str;
        this.content = str2;
        this.titles = strArr;
        this.pdfColumns = strArr2;
        this.rows = arrayList;
        this.fileName = str3;
        this.footer = str4;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeStringArray(this.titles);
        parcel.writeStringArray(this.pdfColumns);
        // A null rows list is written exactly like an empty one: count 0 and no arrays. Two rows
        // write 2 followed by two arrays.
        ArrayList<String[]> arrayList = this.rows != null ? this.rows : new ArrayList<String[]>();
        parcel.writeInt(arrayList.size());
        for (String[] array : arrayList) {
            parcel.writeStringArray(array);
        }
        parcel.writeString(this.fileName);
        parcel.writeString(this.footer);
    }
}
