/*
 * Gives every subclass one final toString, the name of FilteringFlowCollectorContinuation.DEFAULT.
 */
package colorspace;

import common.AppUtils;

import flow.FilteringFlowCollectorContinuation;

public abstract class AbstractLabel extends AppUtils
{
    @Override
    public final String toString() {
        return FilteringFlowCollectorContinuation.DEFAULT.name;
    }
}
