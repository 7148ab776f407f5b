/*
 * Pairs an order.OrderRecord with an int type as an AppModel. The constructor checks that the
 * record is non-null and passes the type to ListUtils.validateType before storing both.
 */
package app.model2;

import app.bloodpressure.task.AppUtils;

import app.model.AppModel;

import app.helpers.ListUtils;

public final class BloodPressureOrder implements AppModel {

    public final order.OrderRecord orderBloodPressure;

    public final int type;

    public BloodPressureOrder(order.OrderRecord bloodPressureOrder, int type) {
        AppUtils.checkParameterNotNull(bloodPressureOrder, "orderBloodPressure");
        ListUtils.validateType(type, "type");
        orderBloodPressure = bloodPressureOrder;
        this.type = type;
    }
}
