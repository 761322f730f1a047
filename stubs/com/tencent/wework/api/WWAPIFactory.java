// Stand-in for the WeWork open SDK (com.tencent.wework.api), which no registry here serves:
// makes the handle. Installed means the WeWork package is on the device; a shared message goes to
// WeWork (or, without it, to any app) through the system's share sheet, and no answer comes back.
package com.tencent.wework.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWMediaMessage;

public class WWAPIFactory {
    private static final String WEWORK_PACKAGE = "com.tencent.wework";

    public static IWWAPI createWWAPI(final Context context) {
        return new IWWAPI() {
            private String scheme;

            @Override
            public boolean registerApp(String scheme) {
                this.scheme = scheme;
                return true;
            }

            @Override
            public boolean isWWAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WEWORK_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                // Only shares go out here: anything else, such as a sign-in request, returns
                // false, whereas the SDK hands it to WeWork and answers through the handler, which
                // this code never calls.
                if (!(message instanceof WWMediaMessage)) {
                    return false;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, ((WWMediaMessage) message).shareText());
                if (isWWAppInstalled()) {
                    send.setPackage(WEWORK_PACKAGE);
                }
                Intent chooser = Intent.createChooser(send, null);
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
                return true;
            }
        };
    }
}
