// Stand-in for Google Fit's DataReadResponse as MainActivity makes it (filled from the read result).
package fitresult;

public final class ResultCollector extends com.google.android.gms.fitness.result.DataReadResponse {
}
