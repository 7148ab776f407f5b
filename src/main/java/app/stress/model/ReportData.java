/*
 * Plain holder for a report's score together with its rows, details, summary and notes. It stores
 * the references it is given without copying them.
 */
package app.stress.model;

import java.util.ArrayList;
import java.util.Collection;

public final class ReportData {
    public final Collection details;
    public final ArrayList notes;
    public final ArrayList rows;
    public final int score;
    public final Collection summary;

    /**
     * details and summary are kept under the wider Collection type even though the constructor
     * takes ArrayList.
     */
    public ReportData(int score2, ArrayList rows2, ArrayList details2, ArrayList summary2, ArrayList notes2) {
        this.score = score2;
        this.rows = rows2;
        this.details = details2;
        this.summary = summary2;
        this.notes = notes2;
    }
}
