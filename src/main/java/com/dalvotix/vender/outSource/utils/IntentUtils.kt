/*
 * Starts promoter screens. One function picks the enter, quit or change detail screen from a
 * status bean. The other four open list screens, each with a "type" extra and the same launch
 * flags.
 */
package com.dalvotix.vender.outSource.utils

import android.content.Context
import android.content.Intent
import com.dalvotix.vender.outSource.manager.activity.ManagerListActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterOrderDetailBackActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterOrderDetailEnterActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterOrderDetailUpdateActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterQueryBackRequestListActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterQueryChangeRequestListActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterQueryEnterRequestListActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterMyInfoAndCardStatusBean

/**
 * 页面跳转
 */
object IntentUtils {

    /**
     * 进场申请：PromoterOrderDetailEnterActivity
     * 退场申请：PromoterOrderDetailBackActivity
     * 变更申请：PromoterOrderDetailUpdateActivity
     */
    fun startPromoterDetail(context: Context, bean: PromoterMyInfoAndCardStatusBean?){
        // A null bean starts nothing.
        bean ?: return
        // 进场，退场，变更界面
        if (bean.isAdmission) { //进场
            // The flags are checked in the order admission, quit, modify, and only the first true
            // one opens a screen. A bean with both isAdmission and isQuit opens the enter detail,
            // and a bean with none set opens nothing.
            PromoterOrderDetailEnterActivity.start(context, bean.applyOrderNoAdmission)
        } else if (bean.isQuit) { // 退场
            PromoterOrderDetailBackActivity.start(context, bean.applyOrderNoQuit)
        } else if (bean.isModify) { //变更
            PromoterOrderDetailUpdateActivity.start(context, bean.applyOrderNoModify)
        }

    }

    /**
     * 查询退场申请列表
     */
    fun startPromoterQueryBackRequestListActivity(context: Context,type:Int = 0){
        val intent = Intent(context, PromoterQueryBackRequestListActivity::class.java)
        // The type defaults to 0 and is read by the target screen under the key "type".
        intent.putExtra("type",type)
        // NEW_TASK lets a non-Activity Context start the screen. CLEAR_TOP with SINGLE_TOP reuses
        // an instance already in the task: the screens above it are closed and the intent goes to
        // its onNewIntent instead of a new instance being made.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    /**
     * 查询 进场申请列表
     */
    fun startPromoterQueryEnterRequestListActivity(context: Context,type:Int = 0){
        // Same extra and flags as the quit list, but for the enter list.
        val intent = Intent(context, PromoterQueryEnterRequestListActivity::class.java)
        intent.putExtra("type",type)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    /**
     * 查询变更申请列表
     */
    fun startPromoterQueryChangeRequestListActivity(context: Context,type:Int = 0){
        // Same extra and flags, but for the change list.
        val intent = Intent(context, PromoterQueryChangeRequestListActivity::class.java)
        intent.putExtra("type",type)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    /**
     * 跳转管理列表
     */
    fun startManagerListActivity(context: Context,type:Int = 0){
        // Same pattern for the manager list. Its type defaults to 0, like the other three.
        val intent = Intent(context, ManagerListActivity::class.java)
        intent.putExtra("type",type)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }
}
