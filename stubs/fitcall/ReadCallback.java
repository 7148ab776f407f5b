// Stand-in for Play services' status listener that completes the read task with the converted
// response.
package fitcall;

import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

public final class ReadCallback {
    public final fitapi.ReadTask call;
    public final tasks.TaskSource source;
    public final results.ResultWrapper converter;

    public ReadCallback(fitapi.ReadTask call, tasks.TaskSource source, results.ResultWrapper converter) {
        this.call = call;
        this.source = source;
        this.converter = converter;
    }

    public void onRead(List<Bucket> buckets) {
        source.setResult(converter.convert(buckets));
    }
}
