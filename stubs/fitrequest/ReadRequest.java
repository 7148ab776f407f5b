// Stand-in for Google Fit's DataReadRequest (what to read, time range, bucketing).
package fitrequest;

import java.util.List;

public final class ReadRequest {
    public final List aggregatedDataTypes;
    public final List dataTypes;
    public final long startTime;
    public final long endTime;
    public final List aggregatedDataSources;
    public final List dataSources;
    public final int bucketType;
    public final long bucketDuration;

    /**
     * Stores only the first eight arguments and drops the rest, which Google Fit's DataReadRequest
     * keeps.
     */
    public ReadRequest(List aggregatedDataTypes, List dataTypes, long startTime, long endTime, List aggregatedDataSources,
            List dataSources, int bucketType, long bucketDuration, Object activityDataSource, int limit,
            boolean flushBeforeRead, boolean serverQueriesEnabled, Object callback, List activities, List sessions) {
        this.aggregatedDataTypes = aggregatedDataTypes;
        this.dataTypes = dataTypes;
        this.startTime = startTime;
        this.endTime = endTime;
        this.aggregatedDataSources = aggregatedDataSources;
        this.dataSources = dataSources;
        this.bucketType = bucketType;
        this.bucketDuration = bucketDuration;
    }
}
