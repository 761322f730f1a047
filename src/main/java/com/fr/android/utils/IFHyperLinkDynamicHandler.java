/*
 * Callback that receives a hyperlink URL string through doHyperLinkDynamic.
 */
package com.fr.android.utils;

public interface IFHyperLinkDynamicHandler {

    void doHyperLinkDynamic(String url);
}
