// Stand-in for Play services' result converter that copies a Fit read result into the response.
package results;

import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

public final class ResultWrapper {
    public final int kind;
    public final fitresult.ResultCollector response;

    public ResultWrapper(int kind, fitresult.ResultCollector response) {
        this.kind = kind;
        this.response = response;
    }

    public fitresult.ResultCollector convert(List<Bucket> buckets) {
        response.buckets.addAll(buckets);
        return response;
    }
}
