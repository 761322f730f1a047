/*
 * Exposes global script actions that commit the parameter panel and add, write, or delete report
 * rows. Each action forwards to a parameter UI or a content UI set beforehand. If the content UI
 * is missing, row and write calls do nothing, while a missing parameter UI shows a localized toast
 * instead.
 */
package com.fr.android.script.object;

import com.fr.android.base.IFBaseContentUI;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.ui.IFParameterUI;
import com.fr.android.utils.IFContextManager;

public class IFJSGlobalObject {
    private IFParameterUI parameterUI;

    private IFBaseContentUI reportContentUI;

    public void setParameterUI(IFParameterUI ui){
        this.parameterUI = ui;
    }

    public void setReportContentUI(IFBaseContentUI ui){
        this.reportContentUI = ui;
    }

    /**
     * With no parameter UI, the user sees a localized toast rather than a silent no-op.
     */
    public void parameterCommit(){
        if(this.parameterUI != null){
            this.parameterUI.doSelectOK();
        }else {
            String message = IFInternationalUtil.getString("fr_parameter_interface_not_defined");
            IFUIMessager.toast(IFContextManager.getDeviceContext(), message, 300);
        }
    }

    public void appendReportRow(String name, int number, int number2) {
        if (reportContentUI != null) {
            reportContentUI.appendReportRow(name, number, number2);
        }
    }

    /**
     * Calls the content UI's script-specific write path, doJSWrite.
     */
    public void writeReport() {
        if (reportContentUI != null) {
            reportContentUI.doJSWrite();
        }
    }

    public void deleteReportRow(String name, int number) {
        if (reportContentUI != null) {
            reportContentUI.deleteReportRow(name, number);
        }
    }
}
