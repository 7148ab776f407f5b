// Stand-in for Google Fit's DataReadRequest.Builder, as MainActivity fills it.
package fitrequest;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

public final class DataReadRequestBuilder {
    public final ArrayList dataTypes = new ArrayList();
    public final ArrayList aggregatedDataTypes = new ArrayList();
    public final ArrayList dataSources = new ArrayList();
    public final ArrayList aggregatedDataSources = new ArrayList();
    public final ArrayList activities = new ArrayList();
    public final ArrayList sessions = new ArrayList();
    public long startTime;
    public long endTime;
    public int bucketType;
    public long bucketDuration;

    public DataReadRequestBuilder addDataType(DataType dataType) {
        // Google Fit's builder rejects a null or already-aggregated type, but this stub checks for
        // neither.
        if (!dataTypes.contains(dataType)) {
            dataTypes.add(dataType);
        }
        return this;
    }
}
