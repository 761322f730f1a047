package com.fr.android.script.object;

/**
 * The "options" object of the report's scripts: scripts reach the form through options.form.
 */
public class IFJSOptions {

    private IFJSForm form;

    public void setForm(IFJSForm form) {
        this.form = form;
    }

    public IFJSForm getForm() {
        return form;
    }
}
