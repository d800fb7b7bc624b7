// Stand-in for CheckVersionLib's mission (com.allenliu.versionchecklib.v2.builder), not served: executeMission shows the custom dialog only.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

public class DownloadBuilder {
    private final UIData uiData;
    private CustomVersionDialogListener dialogListener;
    private Dialog dialog;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    // nothing is downloaded
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    public DownloadBuilder setDownloadUrl(String downloadUrl) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.dialogListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        // Without a custom dialog listener this stub shows nothing, unlike CheckVersionLib, which
        // then shows its own default version dialog.
        if (dialogListener == null) return;
        dialog = dialogListener.getCustomVersionDialog(context, uiData);
        dialog.show();
    }

    public void cancel() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
