// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2), not served: shows the app's version dialog, downloads nothing.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final List<DownloadBuilder> missions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        DownloadBuilder builder = new DownloadBuilder(uiData);
        missions.add(builder);
        return builder;
    }

    /**
     * Only dismisses dialogs; CheckVersionLib also stops downloads.
     */
    public void cancelAllMission() {
        for (DownloadBuilder builder : missions) builder.cancel();
        missions.clear();
    }
}
