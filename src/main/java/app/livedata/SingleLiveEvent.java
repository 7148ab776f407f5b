/*
 * A MutableLiveData whose pending flag is raised by every setValue before delivery, and whose
 * observe registers each observer inside a wrapper built from this event and the observer.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.bmi.dialog.IndexedFunctionAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import app.bloodpressure.task.AppUtils;

import lambdas.DispatchingLambda;

public final class SingleLiveEvent extends MutableLiveData {

    // 持有是否有新数据发布
    public final AtomicBoolean pending  = new AtomicBoolean(false);

    public SingleLiveEvent() {
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        AppUtils.checkParameterNotNull(owner, "owner");
        AppUtils.checkParameterNotNull(observer, "observer");
        super.observe(owner, new IndexedFunctionAdapter(4, new DispatchingLambda(this, 9, observer)));
    }

    @Override
    public final void setValue(Object value) {
        // The flag is set before super.setValue because LiveData dispatches to active observers
        // within that call, so they already see pending as true.
        pending.set(true);
        super.setValue(value);
    }
}
