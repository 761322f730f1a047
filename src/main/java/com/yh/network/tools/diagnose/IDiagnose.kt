package com.yh.network.tools.diagnose

import com.yh.network.tools.ToolsListener
import com.yh.network.tools.response.DiagnoseResponse

/**
 * Description: 诊断方法
 */
interface IDiagnose {

    /**
     * 诊断检测
     *
     * @param response 诊断结果回调
     * @param listener 诊断监听
     * @throws Exception 异常
     */
    suspend fun load(response: DiagnoseResponse, listener: ToolsListener?)
}
