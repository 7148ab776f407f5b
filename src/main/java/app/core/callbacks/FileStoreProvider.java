/*
 * Supplies file-backed f0_2 stores built on the Application from appProvider, with caseId choosing
 * the file name: 0 the eligible campaigns cache, 1 the impressions store, and any other value the
 * rate-limit store. get calls createFileStore in every case, so each call builds a new store and
 * fetches the application from the provider again.
 */
package app.core.callbacks;

import android.app.Application;

import ba.z_2;

import app.heartrate.tutorial.f0_2;
import javax.inject.Provider;

public final class FileStoreProvider implements ad.b_2
{
    public final z_2 module;
    public final Provider appProvider;
    /**
     * Fixed at construction, so one provider always yields stores for the same file.
     */
    public final int caseId;

    public final f0_2 createFileStore() {
        switch (this.caseId) {
            case 0: {
                Application application = (Application) this.appProvider.get();
                return new f0_2(application, "fiam_eligible_campaigns_cache_file");
            }
            case 1: {
                Application application = (Application) this.appProvider.get();
                return new f0_2(application, "fiam_impressions_store_file");
            }
            default: {
                Application application = (Application) this.appProvider.get();
                return new f0_2(application, "rate_limit_store_file");
            }
        }
    }

    public FileStoreProvider(z_2 module, Provider appProvider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                return this.createFileStore();
            }
            case 1: {
                return this.createFileStore();
            }
            default: {
                return this.createFileStore();
            }
        }
    }
}
