// Stand-in for UMP's internal form-loading coordinator: a = provider of the form factory (y9.d_2),
// c = the available form builder (always present: the stand-in form shows nothing).
package y9;

import java.util.concurrent.atomic.AtomicReference;

public final class o_2 extends privacy.FormLoader {
    public final v0_2 a = new v0_2(new d_2());
    public final AtomicReference c = new AtomicReference(new p_2());
}
