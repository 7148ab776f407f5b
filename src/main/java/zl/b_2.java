package zl;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in name kept by the shrunk sources for dagger.hilt.internal.GeneratedComponentManager.
 * Implemented by the app's Hilt fragments under the shrunk member name e; generatedComponent hands on to it.
 */
public interface b_2<T> extends GeneratedComponentManager<T> {

    T e();

    @Override
    default T generatedComponent() {
        return e();
    }
}
