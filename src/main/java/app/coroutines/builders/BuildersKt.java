package app.coroutines.builders;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.BuildersKt.
 */
public final class BuildersKt {

    private BuildersKt() {
    }

}
