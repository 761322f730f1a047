/*
 * Overrides only getResLayoutId; everything else this screen does is inherited unchanged from
 * PurchaseInfoActivity, so changes made there apply here as well.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.PurchaseInfoActivity;

/**
 * The purchase information of an advance payment: the store's purchase information form
 * (organisation, area, supplier, farmer and account, payment) on the advance-payment layout,
 * which also shows the order's attachments. It takes "purchaseEdit" and answers with
 * "purchaseInfo" as PurchaseInfoActivity does.
 */
public class AdavancePurchaseInfoActivity extends PurchaseInfoActivity {

    @Override
    public int getResLayoutId() {
        return R.layout.activity_adavance_purchase_info;
    }
}
