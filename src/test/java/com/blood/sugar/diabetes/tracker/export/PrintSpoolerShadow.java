package com.blood.sugar.diabetes.tracker.export;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the system print spooler (absent under Robolectric): print() keeps the job name
 * and the app's document adapter, so a test can ask the adapter for the document as a printer would.
 */
@Implements(PrintManager.class)
public class PrintSpoolerShadow {
    static String jobName;
    static PrintDocumentAdapter adapter;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        jobName = printJobName;
        adapter = documentAdapter;
        return null;
    }
}
