/*
 * Creates component instances in one of two modes chosen by type. Type 0 reads the app Context
 * from the container, selects a platform detail by the extractor's type code and wraps it in a
 * LibraryVersion under libraryName. Any other type delegates to the spec's own factory inside a
 * trace section named after libraryName.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import components.InstanceFactory;

import container.InstanceContainer;

import events.TypedCallback;

public final class PlatformInfoComponent implements InstanceFactory {

    /**
     * 0 selects the version-extraction mode; any other value forwards creation to the component
     * spec.
     */
    public final int type;

    public final String libraryName;

    /**
     * The version extractor for type 0, or the component spec for any other type.
     */
    public final Object source;

    public PlatformInfoComponent(int i, Object obj, String str) {
        this.type = i;
        this.libraryName = str;
        this.source = obj;
    }

    @Override
    public Object create(InstanceContainer c) {
        switch (type) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) source;
                Context context = (Context) c.get(Context.class);
                int i = ((TypedCallback) extractor).type;
                // Starts empty, so a case that cannot read its value still yields a LibraryVersion
                // with an empty version.
                String str = "";
                switch (i) {
                    // 22 reports the target SDK level; 23 reports the minimum SDK, which is read
                    // only on API 24 and up and otherwise left empty.
                    case 22:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 23:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    // 24 names the device form factor, checked in the order tv, watch, auto,
                    // embedded, with the first match winning. Embedded is checked only on API 26
                    // and up, and a device matching none of them gives an empty string.
                    case 24:
                        int i2 = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                        } else {
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                str = "watch";
                            } else {
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    str = "auto";
                                } else {
                                    if (i2 >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                        str = "embedded";
                                    }
                                }
                            }
                        }
                        break;
                    // Any other code reports the installer package, passed through
                    // FirebaseCommonRegistrar.a; an unknown installer leaves the value empty.
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                return new LibraryVersion(libraryName, str);
            default:
                final ComponentSpec spec = (ComponentSpec) source;
                try {
                    // The finally block ends the section even when the factory throws, keeping the
                    // begin and end calls paired.
                    Trace.beginSection(this.libraryName);
                    return spec.factory.create(c);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
