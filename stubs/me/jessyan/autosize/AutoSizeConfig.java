// Stand-in for AndroidAutoSize's AutoSizeConfig (no screen adaptation is done): keeps the activities left out of adaptation.
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    public final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }
}
