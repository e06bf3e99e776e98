// Stand-in for the context installer the application calls in attachBaseContext (served by no
// registry): this one-dex build has nothing to install.
package support.context;

import android.content.Context;

public class ContextInstaller {
    public static void install(Context context) {
    }
}
