/*
 * Callbacks a diagnose uses to report an address starting and finishing.
 */
package com.yh.network.tools

import com.yh.network.tools.response.DiagnoseResponse

interface ToolsListener {
    fun start(address: String?)

    fun end(address: String?, response: DiagnoseResponse)
}
