// Stand-in for Google Fit's FitnessOptions.Builder: e(type, access) adds the read (0) or write (1)
// scope of a data type.
package app.assets;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

public final class u_2 {
    public final Set<Scope> a = new HashSet<>();

    public u_2 e(DataType dataType, int access) {
        a.add(new Scope("https://www.googleapis.com/auth/fitness." + dataType.name + (access == 0 ? ".read" : ".write")));
        return this;
    }
}
