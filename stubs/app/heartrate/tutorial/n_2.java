// Stand-in for Firebase Remote Config's continuation steps that drop a result (kind 24 after the
// defaults are stored, 25 after a fetch): the next task is a finished one with no value.
package app.heartrate.tutorial;

public final class n_2 implements fa.g_2 {
    public final int a;

    public n_2(int kind) {
        this.a = kind;
    }

    @Override
    public fa.h_2 i(Object result) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
