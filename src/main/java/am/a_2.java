package am;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger's DoubleCheck under the shrunk name: a(p) = DoubleCheck.provider(p), a provider that
 * builds its object once and then hands out the same one.
 */
public final class a_2 {
    private a_2() {
    }

    public static Provider a(Provider provider) {
        return DoubleCheck.provider(provider);
    }
}
